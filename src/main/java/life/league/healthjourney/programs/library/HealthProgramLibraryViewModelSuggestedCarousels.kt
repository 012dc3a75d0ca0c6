/*
 * Builds a cold flow of suggested carousels that emits one Loading state and then completes.
 */
package life.league.healthjourney.programs.library

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.observable.Loading
import life.league.core.observable.State

fun suggestedCarousels(): Flow<State<Any>> = flow {
        emit(value = Loading())
    }
