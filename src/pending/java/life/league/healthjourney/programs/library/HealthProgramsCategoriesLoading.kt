package life.league.healthjourney.programs.library

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Loading

/**
 * Emits only the Loading object, suspending until the collector takes it.
 */
private suspend fun FlowCollector<Loading>.emitHealthProgramsCategoriesLoading() { emit(Loading) }
