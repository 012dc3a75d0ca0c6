/*
 * Converts each leaderboard entry outcome into a team rank outcome before passing it to the
 * wrapped collector. TeamRankUiModelFlow installs it during collection.
 */
package life.league.healthjourney.challenges.challenge.team

import kotlinx.coroutines.flow.FlowCollector
import life.league.healthjourney.challenges.challenge.repository.models.LeaderboardEntry
import life.league.healthjourney.challenges.challenge.team.highlights.TeamRankUiModel
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class TeamRankUiModelCollector(private val downstream: FlowCollector<Outcome<TeamRankUiModel>>) : FlowCollector<Outcome<LeaderboardEntry>> {
    override suspend fun emit(value: Outcome<LeaderboardEntry>) {
        downstream.emit(
            when (value) {
                is Success -> Success(value().run { TeamRankUiModel(rank, pointsSystem) })

                is Failure -> value
            },
        )
    }
}
