/*
 * Wraps a networking Cancellable as a completion handler that cancels it whenever invoked,
 * whatever the cause.
 */
package life.league.healthjourney.activities.legacy.data.api

import life.league.networking.socket.cancellable.Cancellable

internal class RemoveHealthJourneyActivityCancellation(private val cancellable: Cancellable) :
    (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        cancellable.cancel()
    }
}
