/*
 * Converts each leaderboard outcome from the upstream flow into a leaderboard UI model outcome and
 * hands it straight to the downstream collector, in the same order, with no buffering or shared
 * state.
 */
package life.league.healthjourney.challenges.challenge.team

import kotlinx.coroutines.flow.FlowCollector
import life.league.healthjourney.challenges.challenge.leaderboard.LeaderboardType
import life.league.healthjourney.challenges.challenge.repository.models.Leaderboard
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.toLeaderboardUiModel
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class TeamLeaderboardUiModelCollector(private val downstream: FlowCollector<Outcome<LeaderboardUiModel>>) : FlowCollector<Outcome<Leaderboard>> {
    /**
     * Runs in the upstream's collecting coroutine, so a slow downstream emit holds up the next
     * upstream value; exactly one outcome goes downstream per upstream value.
     */
    override suspend fun emit(value: Outcome<Leaderboard>) {
        // A Failure is re-emitted as the same object, so its error details reach the collector
        // unchanged. Successes are converted with LeaderboardType.TEAM.
        downstream.emit(
            when (value) {
                is Success -> Success(value().toLeaderboardUiModel(LeaderboardType.TEAM))

                is Failure -> value
            },
        )
    }
}
