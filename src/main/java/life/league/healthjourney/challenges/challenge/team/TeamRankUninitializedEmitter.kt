/*
 * Emits exactly one Uninitialized team rank state to the given collector, then returns once the
 * collector has accepted that emission.
 */
package life.league.healthjourney.challenges.challenge.team

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.challenges.challenge.team.highlights.TeamRankUiModel

class TeamRankUninitializedEmitter {
    suspend operator fun invoke(collector: FlowCollector<State<TeamRankUiModel>>) {
        collector.emit(
            value = Uninitialized(),
        )
    }
}
