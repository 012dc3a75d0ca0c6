package life.league.healthjourney.challenges.challenge.team

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlatMapLatestTransform : suspend (FlowCollector<Any?>, Flow<Any?>) -> Unit {
    // Forwards every value of the latest inner flow to the collector
    override suspend operator fun invoke(p1: FlowCollector<Any?>, p2: Flow<Any?>) {
        // This suspends until p2 completes or this call is cancelled.
        p1.emitAll(p2)
    }
}
