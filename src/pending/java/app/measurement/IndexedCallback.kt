/*
 * Runs one of many coroutine bodies in a single class, chosen by kind, each working on the object
 * held in captured. create and invoke build a fresh instance that copies kind and captured, and
 * for kinds 11 and 12 also label. invoke then starts that instance through invokeSuspend.
 * invokeSuspend is a resumable state machine: label records where a suspended body picks up, and
 * an unexpected label throws IllegalStateException. Most bodies first rethrow any failure carried
 * in result before doing their work.
 */
package app.measurement

import android.util.Log
import androidx.collection.k0_2
import app.animation.AnimatedValue
import app.animation.AnimationFunctions
import app.callbacks.FrameLambda
import app.channels.ChannelHolder
import app.compose.ScrollController
import app.compose.lambdas.AnimationHost
import app.compose.lambdas.ForwardingCollector
import app.compose.lambdas.IndexedLambda
import app.compose.lambdas.OwnerLambda
import app.compose.lambdas.TaskHost
import app.frame.FrameCallbackAdapter
import app.frame.FrameClocks
import app.gesture.state.GestureTarget
import app.gesture.state.InteractionCollector
import app.gesture.state.InteractionWatcher
import app.gesture.state.PendingUpdateImpl
import app.gesture.state.UpdateScheduler
import app.holder.ProgressHolder
import app.input.EventCollector
import app.input.ResponderImpl
import app.input.ViewRequestNode
import app.interaction.EventSource
import app.interop.InteropUtils
import app.layout.LayoutTarget
import app.layout.PackedSize
import app.nodes.InteractionNode
import app.pointer.PointerInputNode
import app.quality.QualitySessionsSubscriber
import app.quality.SessionStore
import app.sessions.SessionDetails
import app.sessions.SessionSubscribers
import app.sessions.SubscriberName
import app.settings.FlowSubscriber
import app.state.InteractionStateHolder
import app.ui.grid.GridScrollState
import app.ui.lazy.ListScrollState
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineScopeKt
import kotlinx.coroutines.DelayKt
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.isActive

/**
 * Several suspend lambda bodies in one class: [kind] picks the body that runs and
 * [captured] holds the value it works on. For kinds 11 and 12, [label] carries the target index.
 */
