package life.league.healthjourney.programs.library

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Loading

/**
 * Emits only a Loading state, suspending until the collector takes it.
 */
private suspend fun FlowCollector<Loading<Any>>.emitCuratedCarouselsLoading() {
  emit(Loading())
}
