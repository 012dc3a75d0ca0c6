/*
 * Wraps composable content in a tracer transaction driven by the lifecycle owner: ON_CREATE starts
 * it, and shortly after ON_RESUME it is marked SUCCESS and finished. The observer is registered
 * only while the composable is in composition.
 */
package life.league.sentry.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.coroutineScope

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import life.league.observability.tracer.ObservabilityTracer
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap

@Composable
fun ObservabilityComposeTransaction(
    name: String,
    operation: String = "ui-e2e-transaction.compose",
    description: String? = null,
    observabilityTracer: ObservabilityTracer = LocalTracer.current,
    tracerResumeDelay: Long = 100L,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    content: @Composable () -> Unit
) {
    // Keyed on lifecycleOwner, so a new owner replaces the observer with a fresh one.
    DisposableEffect(lifecycleOwner) {
        // Mutable holder shared by the observer and the launched coroutine; null means no open
        // transaction.
        val token: Ref.ObjectRef<TracerTokenMap?> = Ref.ObjectRef()
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    token.element = observabilityTracer.startTransaction(
                        name,
                        operation,
                        true,
                        description,
                    )

                }
                Lifecycle.Event.ON_RESUME -> {
                    // A null token means the transaction was already finished, so later resumes do
                    // nothing.
                    token.element?.let { tokenElement ->
                        lifecycleOwner.lifecycle.coroutineScope.launch(dispatcher) {
                            // Runs in the lifecycle's scope, which is cancelled on destroy, so a
                            // destroy within tracerResumeDelay ms (default 100) leaves the
                            // transaction unfinished.
                            delay(tracerResumeDelay)
                            observabilityTracer.setTransactionStatus(tokenElement, ObservabilityTransactionStatus.SUCCESS)
                            observabilityTracer.tryFinishTransaction(tokenElement)
                            token.element = null
                        }
                    }
                }
                Lifecycle.Event.ON_DESTROY -> Unit
                Lifecycle.Event.ON_START -> Unit
                Lifecycle.Event.ON_PAUSE -> Unit
                Lifecycle.Event.ON_STOP -> Unit
                Lifecycle.Event.ON_ANY -> Unit
            }
        }

        // Adding the observer replays events up to the current state, so ON_CREATE arrives even
        // when the owner is already resumed.
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    content()
}
