/*
 * Implements many callback interfaces in one class and picks its behaviour from the integer kind
 * fixed at construction. Each branch casts payload to the type it expects, so an instance only
 * works for the callbacks whose branch matches its kind, and any other call fails with
 * ClassCastException. The scope callback h adjusts a Sentry scope or session state. Task and
 * SDK-ready callbacks forward payload to Firebase messaging or Marketing Cloud helpers.
 * sendRequest posts a gzip-compressed JSON body over HttpURLConnection and turns the reply into a
 * TransportResponse.
 */
package app.adapters

import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.credentials.playservices.HiddenActivity
import app.data.store.StateValue
import app.selection.FunctionRegistry
import app.selection.Selector
import app.selection.SortableItem
import callbacks.ResultHandler
import codec.ContentEncoder
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.m0_2
import com.google.firebase.messaging.x_2
import com.salesforce.marketingcloud.InitializationStatus
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.events.Event
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import encoding.EncodingException
import executors.StringResources
import groups.ItemGroup
import handlers.ValueHandler
import io.sentry.android.core.k0_2
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.l2_2
import io.sentry.m2_2
import io.sentry.p0_2
import io.sentry.u0_2
import json.JsonEncoderConfig
import json.JsonEncodingContext
import life.league.core.salesforce.SalesforceUtils
import life.league.observability.model.ObservabilityConfiguration
import life.league.sentry.router.LeagueSentryAndroid
import life.league.sentry.router.LeagueSentryHub
import lists.BuiltList
import lists.ItemList
import lists.SelectionHandle
import modifiers.Modifier2
import payloads.RequestBody
import payloads.ResponseParser
import propagation.ResultListener
import propagation.ValueListener
import requests.IndexedCallback
import savedstate.StateObserver
import timeline.Flow
import timeline.Sample
import timeline.TimedBatch
import transport.TransportBackend
import transport.TransportResponse
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Date
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Routes callbacks from several listener interfaces to the handler selected by [kind]; [payload] holds the
 * object that handler works on.
 */
