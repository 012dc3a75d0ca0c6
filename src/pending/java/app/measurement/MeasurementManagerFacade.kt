/*
 * Exposes measurement client calls as ListenableFuture values. Each call starts an async coroutine
 * on Dispatchers.Default in a newly created scope and wraps the Deferred it returns. getStatus
 * runs kind 0 of IndexedCallback, which forwards to the service's getStatus and uses its answer as
 * the future's value.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import app.compose.lambdas.IndexedLambda
import app.flows.MultiCaseSuspendLambda
import app.futures.asListenableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import measurement.DeletionRequest
import measurement.MeasurementClient
import measurement.WebSourceRequest
import measurement.WebTriggerRequest

class MeasurementManagerFacade(@JvmField val service: MeasurementClient)
{
    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Unit> = throw NullPointerException()
    /**
     * A new scope is built on every call, so the coroutines are not tied to one shared scope. The
     * service's status becomes the future's value.
     */
    fun getStatus(): ListenableFuture<*> = asListenableFuture(CoroutineScope(Dispatchers.Default).async(block = IndexedCallback(this, null, 0) as suspend CoroutineScope.() -> Any?))
    /**
     * The source Uri and the optional input event are passed to case 1 of MultiCaseSuspendLambda.
     */
    fun registerSource(attributionSource: Uri, event: InputEvent?): ListenableFuture<Unit> = asListenableFuture(CoroutineScope(Dispatchers.Default).async(block = MultiCaseSuspendLambda(this, attributionSource, event, null, 1) as suspend CoroutineScope.() -> Unit))
    /**
     * The trigger Uri goes to case 7 of IndexedLambda, started the same way as the other calls.
     */
    fun registerTrigger(trigger: Uri): ListenableFuture<Unit> = asListenableFuture(CoroutineScope(Dispatchers.Default).async(block = IndexedLambda(this, trigger, null, 7) as suspend CoroutineScope.() -> Unit))
    fun registerWebSource(request: WebSourceRequest): ListenableFuture<Unit> = throw NullPointerException()
    fun registerWebTrigger(request: WebTriggerRequest): ListenableFuture<Unit> = throw NullPointerException()
}