class IndexedCallback : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Fixed at construction and read by create, invoke and invokeSuspend. Any value outside 0 to
     * 18 falls through to the pointer-input branch.
     */
    @JvmField val kind: Int
    /**
     * Cast to a different type in each branch, so the object given at construction must match what
     * that kind's branch expects, or the cast throws ClassCastException.
     */
    @JvmField var captured: Any? = null
    /**
     * Resume point of the state machine. Kinds 11 and 12 read it as an index instead and never
     * suspend, so it keeps its value for them.
     */
    @JvmField var label: Int = 0

    /**
     * Always builds kind 7. captured is filled in afterwards by create.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) { this.kind = 7 }
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) { this.captured = captured; this.kind = kind }
    /**
     * Puts the scroll index into label so that create can copy it for kinds 11 and 12.
     */
    constructor(captured: ScrollController, label: Int, completion: Continuation<Any?>?, kind: Int) : super(2, completion) { this.captured = captured; this.label = label; this.kind = kind }
    /**
     * The cast means the function passed here must itself be a SuspendLambda, or construction
     * throws.
     */
    constructor(captured: Function1<Continuation<Unit>, Any?>, completion: Continuation<Any?>?) : super(2, completion) { this.captured = captured as SuspendLambda; this.kind = 6 }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            // For kind 7 only, the value passed to create becomes captured. This is the receiver
            // scope that invoke passes as p1, and the frame loop checks it. Every other kind
            // ignores value and reuses its own captured.
            7 -> IndexedCallback(2, completion as Continuation<Any?>).also { it.captured = value }
            // Copies label so that the target index carries over to the new instance.
            11, 12 -> IndexedCallback(captured as ScrollController, label, completion as Continuation<Any?>, kind)
            else -> IndexedCallback(captured, completion as Continuation<Any?>, kind)
        }

    /**
     * Kind 4 returns COROUTINE_SUSPENDED whatever the body returns. Kind 5 builds its instance
     * directly instead of going through create. Kinds 11 and 12 drop the body's result and return
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        4 -> { (create(p1, p2 as Continuation<*>) as IndexedCallback).invokeSuspend(Unit); COROUTINE_SUSPENDED }
        5 -> IndexedCallback(captured, p2 as Continuation<Any?>, 5).invokeSuspend(Unit)
        11, 12 -> { (create(p1, p2 as Continuation<*>) as IndexedCallback).invokeSuspend(Unit); Unit }
        else -> ((create(p1, p2 as Continuation<*>)) as IndexedCallback).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val self = captured as MeasurementManagerFacade
                when (label) {
                    // Returns the service call's result unchanged: either the suspension marker or
                    // the status, which then becomes the coroutine's value.
                    0 -> { result.throwOnFailure(); label = 1; val res = self.service.getStatus(this); return res }
                    1 -> { result.throwOnFailure(); return result }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                val self = captured as ProgressHolder
                when (label) {
                    // Waits 5000 ms first. On resumption label is 1, so only the failure check
                    // runs before the observer test.
                    0 -> { result.throwOnFailure(); label = 1; if (DelayKt.delay(5000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After the wait, the job is cancelled and cleared only when the live data has no
                // active observers. Otherwise both are left as they are.
                if (!self.liveData.hasActiveObservers()) {
                    self.job?.cancel(null)
                    self.job = null
                }
                return Unit
            }
            2 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val firstRef = kotlin.jvm.internal.x_2()
                        val secondRef = kotlin.jvm.internal.x_2()
                        val thirdRef = kotlin.jvm.internal.x_2()
                        val holder = captured as InteractionWatcher
                        // The three fresh refs are handed to the collector, which shares them with
                        // the holder while events arrive.
                        val events = (holder.interactionSource as EventSource).events
                        val collector = InteractionCollector(firstRef, secondRef, thirdRef, holder, 0)
                        label = 1
                        events.collect(collector, this)
                        // Returns the suspension marker without checking what collect returned. A
                        // later resume with label 1 completes with Unit.
                        return COROUTINE_SUSPENDED
                    }
                    1 -> { result.throwOnFailure(); return Unit }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            3 -> {
                val x = captured as GestureTarget
                when (label) {
                    0 -> { result.throwOnFailure(); label = 1; if (InteropUtils.perform(x, null, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                val self = captured as UpdateScheduler
                // Label 1 means a request was just received. Label 2 means a frame has passed, so
                // any pending update is dispatched before the loop goes on. Label 0 is the first
                // run.
                if (label == 1) {
                    result.throwOnFailure()
                } else {
                    when (label) {
                        0 -> result.throwOnFailure()
                        2 -> {
                            result.throwOnFailure()
                            val pending = self.pendingUpdate
                            if (pending != null) (pending as PendingUpdateImpl).dispatch()
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val requests = self.requests
                    if (requests != null) {
                        label = 1
                        // Suspends on the first request before entering the loop.
                        if (requests.receive(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                // Alternates between waiting for a frame and waiting for the next request; never completes.
                while (true) {
                    if (self.pendingUpdate != null) {
                        val callback = FrameLambda(9)
                        // Label 2 is set before waiting, so a resume after a frame takes the
                        // branch that dispatches the pending update.
                        label = 2
                        if (FrameClocks.clockOf(context).withFrame(this, FrameCallbackAdapter(callback, 0)) === COROUTINE_SUSPENDED) break
                        // Reads pendingUpdate again after the frame instead of reusing the earlier
                        // reference, and dispatches only if it is still non-null.
                        val pending = self.pendingUpdate
                        if (pending != null) (pending as PendingUpdateImpl).dispatch()
                    }
                    val requests = self.requests
                    if (requests != null) {
                        label = 1
                        if (requests.receive(this) === COROUTINE_SUSPENDED) break
                    }
                }
                return COROUTINE_SUSPENDED
            }
            5 -> {
                val self = captured as ViewRequestNode
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // The request is a pair of a layout target and a packed size. If the
                        // request or the responder is null, the body completes with Unit without
                        // suspending.
                        val request = self.currentRequest()
                        if (request != null) {
                            val target = request.first as LayoutTarget
                            val size = (request.second as PackedSize).value
                            val responder = self.responder
                            if (responder != null) {
                                label = 1
                                if ((responder as ResponderImpl).respond(target, size, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> when (label) {
                // Runs the stored suspend function with this as its continuation. Both labels then
                // fall out to the final return of Unit.
                0 -> { result.throwOnFailure(); val pred = captured as Function1<Continuation<Unit>, Any?>; label = 1; if (pred(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            7 -> {
                val scope: CoroutineScope
                when (label) {
                    0 -> { result.throwOnFailure(); scope = captured as CoroutineScope }
                    1 -> { scope = captured as CoroutineScope; result.throwOnFailure() }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Waits for one frame per turn while the scope is active. Once the scope's context
                // is no longer active, the loop ends and returns Unit.
                while (scope.coroutineContext.isActive) {
                    val callback = FrameLambda(9)
                    // Stores the scope back into captured so that a resume at label 1 finds it
                    // again.
                    captured = scope
                    label = 1
                    val res = FrameClocks.clockOf(context).withFrame(this, callback)
                    if (res === COROUTINE_SUSPENDED) return res
                }
                return Unit
            }
            8 -> {
                val holder = captured as ChannelHolder
                when (label) {
                    // Runs an IndexedLambda over the holder's channel inside a child
                    // coroutineScope, and returns that scope's result or the suspension marker.
                    0 -> { result.throwOnFailure(); val channel = holder.channel; label = 1; val r = CoroutineScopeKt.coroutineScope(IndexedLambda(channel, null, 20), this); return r }
                    1 -> { result.throwOnFailure(); return result }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            9 -> when (label) {
                // Suspends until the captured Job completes. Its result is returned as is on
                // resume.
                0 -> { result.throwOnFailure(); label = 1; val r = (captured as Job).join(this); return r }
                1 -> { result.throwOnFailure(); return result }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val ref = kotlin.jvm.internal.x_2()
                        val node = captured as InteractionNode
                        val events = (node.interactionSource as EventSource).events
                        // The fresh ref and the node are shared with the collector, which handles
                        // each event from the node's interaction source.
                        val collector = EventCollector(2, ref, node)
                        label = 1
                        events.collect(collector, this)
                        return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Scrolls straight to index label at offset 0 without suspending. For example, a label
            // of 3 gives scrollTo(3, 0).
            11 -> { result.throwOnFailure(); (captured as ListScrollState).scrollTo(label, 0); return Unit }
            12 -> {
                result.throwOnFailure()
                val self = captured as GridScrollState
                val index = label
                val position = self.position
                // Prefetching is cancelled only when the target differs from the current index or
                // offset. For example, index 5 with current index 5 and offset 0 keeps the
                // prefetch. The position update and remeasure below still run either way.
                if (position.indexState.intValue() != index || position.offsetState.intValue() != 0) {
                    val prefetcher = self.prefetcher
                    prefetcher.cancel()
                    prefetcher.handle = null
                    val layoutInfo = self.layoutInfo
                }
                position.update(index, 0)
                // Clears lastKey after moving to the index.
                position.lastKey = null
                val remeasureHandle = self.remeasureHandle
                if (remeasureHandle != null) {
                    // Asks for a remeasure when a handle is present.
                    remeasureHandle.remeasure()
                }
                return Unit
            }
            13 -> when (label) {
                // Animates the host's animated value to 0.0f with a spring spec built from the
                // literal arguments. The animation's result is discarded.
                0 -> { result.throwOnFailure(); label = 1; if (AnimationFunctions.animateTo((captured as AnimationHost).animation as AnimatedValue, 0.0f, AnimationFunctions.springSpec(0.0f, 400.0f, 0.5f, 1), true, null, this, 8) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            14 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val subscriber = captured as FlowSubscriber
                    val source = subscriber.source
                    // Each value from the subscriber's source is handed to a ForwardingCollector
                    // that wraps the subscriber.
                    val collector = ForwardingCollector(2, subscriber)
                    label = 1
                    if (source.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            15 -> {
                val registered: Any?
                when (label) {
                    // The registered-subscriber lookup may suspend. On resume its map arrives as
                    // result.
                    0 -> { result.throwOnFailure(); label = 1; registered = SessionSubscribers.getRegistered(this); if (registered === COROUTINE_SUSPENDED) return registered }
                    1 -> { result.throwOnFailure(); registered = result }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val sessionId = captured as String
                // Each subscriber gets its own SessionDetails and log lines, so a map with three
                // subscribers logs three times.
                for (subscriber in (registered as Map<*, *>).values as Iterable<QualitySessionsSubscriber>) {
                    val details = SessionDetails(sessionId)
                    val message = "App Quality Sessions session changed: " + details
                    // This message is logged only when debug logging (level 3) is enabled for the
                    // tag. The notification log further down is always written.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null)
                    }
                    val store = subscriber.store
                    // The comparison and the write happen under the store's lock. If the stored id
                    // is "a" and the new one is "b", the id is persisted and the field updated. If
                    // both match, nothing is written, but the notification is still logged.
                    synchronized(store) {
                        if (!Objects.equals(store.sessionId, sessionId)) {
                            SessionStore.persist(store.storage, store.key, sessionId)
                            store.sessionId = sessionId
                        }
                    }
                    Log.d("SessionLifecycleClient", "Notified " + SubscriberName.CRASHLYTICS + " of new session " + sessionId)
                }
                return Unit
            }
            16 -> {
                val bctx = captured as TaskHost
                when (label) {
                    // Runs an OwnerLambda over the host inside a child coroutineScope. Its result
                    // is replaced by Unit unless the call suspends.
                    0 -> { result.throwOnFailure(); label = 1; val r = CoroutineScopeKt.coroutineScope(OwnerLambda(bctx, null, 0), this); return if (r === COROUTINE_SUSPENDED) r else Unit }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            17 -> when (label) {
                0 -> {
                    result.throwOnFailure()
                    val x = captured as InteractionStateHolder
                    label = 1
                    // A new entries object is created on each run and handed to the collector
                    // together with the holder.
                    val entries = k0_2()
                    (x.interactionSource as EventSource).events.collect(EventCollector(3, entries, x), this)
                    return COROUTINE_SUSPENDED
                }
                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            18 -> when (label) {
                // Collects the flow only for its effects. Emitted values are dropped.
                0 -> { result.throwOnFailure(); label = 1; val x = captured as Flow<*>; if (FlowKt.collect(x, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED }
                1 -> result.throwOnFailure()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            else -> {
                // Default for every other kind, including values outside the numbered ones.
                val x = captured as PointerInputNode
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val handler = x.handler
                        // Label 2 is set before the handler is called. A resume at label 1 or 2
                        // only rethrows a failure and then completes.
                        label = 2
                        if (handler.invoke(x, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.throwOnFailure()
                    2 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
        // Reached by every branch that falls out of its when without an earlier return.
        return Unit
    }
}
