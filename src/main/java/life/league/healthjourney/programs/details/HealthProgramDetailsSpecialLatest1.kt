package life.league.healthjourney.programs.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Emits every value of the given flow into this collector
internal suspend inline fun <T> FlowCollector<T>.emitSpecialLatest1(flow: Flow<T>): Unit =
    emitAll(flow)
