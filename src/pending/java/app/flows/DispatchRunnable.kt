/*
 * Runs one of many unrelated small jobs on a single Runnable, choosing the job by the integer
 * taskId fixed at construction and reading its target from payload, which each branch casts to the
 * type that job needs. Most branches do their work once and return. The auto-scroll branch reposts
 * itself on the target view's animation queue, and the task-runner branch keeps pulling queued
 * tasks on the current thread until none remain. The two typed constructors fix the id to the
 * upload branches 24 and 26, so their payload matches the cast made in run(). A payload of the
 * wrong type for its id fails with a ClassCastException at the cast.
 */
package app.flows

import actions.PendingAction
import analytics.Analytics
import analytics.DeviceIdentifier
import analytics.PayloadQueue
import analytics.SegmentIntegration
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.media.MediaDrm
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.compose.ui.platform.AndroidComposeView
import appbar.ToolbarActionBar
import biometric.DefaultAuthenticationCallback
import biometric.FingerprintDialogFragment
import biometric.PromptViewModel
import bootstrap.AnalyticsHolder
import ca.bririlor.myhealthrecords.R
import calls.PendingOperation
import checks.Checks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.perf.metrics.AppStartTrace
import compat.ViewSupport
import continuations.TaskContinuation
import drag.DragHelper
import guards.Preconditions
import installations.InstallationSource
import measurement.BackgroundEvent
import measurement.BackgroundTask
import measurement.EngagementTimer
import measurement.Flags
import measurement.MeasurementHost
import measurement.NetworkWatcher
import measurement.PeriodicSync
import measurement.SessionController
import measurement.SessionManager
import measurement.Storage
import measurement.UploadComponent
import measurement.UploadScheduler
import measurement.UploadService
import measurement.UploadSweeper
import menus.MenuBuilder
import notify.Notifier
import operations.Operation
import power.WakeLock
import remoteconfig.BackoffMetadata
import remoteconfig.RealtimeFetcher
import scheduling.QueuedTask
import scheduling.TaskRunner
import scrolling.AutoScrollHelper
import setup.ServiceConfig
import support.Utils
import tasks.CancelListener
import tasks.CancelNotifier
import tasks.TaskCompletionSource
import threading.ThreadMarker
import java.io.IOException
import java.security.MessageDigest
import java.util.Collections
import java.util.Date
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Runnable that performs one of several small jobs, chosen by [taskId], on [payload].
 */
class DispatchRunnable : Runnable {

    /**
     * Selects the branch in run(); ids 0 to 28 have their own branches, and any other value falls
     * through to the Notifier dispatch at the end.
     */
    val taskId: Int
    /**
     * Target object of the job; it is mutable and nullable, but every branch casts it to a
     * non-null type, so it must be set before run() when the one-argument constructor is used.
     */
    var payload: Any? = null

    constructor(taskId: Int) {
        this.taskId = taskId
    }

    constructor(taskId: Int, payload: Any?) {
        this.taskId = taskId
        this.payload = payload
    }

    /**
     * Always maps to the queue-processing branch (24); only the scheduler is kept as the payload.
     */
    constructor(scheduler: UploadScheduler, flag: Boolean) {
        taskId = 24
        payload = scheduler
    }

    /**
     * Always maps to the upload-service start-up branch (26); only the service is kept as the
     * payload.
     */
    constructor(service: UploadService, config: ServiceConfig) {
        taskId = 26
        payload = service
    }

