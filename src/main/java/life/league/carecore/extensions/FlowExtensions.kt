/*
 * Adds a logging step to an Outcome flow: each Failure is reported through CareLogger with the API
 * path, error code, response and throwable. Every emission, successful or not, still passes
 * downstream unchanged.
 */
package life.league.carecore.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import life.league.carecore.CareLogger
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome

fun <T : Any> Flow<Outcome<T>>.logFailure(
    tag: String,
    apiPath: String,
    moduleName: String,
    submoduleName: String? = null
): Flow<Outcome<T>> {
    return onEach { outcome ->
        if (outcome is Failure) {
            // submoduleName may be null and is passed before moduleName.
            CareLogger.e(
                tag,
                "Call to $apiPath failed: ${outcome.errorCode} ${outcome.errorResponse}",
                outcome.throwable,
                submoduleName,
                moduleName,
            )
        }
    }
}
