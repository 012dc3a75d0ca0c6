/*
 * Packs many unrelated suspending bodies into one SuspendLambda class and picks the body to run
 * from caseIndex. The bodies cover snapshot-change draining, gesture and scroll mutation,
 * interaction emission, Room invalidation, image loading, lifecycle-service binding and chat queue
 * flushing. The three arg slots hold the values captured at construction. While a body is
 * suspended, they also hold the locals it needs after it resumes. invoke builds a fresh instance
 * through create and starts it, and invokeSuspend resumes that instance at the point recorded in
 * label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalCoroutinesApi::class)

package app.flows

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Messenger
import android.util.Log
import android.view.InputEvent

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import androidx.room.MultiInstanceInvalidationClient

import com.google.firebase.sessions.SessionLifecycleService

import app.measurement.MeasurementManagerFacade
import chat.ChatSession
import app.crash.SessionSubscriber
import app.dependencies.SessionsDependencies
import app.events.ErrorEvent
import app.events.ErrorType
import app.events.IdleEvent
import app.foundation.ChangeHandler
import app.foundation.DispatchLambda
import app.foundation.MultiCaseCallback
import app.gestures.BringIntoViewRequest
import app.gestures.DragGestureState
import app.gestures.DragStoppedEvent
import app.gestures.DraggableNode
import app.gestures.GestureScope
import androidx.compose.foundation.gestures.Orientation
import app.gestures.ScrollDeltaScope
import app.gestures.ScrollableStateImpl
import app.gestures.ScrollingLogic
import app.handler.ClientUpdateHandler
import app.input.InputResetException
import app.input.LatestValueCollector
import app.input.PointerInputNode
import app.input.RequestLambda
import app.lifecycle.LifecycleClient
import app.loader.ExecuteLambda
import app.loader.ImageLoaderImpl
import app.loading.ValueLoader
import app.logging.AppLog
import app.messages.StaticLogMessage
import app.model.PendingMessage
import app.model.PendingResume
import app.model.PendingSend
import app.model.SessionState
import app.mutation.MutateBlockLambda
import app.mutation.MutationPriority
import app.network.ApiClient
import app.observe.StateChangeCollector
import app.observe.StateReadLambda
import app.pointer.PointerChange
import app.relocation.ParentRectProvider
import app.relocation.RelocationNode
import app.request.ImageRequest
import app.runtime.ObservedState
import app.runtime.SnapshotFlows
import app.runtime.ValueProducerScope
import app.sessions.AppLifecycleListener
import app.sessions.LifecycleServiceBinderImpl
import app.sessions.SessionsActivityCallbacks
import app.sessions.SessionsComponent
import app.snapshots.SnapshotGlobals
import app.state.CollectInContextLambda
import app.state.StateValueCollector
import app.target.ViewTarget
import app.tasks.SessionTaskLambda
import app.texts.ListLogMessage
import app.unit.VelocityMath
import app.util.RequestManagers

import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * The primary constructor is private, so callers go through the secondary constructors, which fix
 * caseIndex and decide which slots get their arguments. The arity 2 passed to SuspendLambda
 * matches Function2, so an instance can be called as a (receiver, continuation) suspend function
 * through invoke.
 */
class MultiCaseSuspendLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField var firstArg: Any?,
    @JvmField var secondArg: Any?,
    @JvmField val thirdArg: Any?,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Resume point within the selected body. 0 means not started, and each positive value names
     * one suspension point of that body. Any value a body does not expect makes invokeSuspend
     * throw IllegalStateException.
     */
    @JvmField
    var label = 0

    // Coroutine factory constructors (SuspendLambda osztályok)
    constructor(arg0: Any?, completion: Continuation<*>?, caseIndex: Int) : this(
        caseIndex, null, null, arg0, completion
    )

    /**
     * Leaves firstArg null. For most cases built this way, create later stores the invocation
     * argument there, e.g. case 5 receives its CoroutineScope in firstArg.
     */
    constructor(arg0: Any?, arg1: Any?, completion: Continuation<*>?, caseIndex: Int) : this(
        caseIndex, null, arg0, arg1, completion
    )

    /**
     * Fills all three slots in order, for cases whose captured values are all known when the
     * lambda is built.
     */
    constructor(arg0: Any?, arg1: Any?, arg2: Any?, completion: Continuation<*>?, caseIndex: Int) : this(
        caseIndex, arg0, arg1, arg2, completion
    )

    /**
     * Fixes caseIndex 10. When run, the body takes mutatorMutex and dragScope from the drag state
     * in firstArg and runs block with the given priority.
     */
    constructor(
        dragState: DragGestureState,
        priority: MutationPriority,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<*>?
    ) : this(
        10, dragState, priority, block, completion
    )

    /**
     * Fixes caseIndex 17. When run, block is called with scope and the position read from change.
     */
    constructor(
        block: Function3<Any?, Any?, Any?, Any?>,
        scope: GestureScope,
        change: PointerChange,
        completion: Continuation<*>?
    ) : this(
        17, block, scope, change, completion
    )

    /**
     * Fixes caseIndex 21 with firstArg null. create later puts the invocation argument there, and
     * it becomes block's receiver. The block's outcome then completes deferred.
     */
    constructor(deferred: CompletableDeferred<*>, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) : this(
        21, null, deferred, block, completion
    )

    /**
     * Fixes caseIndex 18. The body waits for job to finish, then calls block with the scope that
     * create placed in firstArg.
     */
    constructor(job: Job, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) : this(
        18, null, job, block, completion
    )

    // Runs a suspending call with this lambda as its continuation; returns COROUTINE_SUSPENDED when it suspends.
    private fun suspendStep(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Every branch follows one protocol. At label 0 it rethrows any failure carried in result and
     * reads its slots. It sets label before the suspending call, so a later resume lands on the
     * right branch, and returns COROUTINE_SUSPENDED if the call suspended. On resume it takes the
     * call's value or failure from result.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            // Drains a Unit channel. For each element it clears SnapshotManager.sent and advances
            // the global snapshot when that snapshot has modifications. The channel is cancelled
            // at the end whether the loop finished or failed.
            0 -> {
                val channel: ReceiveChannel<Unit>
                if (label == 0) {
                    result.getOrThrow()
                    channel = thirdArg as Channel<Unit>
                } else {
                    // Only label 1 is a valid resume here. The channel comes back from firstArg,
                    // where it was stored before the first suspension.
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    channel = firstArg as ReceiveChannel<Unit>
                }
                try {
                    val iterator: ChannelIterator<Unit>
                    var hasNext: Any?
                    if (label == 0) {
                        iterator = channel.iterator()
                        // Channel and iterator go into the slots before suspending because locals
                        // are lost when invokeSuspend returns. The resume branch reads them back
                        // from there.
                        firstArg = channel
                        secondArg = iterator
                        label = 1
                        hasNext = suspendStep { iterator.hasNext() }
                        if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        iterator = secondArg as ChannelIterator<Unit>
                        // On resume the outcome of hasNext arrives in result. A failure rethrows
                        // here and reaches the catch below.
                        hasNext = result.getOrThrow()
                    }
                    while (hasNext as Boolean) {
                        iterator.next()
                        SnapshotManager.sent.set(false)
                        // The modified set is read under SnapshotGlobals.lock, and a null set
                        // counts as no changes. advanceGlobalSnapshot runs after the lock is
                        // released.
                        val hasChanges = synchronized(SnapshotGlobals.lock) {
                            SnapshotGlobals.globalSnapshot.modified?.isNotEmpty() == true
                        }
                        if (hasChanges) {
                            SnapshotGlobals.advanceGlobalSnapshot()
                        }
                        // Same save-then-suspend step as before the loop, repeated for every
                        // element so that each resume finds the current iterator.
                        firstArg = channel
                        secondArg = iterator
                        label = 1
                        hasNext = suspendStep { iterator.hasNext() }
                        if (hasNext === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                } catch (e: Throwable) {
                    // A failed consumer cancels the channel with the failure as cause.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    channel.cancel(cause)
                    throw e
                }
                // Reached once hasNext returns false. The channel is cancelled with a null cause,
                // so both the normal and the failing path end by cancelling it.
                channel.cancel(null)
                Unit
            }
            // Registers a measurement source for uri and inputEvent through the facade's service.
            // The call's return value is dropped and the body yields Unit.
            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val controller = (firstArg as MeasurementManagerFacade).service
                        val uri = secondArg as Uri
                        val inputEvent = thirdArg as InputEvent
                        label = 1
                        if (suspendStep { controller.registerSource(uri, inputEvent) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Emits the table names from secondArg into the client's invalidatedTables flow. It
            // then tells every non-remote observer in the invalidation tracker which tables
            // changed.
            2 -> {
                val client = thirdArg as MultiInstanceInvalidationClient
                val tables: Set<String>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val tableNames = secondArg as Array<String>
                        // Duplicate names collapse in the set, e.g. [a, a, b] becomes {a, b}.
                        tables = setOf(*tableNames)
                        val invalidatedTables = client.invalidatedTables
                        // The set is stored in firstArg so that the resume branch can still pass
                        // it to the observers.
                        firstArg = tables
                        label = 1
                        if (suspendStep { invalidatedTables.emit(tables) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        tables = firstArg as Set<String>
                        result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val tracker = client.invalidationTracker
                val lock: ReentrantLock = tracker.observerMapLock
                lock.lock()
                // Observers are copied under observerMapLock and notified after the unlock, so the
                // lock isn't held during notifyByTableNames. The finally releases the lock even if
                // toList throws.
                val observers = try {
                    tracker.observerMap.values.toList()
                } finally {
                    lock.unlock()
                }
                for (wrapper in observers) {
                    // Only local observers are told which tables were invalidated.
                    if (!wrapper.observer.isRemote) {
                        wrapper.notifyByTableNames(tables)
                    }
                }
                Unit
            }
            // Both indices run the same body. It emits the interaction, then disposes the handle
            // in thirdArg if there is one. A null thirdArg skips the dispose. A failed emit leaves
            // through getOrThrow before dispose runs.
            3, 4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val interactionSource = firstArg as MutableInteractionSource
                        val interaction = secondArg as Interaction
                        label = 1
                        if (suspendStep { interactionSource.emit(interaction) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (thirdArg as DisposableHandle?)?.dispose()
                Unit
            }
            // Observes the state through SnapshotFlows and collects it with a StateChangeCollector
            // built from the ChangeHandler in thirdArg and the scope. The body ends only when that
            // collection ends.
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as CoroutineScope
                        val state = secondArg as ObservedState
                        val flow = SnapshotFlows.observe(StateReadLambda(state, 1))
                        val collector = StateChangeCollector(0, thirdArg as ChangeHandler, scope)
                        label = 1
                        if (suspendStep { flow.collect(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Runs block with secondArg as its first argument. Only after block completes normally
            // is the scope in thirdArg cancelled with an InputResetException. A failure from block
            // leaves through getOrThrow first.
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = firstArg as Function2<Any?, Any?, Any?>
                        val value = secondArg
                        label = 1
                        if (block.invoke(value, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (thirdArg as CoroutineScope).cancel(InputResetException())
                Unit
            }
            // Collects the snapshot flow of the reader in secondArg. The LatestValueCollector gets
            // a fresh empty ObjectRef, the scope and the callback from thirdArg.
            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as CoroutineScope
                        val latest = Ref.ObjectRef<Any?>()
                        val flow = SnapshotFlows.observe(secondArg as () -> Any?)
                        val collector = LatestValueCollector(latest, scope, thirdArg as Function2<Any?, Any?, Any?>, 0)
                        label = 1
                        if (suspendStep { flow.collect(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Calls block with the node's handler and the event from firstArg, passing this lambda
            // as continuation. The block's immediate result, or its later resume at label 1,
            // finishes this body.
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val event = firstArg
                        val block = secondArg as Function3<Any?, Any?, Any?, Any?>
                        val handler = (thirdArg as PointerInputNode).handler
                        label = 1
                        if (block.invoke(handler, event, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Works like case 8, except that firstArg holds a Pair. The two parts of the Pair
            // become the second and third arguments of a four-parameter block.
            9 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pair = firstArg as Pair<*, *>
                        val event = pair.first
                        val extra = pair.second
                        val block = secondArg as Function4<Any?, Any?, Any?, Any?, Any?>
                        val handler = (thirdArg as PointerInputNode).handler
                        label = 1
                        if (block.invoke(handler, event, extra, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Hands the priority, the drag state's mutatorMutex, block and dragScope to a
            // MutateBlockLambda and runs it inside coroutineScope. label is set first, so a
            // suspension there resumes at branch 1.
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val dragState = firstArg as DragGestureState
                        val mutex = dragState.mutatorMutex
                        val dragScope = dragState.dragScope
                        val priority = secondArg as MutationPriority
                        val block = thirdArg as Function2<Any?, Any?, Any?>
                        label = 1
                        val mutateBlock = MutateBlockLambda(priority, mutex, block, dragScope, null)
                        if (suspendStep { coroutineScope(mutateBlock as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Sets isScrollingState to true before block runs and back to false after it, on every
            // path. That covers a synchronous throw, a failure delivered on resume, and normal
            // completion.
            11 -> {
                // Read before the label switch so that both the first run and the resume branch
                // can reset the flag.
                val scrollingState = (secondArg as ScrollableStateImpl).isScrollingState
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as ScrollDeltaScope
                        scrollingState.value = true
                        try {
                            val block = thirdArg as Function2<Any?, Any?, Any?>
                            label = 1
                            if (block.invoke(scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } catch (e: Throwable) {
                            scrollingState.value = false
                            throw e
                        }
                    }
                    1 -> {
                        // A failure that arrives after a suspension also resets the flag before it
                        // propagates.
                        try {
                            result.getOrThrow()
                        } catch (e: Throwable) {
                            scrollingState.value = false
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                scrollingState.value = false
                Unit
            }
            // Entry point for scrolling. It wraps block in a case 11 lambda bound to this
            // scrollable state, then runs that wrapper through MutateBlockLambda with the state's
            // mutex, priority and scrollScope.
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scrollableState = firstArg as ScrollableStateImpl
                        val mutex = scrollableState.mutatorMutex
                        val scrollScope = scrollableState.scrollScope
                        val priority = secondArg as MutationPriority
                        // The two-argument constructor puts the scrollable state in secondArg and
                        // block in thirdArg. The wrapper's firstArg, the ScrollDeltaScope that
                        // case 11 reads, is filled by create when the wrapper is invoked.
                        val scrollBlock = MultiCaseSuspendLambda(scrollableState, thirdArg as Function2<Any?, Any?, Any?>, null, 11)
                        label = 1
                        val mutateBlock = MutateBlockLambda(priority, mutex, scrollBlock, scrollScope, null)
                        if (suspendStep { coroutineScope(mutateBlock as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Gives block a MultiCaseCallback built with index 20 from firstArg and thirdArg, and
            // finishes when block does.
            13 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = secondArg as Function2<Any?, Any?, Any?>
                        val callback = MultiCaseCallback(20, firstArg, thirdArg)
                        label = 1
                        if (block.invoke(callback, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Reports the end of a drag to onDragStopped with the scope from firstArg and one
            // component of the velocity.
            14 -> {
                val node = secondArg as DraggableNode
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg
                        val onDragStopped = node.onDragStopped as Function3<Any?, Any?, Any?, Any?>
                        val velocity = (thirdArg as DragStoppedEvent).velocity
                        // The factor is -1.0f when reverseDirection is set and 1.0f otherwise. For
                        // Vertical orientation the y component of the scaled velocity is passed;
                        // for any other orientation the x component is passed.
                        val directedVelocity = VelocityMath.times(if (node.reverseDirection) -1.0f else 1.0f, velocity)
                        val speed = if (node.orientation == Orientation.Vertical) {
                            VelocityMath.y(directedVelocity)
                        } else {
                            VelocityMath.x(directedVelocity)
                        }
                        label = 1
                        if (onDragStopped.invoke(scope, speed, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Same shape as case 13, but the callback is built with index 21.
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = secondArg as Function2<Any?, Any?, Any?>
                        val callback = MultiCaseCallback(21, firstArg, thirdArg)
                        label = 1
                        if (block.invoke(callback, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Stores firstArg as the logic's outerScope before block runs, so the assignment is
            // already in place when block starts with nestedScrollScope.
            16 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val logic = secondArg as ScrollingLogic
                        logic.outerScope = firstArg as ScrollDeltaScope
                        val block = thirdArg as Function2<Any?, Any?, Any?>
                        val nestedScope = logic.nestedScrollScope
                        label = 1
                        if (block.invoke(nestedScope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Calls block with the scope from secondArg and the pointer change's position, and
            // finishes when block does.
            17 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val block = firstArg as Function3<Any?, Any?, Any?, Any?>
                        val scope = secondArg
                        val position = (thirdArg as PointerChange).position
                        label = 1
                        if (block.invoke(scope, position, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Runs in two steps: join the job, then call block with the scope. label 1 is the
            // resume after join, and label 2 is the resume after block, which only ends the body.
            18 -> {
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        scope = firstArg as CoroutineScope
                        val job = secondArg as Job
                        // The scope is kept in firstArg across the join because the resume branch
                        // needs it for block.
                        firstArg = scope
                        label = 1
                        if (suspendStep { job.join() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        scope = firstArg as CoroutineScope
                        result.getOrThrow()
                    }
                    2 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val block = thirdArg as Function2<Any?, Any?, Any?>
                // firstArg is cleared before the final call because nothing after block needs the
                // scope. If job is already complete, join doesn't suspend and block starts in the
                // same invokeSuspend call.
                firstArg = null
                label = 2
                if (block.invoke(scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                Unit
            }
            // Starts the image request on Dispatchers.Main.immediate through async, informs the
            // view's request manager when the target is a ViewTarget, and then awaits the job.
            19 -> {
                val request = secondArg as ImageRequest
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as CoroutineScope
                        val executeBlock = ExecuteLambda(thirdArg as ImageLoaderImpl, request, null, 1)
                        val job = scope.async(
                            Dispatchers.Main.immediate,
                            block = executeBlock as suspend CoroutineScope.() -> Any?
                        )
                        val target = request.target
                        if (target is ViewTarget) {
                            RequestManagers.forView(target.view).onNewRequest()
                        }
                        label = 1
                        // There is no suspension check here. The value of the when branch, either
                        // the awaited result or COROUTINE_SUSPENDED, is returned from
                        // invokeSuspend as it is. The resume branch likewise returns the value
                        // carried in result.
                        suspendStep { job.await() }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Loads a value through the ValueLoader in thirdArg and writes it into the shared
            // ObjectRef from secondArg. The holder waits in firstArg across the suspension.
            20 -> {
                val holder: Ref.ObjectRef<Any?>
                val loaded: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        holder = secondArg as Ref.ObjectRef<Any?>
                        val loader = thirdArg as ValueLoader
                        firstArg = holder
                        label = 1
                        loaded = suspendStep { loader.load() }
                        if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {
                        holder = firstArg as Ref.ObjectRef<Any?>
                        loaded = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                holder.element = loaded
                Unit
            }
            // Runs block and completes deferred with its outcome, whether that outcome comes at
            // once or on resume. A failure from block completes deferred exceptionally, and the
            // body still returns Unit instead of rethrowing.
            21 -> {
                val deferred: CompletableDeferred<Any?>
                val outcome: Result<Any?>
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg
                        deferred = secondArg as CompletableDeferred<Any?>
                        val block = thirdArg as Function2<Any?, Any?, Any?>
                        outcome = try {
                            // The scope's slot is reused for deferred before block runs because
                            // the scope was already read into a local. label is set inside the
                            // try, so a throw still lands in the catch.
                            firstArg = deferred
                            label = 1
                            val value = block.invoke(scope, this)
                            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            Result.success(value)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    1 -> {
                        deferred = firstArg as CompletableDeferred<Any?>
                        outcome = try {
                            Result.success(result.getOrThrow())
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Example: if block returns 42, deferred.complete(42) runs. If block throws e,
                // completeExceptionally(e) runs.
                val error = outcome.exceptionOrNull()
                if (error == null) {
                    deferred.complete(outcome.getOrNull())
                } else {
                    deferred.completeExceptionally(error)
                }
                Unit
            }
            // Calls block with the scope and session and reports suspension whatever block
            // returns. On resume at label 1, the body ends with Unit or rethrows the failure.
            22 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg
                        val block = secondArg as Function3<Any?, Any?, Any?, Any?>
                        val session = thirdArg
                        label = 1
                        // The block never returns normally, so this lambda always suspends here.
                        block.invoke(scope, session, this)
                        COROUTINE_SUSPENDED
                    }
                    1 -> {
                        result.getOrThrow()
                        Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            // Collects flow into the producer scope. An EmptyCoroutineContext collects in place
            // through StateValueCollector. Any other context switches with withContext and
            // collects through CollectInContextLambda. Labels 1 and 2 record which path suspended,
            // and both resume the same way.
            23 -> {
                val flow = thirdArg as Flow<Any?>
                val context = secondArg as CoroutineContext
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as ValueProducerScope
                        if (context == EmptyCoroutineContext) {
                            val collector = StateValueCollector(scope, 2)
                            label = 1
                            if (suspendStep { flow.collect(collector) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } else {
                            val collectBlock = CollectInContextLambda(flow, scope, null, 2)
                            label = 2
                            if (suspendStep { withContext(context, collectBlock as suspend CoroutineScope.() -> Any?) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                    }
                    1, 2 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
            // Builds a RequestLambda from the client, the map and the byte array and runs it
            // through ApiClient.execute. As in case 19, the call's value or COROUTINE_SUSPENDED is
            // returned directly.
            24 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val client = firstArg as ApiClient
                        val requestBlock = RequestLambda(client, secondArg as Map<*, *>, thirdArg as ByteArray, null, 1)
                        label = 1
                        suspendStep { ApiClient.execute(client, requestBlock) }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            25 -> {
                // Starts as Unit and becomes COROUTINE_SUSPENDED only when the bring-into-view
                // request actually suspends.
                var outcome: Any? = Unit
                val node = firstArg as RelocationNode
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val responder = node.responder
                        // parentRect is invoked twice: once to decide whether a request is needed
                        // at all, and once inside the suspension when the request is queued.
                        val parentRect = ParentRectProvider(node, secondArg as NodeCoordinator, thirdArg as LayoutBounds)
                        label = 1
                        val bounds = parentRect.invoke() as Rect?
                        val step: Any? = if (bounds != null && !responder.isMaxVisible(bounds)) {
                            suspendStep {
                                suspendCancellableCoroutine<Unit> { continuation ->
                                    val request = BringIntoViewRequest(parentRect, continuation)
                                    val queue = responder.requestQueue
                                    val requests = queue.requests
                                    val requestBounds = parentRect.invoke() as Rect?
                                    if (requestBounds == null) {
                                        continuation.resumeWith(Result.success(Unit))
                                    } else {
                                        // A cancellation handler built with index 19 from the
                                        // queue and the request is registered before the request
                                        // is placed in the queue.
                                        continuation.invokeOnCancellation(MultiCaseCallback(19, queue, request))
                                        var inserted = false
                                        // Scans queued requests from newest to oldest. If the new
                                        // bounds lie inside an existing entry's bounds, the new
                                        // request goes right after that entry and the scan stops.
                                        // For example, new (0,0,10,10) inside existing
                                        // (0,0,100,100) intersect to the new bounds.
                                        for (index in requests.size - 1 downTo 0) {
                                            val existingBounds =
                                                (requests.content[index] as BringIntoViewRequest).currentBounds.invoke() as Rect?
                                            if (existingBounds != null) {
                                                val intersection = requestBounds.intersect(existingBounds)
                                                if (intersection == requestBounds) {
                                                    requests.add(index + 1, request)
                                                    inserted = true
                                                    break
                                                }
                                                // The existing bounds are not inside the new ones,
                                                // e.g. new (0,0,10,10) against existing
                                                // (20,20,30,30). The scan then cancels that entry
                                                // and every newer one, from the end down to index.
                                                // It doesn't stop there and keeps scanning older
                                                // entries.
                                                if (intersection != existingBounds) {
                                                    val cause = CancellationException(
                                                        "bringIntoView call interrupted by a newer, non-overlapping call"
                                                    )
                                                    // This loop only cancels continuations. It doesn't
                                                    // remove entries from requests.
                                                    for (j in requests.size - 1 downTo index) {
                                                        (requests.content[j] as BringIntoViewRequest).continuation.cancel(cause)
                                                    }
                                                }
                                            }
                                        }
                                        // When no queued request contains the new bounds, the
                                        // request is placed at index 0, behind all older entries.
                                        if (!inserted) {
                                            requests.add(0, request)
                                        }
                                        // Starts the responder's animation with 0L unless one is
                                        // already running.
                                        if (!responder.isAnimationRunning) {
                                            responder.startAnimation(0L)
                                        }
                                    }
                                }
                            }
                        } else {
                            Unit
                        }
                        if (step === COROUTINE_SUSPENDED) {
                            outcome = COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
            // Checks whether any registered subscriber collects data automatically. If one does,
            // it refreshes settings and, when sessions are enabled, binds the lifecycle service
            // and registers a lifecycle listener.
            26 -> {
                val sessions = firstArg as SessionsComponent
                val settings = sessions.settings
                // label 2 means the settings update already ran. On that resume the subscriber
                // check is skipped and only the update's result is checked.
                if (label != 2) {
                    val subscriberMap: Any?
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            label = 1
                            subscriberMap = suspendStep { SessionsDependencies.registeredSubscribers() }
                            if (subscriberMap === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        1 -> subscriberMap = result.getOrThrow()
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val subscribers = (subscriberMap as Map<*, *>).values
                    // none is true for an empty collection too, so zero subscribers also take this
                    // early return, without a settings update or a bind.
                    if (subscribers.none { (it as SessionSubscriber).dataCollection.isAutomaticCollectionEnabled() }) {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        return Unit
                    }
                    label = 2
                    if (suspendStep { settings.updateSettings() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    result.getOrThrow()
                }
                // A local override wins over the remote setting. When both are null, sessions
                // count as enabled.
                val sessionsEnabled: Boolean =
                    settings.localOverrides.sessionEnabled() ?: settings.remoteSettings.sessionEnabled() ?: true
                if (!sessionsEnabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    val backgroundContext = secondArg as CoroutineContext
                    val lifecycleClient = LifecycleClient(backgroundContext)
                    val binder = thirdArg as LifecycleServiceBinderImpl
                    val messenger = Messenger(ClientUpdateHandler(backgroundContext))
                    val serviceConnection = lifecycleClient.serviceConnection
                    val firebaseApp = binder.firebaseApp
                    val applicationContext: Context = firebaseApp.applicationContext.applicationContext
                    val intent = Intent(applicationContext, SessionLifecycleService::class.java)
                    Log.d("LifecycleServiceBinder", "Binding service to application.")
                    // The action is the current process id as text, e.g. pid 1234 gives action
                    // "1234". The messenger extra carries a ClientUpdateHandler running on the
                    // background context.
                    intent.action = android.os.Process.myPid().toString()
                    intent.putExtra("ClientCallbackMessenger", messenger)
                    // A SecurityException from bindService is logged and treated the same as
                    // bindService returning false.
                    val bindService = try {
                        applicationContext.bindService(intent, serviceConnection, 65)
                    } catch (e: SecurityException) {
                        Log.w("LifecycleServiceBinder", "Failed to bind session lifecycle service to application.", e)
                        false
                    }
                    // After a failed bind the connection is still unbound. An
                    // IllegalArgumentException from unbindService is logged and ignored, and the
                    // body goes on.
                    if (!bindService) {
                        try {
                            applicationContext.unbindService(serviceConnection)
                        } catch (e: IllegalArgumentException) {
                            Log.w("LifecycleServiceBinder", "Session lifecycle service binding failed.", e)
                        }
                        Log.i("LifecycleServiceBinder", "Session lifecycle service binding failed.")
                    }
                    // Runs whether or not the bind succeeded. The client is published first. Then,
                    // if hasPendingForeground is set, the flag is cleared and
                    // sendLifecycleEvent(1) goes through the new client.
                    SessionsActivityCallbacks.lifecycleClient = lifecycleClient
                    if (SessionsActivityCallbacks.hasPendingForeground) {
                        SessionsActivityCallbacks.hasPendingForeground = false
                        lifecycleClient.sendLifecycleEvent(1)
                    }
                    sessions.firebaseApp.addLifecycleEventListener(AppLifecycleListener(0))
                }
                Unit
            }
            // Takes the pending chat messages under queueMutex and dispatches each one on the IO
            // dispatcher in queue order. When the queue is empty, it sets the session to IDLE and
            // emits an IdleEvent.
            27 -> {
                val session = thirdArg as ChatSession
                val iterator: Iterator<PendingMessage>
                // Labels 3 and 4 are resumes after a message's IO task has finished. They continue
                // the same iterator, kept in firstArg.
                if (label == 3 || label == 4) {
                    iterator = firstArg as Iterator<PendingMessage>
                    result.getOrThrow()
                } else {
                    val mutex: Mutex
                    val owner: ChatSession
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            val queueMutex = session.queueMutex
                            mutex = queueMutex
                            // The mutex and session go into the slots because lock may suspend,
                            // and the label 1 branch must unlock the same mutex it acquired.
                            firstArg = mutex
                            secondArg = session
                            label = 1
                            if (suspendStep { queueMutex.lock() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            owner = session
                        }
                        1 -> {
                            owner = secondArg as ChatSession
                            mutex = firstArg as Mutex
                            result.getOrThrow()
                        }
                        2 -> {
                            result.getOrThrow()
                            return Unit
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The queue is copied and cleared while the lock is held, and the finally
                    // unlocks even if copying fails. Dispatch then runs without holding the lock.
                    val messages: List<PendingMessage>
                    try {
                        messages = owner.pendingMessages.toList()
                        owner.pendingMessages.clear()
                    } finally {
                        mutex.unlock()
                    }
                    // With nothing queued, the session becomes IDLE and an IdleEvent is emitted.
                    // Resume at label 2 only ends the body.
                    if (messages.isEmpty()) {
                        AppLog.debug("ChatSession", StaticLogMessage(6))
                        session.state = SessionState.IDLE
                        val events = session.events
                        val idleEvent = IdleEvent()
                        firstArg = null
                        secondArg = null
                        label = 2
                        if (suspendStep { events.emit(idleEvent) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        return Unit
                    }
                    AppLog.info("ChatSession", ListLogMessage(2, messages))
                    iterator = messages.iterator()
                }
                while (iterator.hasNext()) {
                    val message = iterator.next()
                    // The loop stops at the first message found while the connection is not ready.
                    // That message and the ones after it go back to the front of the queue, so
                    // nothing unsent is lost.
                    if (!session.connection.isReady()) {
                        AppLog.warn("ChatSession", StaticLogMessage(7))
                        // Example: with [A, B, C] and the connection no longer ready at B, A has
                        // already been dispatched, and [B, C] are inserted at index 0 ahead of
                        // anything queued since.
                        session.pendingMessages.addAll(0, listOf(message) + iterator.asSequence())
                        return Unit
                    }
                    // The state is set for each message, right before its task starts.
                    session.state = SessionState.AGENT_PROCESSING
                    // A PendingResume runs a SessionTaskLambda on the IO dispatcher. label 3 keeps
                    // the iterator in firstArg so the loop continues on resume.
                    if (message is PendingResume) {
                        firstArg = iterator
                        secondArg = null
                        label = 3
                        val task = SessionTaskLambda(session, null, 12)
                        val step = suspendStep {
                            withContext(session.dispatchers.io, task as suspend CoroutineScope.() -> Any?)
                        }
                        if (step === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        // Any message that is neither PendingResume nor PendingSend throws
                        // NoWhenBranchMatchedException and ends the body.
                        if (message !is PendingSend) {
                            throw NoWhenBranchMatchedException()
                        }
                        val id = message.id
                        val conversationId = message.conversationId
                        val extras = message.extras
                        val text = message.text
                        // A PendingSend passes its id, conversation id, extras and text to a
                        // DispatchLambda on the IO dispatcher. label 4 keeps the iterator in
                        // firstArg for the resume.
                        firstArg = iterator
                        secondArg = null
                        label = 4
                        val task = DispatchLambda(id, session, conversationId, extras, text, null, 6)
                        val step = suspendStep {
                            withContext(session.dispatchers.io, task as suspend CoroutineScope.() -> Any?)
                        }
                        if (step === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            // Waits 30000 ms, then clears the pending queue under queueMutex, sets IDLE, emits an
            // IdleEvent and then an UNAUTHORIZED_ERROR ErrorEvent. Labels 1 to 4 mark the resume
            // after the delay, the lock, the idle emit and the error emit.
            28 -> {
                val session = thirdArg as ChatSession
                if (label != 3) {
                    val mutex: Mutex
                    val owner: ChatSession
                    // Resume after the lock was taken: the mutex and session come back from the
                    // slots where they were stored before suspending.
                    if (label == 2) {
                        owner = secondArg as ChatSession
                        mutex = firstArg as Mutex
                        result.getOrThrow()
                    } else {
                        when (label) {
                            0 -> {
                                result.getOrThrow()
                                label = 1
                                if (suspendStep { delay(30000L) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                            }
                            // If the delay was cancelled, getOrThrow rethrows here and the queue
                            // is left untouched.
                            1 -> result.getOrThrow()
                            4 -> {
                                result.getOrThrow()
                                return Unit
                            }
                            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        AppLog.warn("ChatSession", StaticLogMessage(8))
                        val queueMutex = session.queueMutex
                        mutex = queueMutex
                        firstArg = mutex
                        secondArg = session
                        label = 2
                        if (suspendStep { queueMutex.lock() } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        owner = session
                    }
                    // Clearing happens while the lock is held, and the finally unlocks even if
                    // clear throws.
                    try {
                        owner.pendingMessages.clear()
                    } finally {
                        mutex.unlock()
                    }
                    session.state = SessionState.IDLE
                    val events = session.events
                    val idleEvent = IdleEvent()
                    // The slots are cleared before the emits because nothing after them needs the
                    // mutex or session copy. session still comes from thirdArg.
                    firstArg = null
                    secondArg = null
                    label = 3
                    if (suspendStep { events.emit(idleEvent) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    result.getOrThrow()
                }
                val events = session.events
                val errorEvent = ErrorEvent(ErrorType.UNAUTHORIZED_ERROR, "Token refresh timed out.", null, null, 26)
                label = 4
                if (suspendStep { events.emit(errorEvent) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val scope = firstArg as CoroutineScope
                        val collector = secondArg as FlowCollector<Any?>
                        val channel = (thirdArg as ChannelFlow<Any?>).produceImpl(scope)
                        label = 1
                        if (suspendStep { collector.emitAll(channel) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }

    // Create factorolása a coroutines logikához
    override fun create(arg: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Returns a fresh instance with this one's captured slots, so each run gets its own label
        // and its own stored locals. Cases 1, 3, 4, 6, 10, 12, 17 and 24 to 26 copy all three
        // slots and ignore arg. Cases 0, 27 and 28 copy only thirdArg, and cases 2 and 20 copy
        // secondArg and thirdArg.
        return when (caseIndex) {
            0 -> MultiCaseSuspendLambda(thirdArg, completion, 0)
            1 -> MultiCaseSuspendLambda(firstArg, secondArg as Uri, thirdArg as InputEvent, completion, 1)
            2 -> MultiCaseSuspendLambda(secondArg, thirdArg, completion, 2)
            3 -> MultiCaseSuspendLambda(firstArg, secondArg, thirdArg, completion, 3)
            4 -> MultiCaseSuspendLambda(firstArg, secondArg, thirdArg, completion, 4)
            // For case 5 and every other case that uses the two-argument constructor followed by
            // also, arg, usually the receiver scope, becomes the new instance's firstArg.
            5 -> MultiCaseSuspendLambda(secondArg, thirdArg, completion, 5).also { it.firstArg = arg }
            6 -> MultiCaseSuspendLambda(firstArg, secondArg, thirdArg, completion, 6)
            7 -> MultiCaseSuspendLambda(secondArg, thirdArg, completion, 7).also { it.firstArg = arg }
            8 -> MultiCaseSuspendLambda(secondArg, thirdArg, completion, 8).also { it.firstArg = arg }
            9 -> MultiCaseSuspendLambda(secondArg, thirdArg, completion, 9).also { it.firstArg = arg }
            10 -> MultiCaseSuspendLambda(firstArg, secondArg, thirdArg, completion, 10)
            11 -> MultiCaseSuspendLambda(secondArg, thirdArg, completion, 11).also { it.firstArg = arg }
            12 -> MultiCaseSuspendLambda(firstArg, secondArg, thirdArg, completion, 12)
            13 -> MultiCaseSuspendLambda(secondArg, thirdArg, completion, 13).also { it.firstArg = arg }
            14 -> MultiCaseSuspendLambda(secondArg, thirdArg, completion, 14).also { it.firstArg = arg }
            15 -> MultiCaseSuspendLambda(secondArg, thirdArg, completion, 15).also { it.firstArg = arg }
            16 -> MultiCaseSuspendLambda(secondArg, thirdArg, completion, 16).also { it.firstArg = arg }
            17 -> MultiCaseSuspendLambda(firstArg, secondArg, thirdArg, completion, 17)
            18 -> MultiCaseSuspendLambda(secondArg, thirdArg, completion, 18).also { it.firstArg = arg }
            19 -> MultiCaseSuspendLambda(secondArg, thirdArg, completion, 19).also { it.firstArg = arg }
            20 -> MultiCaseSuspendLambda(secondArg, thirdArg, completion, 20)
            21 -> MultiCaseSuspendLambda(secondArg, thirdArg, completion, 21).also { it.firstArg = arg }
            22 -> MultiCaseSuspendLambda(secondArg, thirdArg, completion, 22).also { it.firstArg = arg }
            23 -> MultiCaseSuspendLambda(secondArg, thirdArg, completion, 23).also { it.firstArg = arg }
            24 -> MultiCaseSuspendLambda(firstArg, secondArg, thirdArg, completion, 24)
            25 -> MultiCaseSuspendLambda(firstArg, secondArg, thirdArg, completion, 25)
            26 -> MultiCaseSuspendLambda(firstArg, secondArg, thirdArg, completion, 26)
            27 -> MultiCaseSuspendLambda(thirdArg, completion, 27)
            28 -> MultiCaseSuspendLambda(thirdArg, completion, 28)
            else -> MultiCaseSuspendLambda(secondArg, thirdArg, completion, 29).also { it.firstArg = arg }
        } as Continuation<Unit>
    }

    /**
     * Builds a fresh copy and starts it at once with a success Unit result. The copy's body runs
     * on the caller's thread up to its first suspension. The return value is the body's result or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // p1 must be a Number here, or the cast throws. Its integer value goes to create,
            // whose case 24 branch does not use it.
            24 -> (create((p1 as Number).toInt(), p2 as Continuation<*>) as MultiCaseSuspendLambda)
                .invokeSuspend(Result.success(Unit))
            // Cases 27 and 28 build the copy directly from thirdArg and ignore p1, which yields
            // the same instance create would.
            27 -> MultiCaseSuspendLambda(thirdArg, p2 as Continuation<*>, 27).invokeSuspend(Result.success(Unit))
            28 -> MultiCaseSuspendLambda(thirdArg, p2 as Continuation<*>, 28).invokeSuspend(Result.success(Unit))
            else -> (create(p1, p2 as Continuation<*>) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }
}
