/*
 * Keeps a Recomposer and an optional pausable frame clock in step with an Android lifecycle. On
 * create it launches a recompose block in the given scope; on start it opens the clock's latch,
 * resuming coroutines waiting on it, and unpauses the frame clock, resuming any pending frame
 * continuation. On stop it pauses the frame clock again, and on destroy it cancels the Recomposer.
 * Pause, resume and the any-event case do nothing.
 */
package app.flows

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import async.Launcher
import common.RecomposeBlock
import java.util.ArrayList
import kotlin.coroutines.Continuation
import runtime.Recomposer
import scopes.ContextScope

class LifecycleStateObserver(
    val scope: ContextScope,
    val holder: PausableFrameClock?,
    val stateOwner: Recomposer,
    val callback: kotlin.jvm.internal.z_2,
    val view: View,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                Launcher.launch(
                    scope,
                    null,
                    RecomposeBlock(callback, stateOwner, source, this, view, null, 2),
                    1,
                )
            }

            Lifecycle.Event.ON_START -> {
                if (holder != null) {
                    val latch = holder.latch as androidx.room.s
                    synchronized(latch.e) {
                        // The inner lock is on the same monitor and is reentrant; the open flag
                        // only changes while that lock is held.
                        val isOpen = synchronized(latch.e) {
                            latch.d
                        }
                        if (!isOpen) {
                            // Swap the waiter lists and resume everyone who was waiting.
                            val waiters = latch.f as ArrayList<Any?>
                            // After the swap latch.f holds the other list, so waiters added while
                            // these are resumed stay out of the list being iterated, which is
                            // cleared afterwards for the next swap.
                            latch.f = latch.g as ArrayList<Any?>
                            latch.g = waiters
                            latch.d = true
                            val size = waiters.size
                            for (i in 0 until size) {
                                (waiters[i] as Continuation<Unit>).resumeWith(Result.success(Unit))
                            }
                            waiters.clear()
                        }
                    }
                }
                val continuation = synchronized(stateOwner.stateLock) {
                    if (stateOwner.frameClockPaused) {
                        stateOwner.frameClockPaused = false
                        // The continuation is resumed outside stateLock below, so resumed code
                        // never runs while the lock is held.
                        stateOwner.pendingFrameContinuation()
                    } else {
                        null
                    }
                }
                continuation?.resumeWith(Result.success(Unit))
            }

            Lifecycle.Event.ON_STOP -> {
                synchronized(stateOwner.stateLock) {
                    stateOwner.frameClockPaused = true
                }
            }

            Lifecycle.Event.ON_DESTROY -> stateOwner.cancel()

            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_RESUME,
            Lifecycle.Event.ON_ANY -> {
            }
        }
    }
}
