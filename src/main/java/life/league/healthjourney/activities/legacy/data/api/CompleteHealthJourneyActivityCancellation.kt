/*
 * Adapts a Cancellable into a (Throwable?) -> Unit handler that cancels it for any cause passed
 * in, including null.
 */
package life.league.healthjourney.activities.legacy.data.api

import life.league.networking.socket.cancellable.Cancellable

class CompleteHealthJourneyActivityCancellation(
    private val cancellable: Cancellable,
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        cancellable.cancel()
    }
}