    override fun run() {
        when (taskId) {
            0 -> {
                // Re-sends the last motion event as a move or hover-move event.
                val composeView = payload as AndroidComposeView
                // Drops any still-queued posts of this same runnable, so this single run stands
                // for all of them.
                composeView.removeCallbacks(this)
                val lastEvent: MotionEvent? = composeView.V0
                if (lastEvent != null) {
                    val isMouseEvent = lastEvent.getToolType(0) == 3
                    val actionMasked = lastEvent.actionMasked
                    // Worked cases: for a mouse tool, masked action 10 or 1 stops the resend; for
                    // any other tool, only action 1 stops it.
                    val resend = if (isMouseEvent) actionMasked != 10 && actionMasked != 1 else actionMasked != 1
                    if (resend) {
                        // Actions 7 and 9 are resent as 7, and every other resent action as 2.
                        val newAction = if (actionMasked != 7 && actionMasked != 9) 2 else 7
                        composeView.J(lastEvent, newAction, composeView.W0, false)
                    }
                }
                return
            }
            1 -> {
                val wakeLock = payload as WakeLock
                // Holding the wake lock's monitor keeps the check, the release-all and the final
                // forced release from interleaving with other code that locks it; if releaseAll
                // leaves it held, count is reset to 1 and release is called once more.
                synchronized(wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", wakeLock.tag.toString() + " ** IS FORCE-RELEASED ON TIMEOUT **")
                        wakeLock.releaseAll()
                        if (wakeLock.isHeld()) {
                            wakeLock.count = 1
                            wakeLock.release()
                        }
                    }
                }
                return
            }
            2 -> {
                val notifier = payload as CancelNotifier
                // The listener runs while the notifier's lock is held, so it is serialized with
                // any other code synchronizing on that lock.
                synchronized(notifier.lock) {
                    (notifier.listener as CancelListener).onCanceled()
                }
                return
            }
            3 -> {
                val endIconView: View = (payload as TextInputLayout).f.j
                // Clicks the end-icon view programmatically, then jumps its drawables straight to
                // their current state so no press animation is left showing.
                endIconView.performClick()
                endIconView.jumpDrawablesToCurrentState()
                return
            }
            4 -> {
                val trace = payload as AppStartTrace
                if (trace.l == null) {
                    trace.u = true
                }
                return
            }
            5 -> {
                (payload as PendingAction).perform()
                return
            }
            6 -> {
                val helper = payload as AutoScrollHelper
                val target = helper.target
                val scroller = helper.scroller
                // Once animating is false nothing below runs and the runnable is not reposted,
                // which ends the scroll loop.
                if (helper.animating) {
                    // A pending reset restarts the scroller's clock: start and delta times become
                    // now, and a stopTime of -1 means no stop has been requested yet.
                    if (helper.needsReset) {
                        helper.needsReset = false
                        val now = AnimationUtils.currentAnimationTimeMillis()
                        scroller.startTime = now
                        scroller.stopTime = -1L
                        scroller.deltaTime = now
                        scroller.stopValue = 0.5f
                    }
                    // Stops when a stop was requested (stopTime above 0) and its ramp-down period
                    // has fully elapsed, or when the helper says it should no longer animate.
                    if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration || !helper.shouldAnimate()) {
                        helper.animating = false
                    } else {
                        if (helper.needsCancel) {
                            helper.needsCancel = false
                            val uptimeMillis = SystemClock.uptimeMillis()
                            // Sends one synthetic event with action 3 at coordinates 0,0 to the
                            // target only once per needsCancel request, then recycles the event.
                            val event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0)
                            target.onTouchEvent(event)
                            event.recycle()
                        }
                        // A deltaTime of 0 means the start time was never recorded, so no elapsed
                        // time can be computed.
                        if (scroller.deltaTime == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentTime = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.valueAt(currentTime)
                        val elapsed = currentTime - scroller.deltaTime
                        scroller.deltaTime = currentTime
                        // Scales elapsed milliseconds by 4v minus 4v², which is 0 at v = 0 or 1
                        // and peaks at 1 for v = 0.5, then by deltaY; e.g. elapsed 16, v 0.5,
                        // deltaY 10 gives 160, and v 0.25 gives 16 × 0.75 × 10 = 120, truncated
                        // toward zero by toInt.
                        val delta = (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.deltaY).toInt()
                        helper.listView.scrollListBy(delta)
                        val animators = ViewSupport.propertyAnimators
                        // Reposting on the next animation frame keeps the scroll running until the
                        // stop check above clears animating.
                        target.postOnAnimation(this)
                    }
                }
                return
            }
            7 -> {
                val settler = payload as StateSettler
                settler.isPosted = false
                val behavior = settler.owner as BottomSheetBehavior<*>
                val dragHelper: DragHelper? = behavior.M
                // While the drag helper still reports settling, the settler continues toward the
                // same targetState; once it stops, targetState is applied only if the behavior's L
                // field still equals 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settler.continueSettling(settler.targetState)
                } else if (behavior.L == 2) {
                    behavior.L(settler.targetState)
                }
                return
            }
            // Six ids share one body, each calling invoke() on the payload.
            8, 9, 10, 11, 12, 13 -> {
                (payload as io.sentry.android.replay.capture.b).invoke()
                return
            }
            14 -> {
                runTask()
                return
            }
            15 -> {
                val actionBar = payload as ToolbarActionBar
                val tempWindowCallback: Window.Callback = actionBar.windowCallback
                // Item-change dispatch is paused so that clearing and re-filling the menu do not
                // send notifications one by one; the finally block resumes it even if a callback
                // throws.
                val tempMenu: Menu = actionBar.obtainMenu()
                val menuBuilder = tempMenu as? MenuBuilder
                menuBuilder?.stopDispatchingItemsChanged()
                try {
                    tempMenu.clear()
                    // If either the create or the prepare callback returns false, the menu is
                    // emptied, so a refused panel shows no items.
                    if (!tempWindowCallback.onCreatePanelMenu(0, tempMenu) || !tempWindowCallback.onPreparePanel(
                            0,
                            null,
                            tempMenu
                        )
                    ) {
                        tempMenu.clear()
                    }
                } finally {
                    menuBuilder?.startDispatchingItemsChanged()
                }
                return
            }
            16 -> {
                (payload as DragHelper).setDragState(0)
                return
            }
            17 -> {
                val fetcher = payload as RealtimeFetcher
                val executor: ScheduledExecutorService = fetcher.executor
                // Does nothing at all when canFetch returns false.
                if (fetcher.canFetch()) {
                    val backoff: BackoffMetadata = fetcher.metadata.readBackoff()
                    val currentTimeMillis = System.currentTimeMillis()
                    // While the current time is before the stored backoff end, the work is
                    // deferred through retryLater instead of starting the id and token requests.
                    if (Date(currentTimeMillis).before(backoff.backoffEndTime)) {
                        fetcher.retryLater()
                    } else {
                        val installations = fetcher.installations as InstallationSource
                        val idTask = installations.fetchId()
                        val tokenTask = installations.fetchToken()
                        // The id and token tasks run side by side; whenAllComplete waits for both
                        // whether they succeed or fail, the continuation then runs on the
                        // fetcher's executor, and a completion listener on the same executor
                        // follows the combined task.
                        val combined = Utils.whenAllComplete(idTask, tokenTask)
                            .continueWithTask(executor, TaskContinuation(fetcher, idTask, tokenTask, 9))
                        Utils.whenAllComplete(combined)
                            .addOnCompleteListener(executor, com.google.firebase.messaging.g_2(20, fetcher, combined))
                    }
                }
                return
            }
            18 -> {
                // An empty project-settings map throws AssertionError before any integration is
                // built.
                val analytics = (payload as AnalyticsHolder).analytics as Analytics
                val projectSettings = analytics.projectSettings
                if (Checks.isEmptyMap(projectSettings)) {
                    throw AssertionError("ProjectSettings is empty!")
                }
                val integrationSettings = projectSettings.getValueMap("integrations")
                val size = analytics.factories.size
                // Replaces any earlier integrations map with a fresh LinkedHashMap sized to the
                // number of factories.
                analytics.integrations = LinkedHashMap(size)
                // Every pass reads the same "Segment.io" entry; when integration settings are
                // empty, each pass only logs.
                for (i in 0 until analytics.factories.size) {
                    if (Checks.isEmptyMap(integrationSettings)) {
                        analytics.logger.verbose("Integration settings are empty")
                    } else {
                        if (Checks.isEmptyText("Segment.io")) {
                            throw AssertionError("The factory key is empty!")
                        }
                        val settings = integrationSettings.getValueMap("Segment.io")
                        if (Checks.isEmptyMap(settings)) {
                            analytics.logger.verbose("Integration %s is not enabled.", "Segment.io")
                        } else {
                            val context: Context = analytics.context
                            val tracker = analytics.tracker
                            val stats = analytics.stats
                            val networkExecutor: ExecutorService = analytics.networkExecutor
                            val client = analytics.client
                            // unmodifiableMap returns a read-only view rather than a copy, so the
                            // put on bundledIntegrations below is visible through it.
                            val bundled = Collections.unmodifiableMap(analytics.bundledIntegrations)
                            val tag = analytics.tag
                            val flushInterval = analytics.flushInterval
                            val flushQueueSize = analytics.flushQueueSize
                            val logger = analytics.logger
                            val extraStats = analytics.extraStats
                            // Built while holding the SegmentIntegration class monitor, so two
                            // threads cannot create its queue file and instance at the same time.
                            val integration = synchronized(SegmentIntegration::class.java) {
                                val queue: PayloadQueue = try {
                                    // The disk queue lives under the app directory
                                    // "segment-disk-queue", keyed by tag; an IOException is logged
                                    // and replaced by an in-memory PayloadQueue.
                                    val queueFile = SegmentIntegration.createQueueFile(context.getDir("segment-disk-queue", 0), tag)
                                    PayloadQueue(queueFile)
                                } catch (e: IOException) {
                                    logger.error(e, "Could not create disk queue. Falling back to memory queue.")
                                    PayloadQueue()
                                }
                                // apiHost comes from this integration's own settings map and is
                                // passed straight to the constructor.
                                val apiHost = settings.getString("apiHost")
                                SegmentIntegration(
                                    context,
                                    tracker,
                                    stats,
                                    networkExecutor,
                                    queue,
                                    client,
                                    bundled,
                                    flushInterval,
                                    flushQueueSize,
                                    logger,
                                    extraStats,
                                    apiHost
                                )
                            }
                            analytics.integrations.put("Segment.io", integration)
                            // After registration the same key is stored with false in
                            // bundledIntegrations.
                            analytics.bundledIntegrations.put("Segment.io", false)
                        }
                    }
                }
                // The factory list is cleared once the integrations have been built from it.
                analytics.factories = null
                return
            }
            19 -> {
                val pair = payload as PendingOperation
                (pair.analytics as Analytics).perform(pair.operation as Operation)
                return
            }
            20 -> {
                // Derives a device id from the DRM unique id, falling back to a random UUID.
                val identifier = payload as DeviceIdentifier
                val sdk = Build.VERSION.SDK_INT
                val uuid = UUID(-1301668207276963122L, -6645017420763422227L)
                var drm: MediaDrm? = null
                var deviceId: String? = null
                // Any exception while opening the DRM session or hashing leaves deviceId null,
                // which the empty-text check below replaces with a random UUID.
                try {
                    drm = MediaDrm(uuid)
                    val deviceUniqueId: ByteArray = drm.getPropertyByteArray("deviceUniqueId")
                    val tempMessageDigest = MessageDigest.getInstance("SHA-256")
                    tempMessageDigest.update(deviceUniqueId)
                    // The SHA-256 digest is 32 bytes, turned into a hex string by toHex.
                    deviceId = DeviceIdentifier.toHex(tempMessageDigest.digest())
                } catch (e: Exception) {
                } finally {
                    // Released in finally, so the MediaDrm is freed on both success and failure.
                    if (drm != null) {
                        if (sdk >= 28) {
                            drm.release()
                        } else {
                            drm.release()
                        }
                    }
                }
                if (Checks.isEmptyText(deviceId)) {
                    deviceId = UUID.randomUUID().toString()
                }
                // On an interrupted thread the id is neither delivered to the identifier nor saved
                // under "device.id".
                if (!Thread.currentThread().isInterrupted) {
                    identifier.onDeviceId(deviceId)
                    val editor = identifier.preferences.edit()
                    editor.putString("device.id", deviceId)
                    editor.apply()
                }
                return
            }
            21 -> {
                val prompt = payload as PromptViewModel
                // A default callback is installed lazily when none was set, so
                // onAuthenticationFailed always has a receiver.
                if (prompt.authenticationCallback == null) {
                    prompt.authenticationCallback = DefaultAuthenticationCallback()
                }
                prompt.authenticationCallback.onAuthenticationFailed()
                return
            }
            22 -> {
                val fragment = payload as FingerprintDialogFragment
                val tempContext: Context? = fragment.context
                // Without a context the help string cannot be loaded, so the reset is skipped with
                // a warning.
                if (tempContext == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.")
                } else {
                    fragment.viewModel.setFingerprintState(1)
                    fragment.viewModel.setHelpMessage(tempContext.getString(R.string.fingerprint_dialog_touch_sensor))
                }
                return
            }
            23 -> {
                val timeout = IOException("TIMEOUT")
                // trySetException succeeds only while the source is still incomplete, so if a
                // response already arrived it wins and nothing is logged.
                if ((payload as TaskCompletionSource).trySetException(timeout)) {
                    Log.w("Rpc", "No response")
                }
                return
            }
            24 -> {
                (payload as UploadScheduler).service.processQueue()
                return
            }
            25 -> {
                val event = payload as BackgroundEvent
                val tracker = event.tracker
                val timestampMillis = event.timestampMillis
                val elapsedMillis = event.elapsedMillis
                (tracker.owner as SessionManager).checkOnWorkerThread()
                val manager = tracker.owner as SessionManager
                val engagementTracker = manager.engagementTracker
                manager.log().info.log("Application going to the background")
                manager.prefs().backgrounded.set(true)
                manager.checkOnWorkerThread()
                manager.inBackground = true
                val host = manager.host as MeasurementHost
                // A restricted config skips engagement recording entirely; otherwise the flag
                // decides whether engagement is recorded before or after the timer is cancelled.
                if (!host.config.isRestricted()) {
                    if (host.config.isEnabled(null, Flags.RECORD_ENGAGEMENT_FIRST)) {
                        engagementTracker.recordEngagement(elapsedMillis, false, false)
                        (engagementTracker.timer as EngagementTimer).cancel()
                    } else {
                        (engagementTracker.timer as EngagementTimer).cancel()
                        engagementTracker.recordEngagement(elapsedMillis, false, false)
                    }
                }
                manager.log().debug.logValue(timestampMillis, "Application backgrounded at: timestamp_millis")
                return
            }
            26 -> {
                val service = payload as UploadService
                // Runs on the worker thread; each component is created, initialized and then
                // stored on the service, one after another.
                service.worker().checkOnWorkerThread()
                service.networkWatcher = NetworkWatcher(service)
                val storage = Storage(service)
                storage.initialize()
                service.storage = storage
                val scheduler = service.scheduler()
                val monitor = service.monitor
                Preconditions.checkNotNull(monitor)
                scheduler.monitor = monitor
                val sessionController = SessionController(service)
                sessionController.initialize()
                service.sessionController = sessionController
                val periodicSync = PeriodicSync(service)
                periodicSync.initialize()
                service.periodicSync = periodicSync
                val uploadComponent = UploadComponent(service, 1)
                uploadComponent.initialize()
                service.uploadComponent = uploadComponent
                val uploadSweeper = UploadSweeper(service)
                uploadSweeper.initialize()
                service.uploadSweeper = uploadSweeper
                service.uploadScheduler = UploadScheduler(service)
                // A mismatch between initialized and expected component counts is only logged;
                // start-up continues.
                if (service.componentsInitialized != service.componentsExpected) {
                    service.log().error.logValues(
                        service.componentsInitialized,
                        service.componentsExpected,
                        "Not all upload components initialized"
                    )
                }
                // started is set before storage maintenance and queue processing run.
                service.started = true
                service.worker().checkOnWorkerThread()
                val tempF = service.storage
                UploadService.ensureInitialized(tempF)
                tempF.beginMaintenance()
                val tempF_ = service.storage
                UploadService.ensureInitialized(tempF_)
                tempF_.checkOnWorkerThread()
                tempF_.checkInitialized()
                if (tempF_.isDatabaseReady()) {
                    val maxAge = Flags.TRIGGER_URI_MAX_AGE
                    // A configured max age of 0 turns this cleanup off.
                    if ((maxAge.get(null) as Long) != 0L) {
                        val db: SQLiteDatabase = tempF_.database()
                        // Deletes rows whose timestamp differs from now by more than the max age
                        // in either direction; e.g. with max age 1000 and now 5000, rows at 3500
                        // or 6500 go, a row at 4200 stays.
                        val deleted = db.delete(
                            "trigger_uris",
                            "abs(timestamp_millis - ?) > cast(? as integer)",
                            arrayOf(
                                System.currentTimeMillis().toString(),
                                maxAge.get(null).toString()
                            )
                        )
                        if (deleted > 0) {
                            tempF_.log().verbose.logValue(deleted, "Deleted stale trigger uris. rowsDeleted")
                        }
                    }
                }
                if (service.sessionController.firstOpenTime.g() == 0L) {
                    val firstOpenTime = service.sessionController.firstOpenTime
                    service.clock()
                    firstOpenTime.h(System.currentTimeMillis())
                }
                // Queue processing comes last, after every component above exists.
                service.processQueue()
                return
            }
            27 -> {
                val host = payload as MeasurementHost
                val environment = host.environment
                MeasurementHost.requireInitialized(environment)
                environment.checkOnWorkerThread()
                // Only an eligibility value of exactly 1 starts registration, on a new plain
                // Thread rather than the worker thread.
                if (environment.triggerEligibility() == 1L) {
                    val registrar = host.triggerRegistrar
                    MeasurementHost.requireRegistrar(registrar)
                    val task = BackgroundTask(3)
                    task.target = registrar
                    Thread(task).start()
                } else {
                    val logSink = host.logSink
                    MeasurementHost.requireLogSink(logSink)
                    // Any other eligibility value only logs a notice.
                    logSink.notice.log("registerTrigger called but app not eligible")
                }
                return
            }
            28 -> {
                // Sets the insideCall ThreadLocal to true for the thread running this branch only.
                val local = (payload as ThreadMarker).insideCall as ThreadLocal<Any?>
                local.set(true)
                return
            }
            else -> {
                (payload as Notifier).dispatch()
                return
            }
        }
    }

    /**
     * Drains a TaskRunner on the current thread: each task runs under its own thread name, then
     * the runner is updated and the next task claimed; the original name is restored on every
     * exit.
     */
    private fun runTask() {
        val runner = payload as TaskRunner
        // runCount is bumped under the runner's lock even when no task is available and the method
        // returns at once.
        var finalTask: QueuedTask = synchronized(runner) {
            runner.runCount++
            runner.nextTask()
        } ?: return

        val currentThread = Thread.currentThread()
        val oldName = currentThread.name
        // Assigned only in the catch below, right before break, so it is always set when read
        // after the loop.
        lateinit var failure: Throwable
        while (true) {
            val next = try {
                currentThread.name = finalTask.name
                val finalLogger: Logger = runner.logger
                val queue = finalTask.queue!!
                val loggable = finalLogger.isLoggable(Level.FINE)
                val startedWork: Long
                // Timing is measured only when FINE logging is on; otherwise startedWork stays -1
                // and is never read.
                if (loggable) {
                    startedWork = System.nanoTime()
                    Utils.logTask(finalLogger, finalTask, queue, "starting")
                } else {
                    startedWork = -1L
                }

                // The value runOnce returns is passed on to afterRun as the run's nanos.
                val runNanos = try {
                    finalTask.runOnce()
                } catch (e: Throwable) {
                    if (loggable) {
                        Utils.logTask(
                            finalLogger,
                            finalTask,
                            queue,
                            "failed a run in " + Utils.formatDuration(System.nanoTime() - startedWork),
                        )
                    }
                    // Rethrown after logging, so the outer catch records it and leaves the loop.
                    throw e
                }

                if (loggable) {
                    Utils.logTask(
                        finalLogger,
                        finalTask,
                        queue,
                        "finished run in " + Utils.formatDuration(System.nanoTime() - startedWork),
                    )
                }

                // Update the runner's state and pick the next task to run on this thread.
                synchronized(runner) {
                    TaskRunner.afterRun(runner, finalTask, runNanos, true)
                    runner.nextTask()
                }
            } catch (e: Throwable) {
                failure = e
                break
            }
            // With no next task the loop ends normally and the thread gets its old name back.
            if (next == null) {
                currentThread.name = oldName
                return
            }
            finalTask = next
        }

        try {
            synchronized(runner) {
                // The failed task is still reported to afterRun, with -1 and false.
                TaskRunner.afterRun(runner, finalTask, -1L, false)
            }
            // Other failures are rethrown; an InterruptedException is absorbed, but the thread's
            // interrupt flag is set again.
            if (failure !is InterruptedException) {
                throw failure
            }
            Thread.currentThread().interrupt()
        } finally {
            // Restores the thread name on both the rethrow and the interrupt path.
            currentThread.name = oldName
        }
    }
}
