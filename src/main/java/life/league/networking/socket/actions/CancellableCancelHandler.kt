/*
 * Adapts a Cancellable to a handler that takes a throwable; the throwable is ignored and cancel
 * always runs.
 */
package life.league.networking.socket.actions

import life.league.networking.socket.cancellable.Cancellable

internal class CancellableCancelHandler(private val cancellable: Cancellable) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        cancellable.cancel()
    }
}
