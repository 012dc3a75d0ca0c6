package life.league.healthjourney.programs.library

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Loading

/**
 * Emits one Loading state and nothing else.
 */
private suspend fun FlowCollector<Loading<Any>>.emitLoading() {
  emit(Loading())
}