class DispatchAdapter(
    @JvmField val kind: Int,
    @JvmField val payload: Any,
) : m2_2, FunctionRegistry, ValueListener, MarketingCloudSdk.WhenReadyListener, SFMCSdkReadyListener,
    NotificationManager.NotificationLaunchIntentProvider, MarketingCloudSdk.InitializationListener, Modifier2,
    StateObserver, ResultListener {
    /**
     * Fixes kind at 26 with the fragment as payload, so h later names the scope after the
     * fragment's class.
     */
    constructor(owner: io.sentry.android.fragment.d_2, fragment: androidx.fragment.app.k0_2) : this(
        kind = 26,
        payload = fragment
    )

    /**
     * Kind 13 feeds a timeline flow; every other kind treats payload as a SelectionHandle and
     * passes the batch to it unchanged.
     */
    override fun accept(value: Any?) {
        when (kind) {
            13 -> {
                val flow = payload as Flow
                val event = value as TimedBatch
                // The sample keeps the batch's start time and carries the content encoded together
                // with the batch duration.
                val ev = Sample(event.startTime, ContentEncoder.encode(event.content, event.duration))
                // Every sample is stored in the flow, even one that the check below does not write
                // out.
                flow.samples.add(ev)
                val seekTime = flow.seekTime
                // A sample is written immediately when seekTime holds the constant compared here,
                // or when the batch ends at or after seekTime; e.g. with seekTime 5000, a batch
                // ending at 4000 is only stored, while one ending at 5000 is also written.
                if (seekTime == -9223372036854775807L || event.endTime >= seekTime) {
                    flow.write(ev)
                }
            }

            else -> {
                val handle: SelectionHandle = payload as SelectionHandle
                handle.add(value as TimedBatch)
            }
        }
    }

    /**
     * Kinds 0 and 1 delegate with the scope unchanged; kinds 23 to 28 cast it to l2_2; any other
     * kind takes the replay branch at the end.
     */
    override fun h(currentScope: p0_2) {
        when (kind) {
            0 -> {
                LeagueSentryAndroid.applyConfiguration(payload as ObservabilityConfiguration, currentScope)
            }

            1 -> {
                LeagueSentryHub.applyScope(payload as LeagueSentryHub, currentScope)
            }

            23 -> {
                val k0 = payload as k0_2
                // Only the first session date is captured: once d holds a non-zero time, later
                // calls return early.
                if (k0.d.get() != 0L) {
                    return
                }
                val event = currentScope as l2_2
                val session = event.k
                // The Date is cloned before its time is read, so the stored millis are a snapshot;
                // e records that a timestamp was taken.
                if (session != null && session.d?.clone() != null) {
                    k0.d.set((session.d!!.clone() as Date).time)
                    k0.e.set(true)
                }
            }

            24 -> {
                val receivedNewTimestamp = payload as AtomicBoolean
                val event = currentScope as l2_2

                val session = event.k
                // Sets the flag only when the session has a date, and this branch never clears it.
                if (session != null && session.d?.clone() != null) {
                    receivedNewTimestamp.set(true)
                }
            }
            25 -> {
                val gestureListener = payload as io.sentry.android.core.internal.gestures.f_2
                gestureListener.javaClass
                val scope = currentScope as l2_2
                // The check and the call share scope.m, so scope.a cannot be replaced between
                // them; a() runs only while scope.a is the very object held in the listener's h.
                synchronized(scope.m) {
                    if (scope.a === gestureListener.h) {
                        (currentScope as l2_2).a()
                    }
                }
            }
            26 -> {
                val activity = payload as androidx.fragment.app.k0_2
                // canonicalName is null for anonymous and local classes, so simpleName is used in
                // that case.
                val activityName = activity.javaClass.canonicalName ?: activity.javaClass.simpleName
                (currentScope as l2_2).c(activityName)
            }
            27 -> {
                val scope = payload as u0_2
                // Under the scope's lock, d(scope) is called only while a is still null, so this
                // branch never calls d once a is set.
                synchronized((currentScope as l2_2).m) {
                    if ((currentScope as l2_2).a == null)
                        (currentScope as l2_2).d(scope)
                }
            }
            28 -> {
                val activityNavigationListener = payload as SentryNavigationListener
                val event = currentScope as l2_2
                synchronized(event.m) {
                    // Same locked pattern as kind 25, but the comparison uses equals rather than
                    // identity.
                    if (event.a == activityNavigationListener.d) {
                        (currentScope as l2_2).a()
                    }
                }
            }
            else -> {
                val replayIntegration: io.sentry.android.replay.capture.d_2 =
                    payload as io.sentry.android.replay.capture.g_2
                // Every kind not listed above reaches this branch, so the payload must be the
                // replay capture type or the cast fails.
                val replayEvent = replayIntegration.j()
                (currentScope as l2_2).b(replayEvent)
                return
            }
        }
    }

    /**
     * The handler is read from the StateValue on each call, so replacing that value changes which
     * handler receives later values.
     */
    override fun onValue(value: Any?) {
        val callback = (payload as StateValue).value as ValueHandler
        callback.invoke(value)
    }

    /**
     * Builds one SortableItem per unconsumed entry, all sharing the same start offset and
     * selector; an empty group yields an empty list.
     */
    override fun createItems(
        consumedSize: Int,
        unconsumed: ItemGroup,
        descriptorIndices: IntArray
    ): BuiltList {
        val selector = payload as Selector
        val builder = ItemList.builder()
        val startIndex = consumedSize

        val maxIndex = unconsumed.length

        var index = 0
        while (index < maxIndex) {
            // descriptorIndices needs at least unconsumed.length elements, otherwise this read
            // throws ArrayIndexOutOfBoundsException.
            val key = descriptorIndices[index]
            val sortableItem = SortableItem(startIndex, unconsumed, index, selector, key)
            builder.add(sortableItem)
            index++
        }
        return builder.build()
    }

    /**
     * Every kind takes the same steps: read HiddenActivity.f, then pass the result to the handler.
     */
    override fun onResult(value: Any?) {
        val listener = payload as ResultHandler
        when (kind) {
            19, 20, 21 -> {
                HiddenActivity.f
                listener.invoke(value)
            }

            else -> {
                HiddenActivity.f
                listener.invoke(value)
            }
        }
    }

    /**
     * Forwards every initialization status, successful or not, to the Play Services error helper
     * together with the application.
     */
    override fun complete(status: InitializationStatus) {
        SalesforceUtils.showPlayServicesError(payload as Application, status)
    }

    override fun getNotificationPendingIntent(
        context: Context,
        message: NotificationMessage
    ): PendingIntent? {
        // payload must be a Class; the helper builds the PendingIntent from it, the context and
        // the message.
        val activity = payload as Class<*>
        return SalesforceUtils.createNotificationPendingIntent(activity, context, message)
    }

    /**
     * Passes the stored event array together with the ready SDK to SFMCSdk.b.
     */
    override fun ready(sdk: SFMCSdk) {
        SFMCSdk.b(
            payload as Array<com.salesforce.marketingcloud.sfmcsdk.components.events.Event>,
            sdk
        )
    }

    /**
     * Kind 5 hands the stored Intent to Firebase messaging, and kind 6 calls d(null) on the b of
     * the stored m0_2. Any other kind cancels a ScheduledFuture without interrupting a running
     * task. The completed task itself is never inspected.
     */
    override fun onComplete(task: Task<*>) {
        when (kind) {
            5 -> {
                com.google.firebase.messaging.k0_2.b(payload as Intent)
            }

            6 -> {
                (payload as m0_2)
                    .b.d(null)
            }

            else -> {
                (payload as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    /**
     * Kind 8 passes the stored Event with the ready SDK to Event.a; other kinds pass the stored
     * x_2 message to the message helper.
     */
    override fun ready(marketingCloudSdk: MarketingCloudSdk) {
        when (kind) {
            8 -> {
                Event.a(payload as Event, marketingCloudSdk)
            }

            else -> {
                SalesforceUtils.handleMessageWithSdk(
                    payload as x_2,
                    marketingCloudSdk
                )
            }
        }
    }

    /**
     * Maps connection and encoding failures to a TransportResponse instead of throwing, but an
     * IOException while reading the status or the body still propagates.
     */
    @Throws(IOException::class)
    fun sendRequest(request: IndexedCallback): TransportResponse {
        val requestUrl = request.url as URL
        // Level 4 is Log.INFO, the same level used for the status line below.
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", 4)) {
            Log.i("TRuntime." + "CctTransportBackend", String.format("Making request to: %s", requestUrl))
        }
        val httpURLConnection = requestUrl.openConnection() as HttpURLConnection
        httpURLConnection.setConnectTimeout(30000)
        httpURLConnection.setReadTimeout((payload as TransportBackend).readTimeout)
        httpURLConnection.setDoOutput(true)
        // Redirects are not followed automatically; 301, 302 and 307 are returned to the caller
        // with the Location URL instead.
        httpURLConnection.setInstanceFollowRedirects(false)
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"))
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a key.
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The JSON is encoded straight into a GZIPOutputStream to match the Content-Encoding
            // header, and the writer is flushed before the gzip stream closes and writes its
            // trailer.
            httpURLConnection.getOutputStream().use { outputStream ->
                GZIPOutputStream(outputStream).use {
                    val config = (payload as TransportBackend).encoder.target as JsonEncoderConfig
                    val body = request.body as RequestBody
                    val context = JsonEncodingContext(
                        BufferedWriter(OutputStreamWriter(it)),
                        config.objectEncoders,
                        config.valueEncoders,
                        config.fallbackEncoder,
                        config.ignoreNullValues
                    )
                    context.encode(body)
                    context.finish()
                    context.writer.flush()
                }
            }
        } catch (th: ConnectException) {
            // These catches must come before the IOException catch because both exception types
            // extend it; connection failures become status 500 with no redirect and zero wait.
            StringResources.warn("CctTransportBackend", "Couldn't open connection, returning with 500", th)
            return TransportResponse(500, null, 0L)
        } catch (th2: UnknownHostException) {
            StringResources.warn("CctTransportBackend", "Couldn't open connection, returning with 500", th2)
            return TransportResponse(500, null, 0L)
        } catch (th3: EncodingException) {
            // Encoding errors and any other write failure become status 400.
            StringResources.warn("CctTransportBackend", "Couldn't encode request, returning with 400", th3)
            return TransportResponse(400, null, 0L)
        } catch (e: IOException) {
            StringResources.warn("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return TransportResponse(400, null, 0L)
        }
        val responseCode = httpURLConnection.getResponseCode()
        val debugEnabled = Log.isLoggable("TRuntime." + "CctTransportBackend", 4)
        if (debugEnabled) {
            Log.i("TRuntime." + "CctTransportBackend", String.format("Status Code: %d", responseCode))
        }
        StringResources.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"))
        StringResources.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"))
        val validRedirectCodes = (responseCode == 302 || responseCode == 301 || responseCode == 307)
        // True only for status 200, the one case whose body is parsed; whether to gunzip is
        // decided separately from the Content-Encoding header.
        val isGzip: Boolean = responseCode == 200
        // e.g. a 307 reply returns its Location URL with zero wait, while a 500 reply returns only
        // its status.
        if (validRedirectCodes) {
            val url = URL(httpURLConnection.getHeaderField("Location"))
            return TransportResponse(responseCode, url, 0L)
        }
        // The body is unzipped only when the server reports gzip, and the parsed waitMillis
        // becomes the response's third value.
        return if (!isGzip) TransportResponse(responseCode, null, 0L) else httpURLConnection.getInputStream().use { inputStream ->
            (if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream).use { stream ->
                TransportResponse(
                    responseCode,
                    null,
                    ResponseParser.parse(BufferedReader(InputStreamReader(stream))).waitMillis
                )
            }
        }
    }

}
