/*
 * Turns a flow of flag outcomes into plain booleans for the activities tab check.
 */
package life.league.healthjourney.challenges.challenge.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * Any Failure maps to false, so callers see a disabled flag instead of the error.
 */
internal fun Flow<Outcome<Boolean>>.extractFlagValue(): Flow<Boolean> {
    return map { outcome ->
        when (outcome) {
            is Failure -> false
            is Success -> outcome.response
        }
    }
}
