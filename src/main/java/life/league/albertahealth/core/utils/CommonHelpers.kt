/*
 * Adds a chaining helper for networking outcomes whose next step is a suspending call.
 */
package life.league.albertahealth.core.utils

import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

suspend fun <T : Any, R : Any> Outcome<out T>.mapSuspend(transform: suspend (it: T) -> Outcome<R>):
        Outcome<out R> {
    // On Success, the transform's own Outcome is returned. On Failure, the same object is returned
    // and the transform is never called, so chained steps stop at the first failure.
    return when (this) {
        is Success -> transform(this.response)
        is Failure -> this
    }
}
