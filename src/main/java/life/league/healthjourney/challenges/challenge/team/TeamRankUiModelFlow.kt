/*
 * Turns a flow of leaderboard entry outcomes into a flow of team rank outcomes by routing every
 * upstream emission through TeamRankUiModelCollector. Successes become rank models, and failures
 * pass through unchanged.
 */
package life.league.healthjourney.challenges.challenge.team

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.healthjourney.challenges.challenge.repository.models.LeaderboardEntry
import life.league.healthjourney.challenges.challenge.team.highlights.TeamRankUiModel
import life.league.networking.callback.Outcome

class TeamRankUiModelFlow(private val upstream: Flow<Outcome<LeaderboardEntry>>) : Flow<Outcome<TeamRankUiModel>> {
    override suspend fun collect(collector: FlowCollector<Outcome<TeamRankUiModel>>) {
        upstream.collect(TeamRankUiModelCollector(collector))
    }
}
