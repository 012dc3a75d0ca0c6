package life.league.healthjourney.programs.library

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Loading

/**
 * Emits the shared Loading object once and nothing else.
 */
private suspend fun FlowCollector<Loading>.emitLoading() {
  emit(Loading)
}
