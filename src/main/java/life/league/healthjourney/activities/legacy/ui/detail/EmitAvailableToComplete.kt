/*
 * Emits true once into the collecting Boolean flow.
 */
package life.league.healthjourney.activities.legacy.ui.detail

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Boolean>.emitAvailableToComplete()
{
    emit(true)
}
