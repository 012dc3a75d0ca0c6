/*
 * Emits one untyped Loading value into the given collector and then returns.
 */
package life.league.healthjourney.challenges.challenge.team

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Loading

class LeaderboardFlowLambda : suspend (FlowCollector<Any?>) -> Unit {
    override suspend operator fun invoke(p1: FlowCollector<Any?>) {
        p1.emit(Loading<Any?>())
    }
}
