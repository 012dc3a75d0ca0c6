/*
 * Turns a flow of flag outcomes into plain booleans, so a failed lookup reads as false instead of
 * surfacing an error.
 */
package life.league.healthjourney.experience.domain.usecases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

fun Flow<Outcome<Boolean>>.extractFlagValue(): Flow<Boolean> {
    return map {
        when (it) {
            is Failure -> false
            is Success -> it.response
        }
    }
}
