/*
 * A cold Flow that turns leaderboard-entry states into UserRank footer values by collecting the
 * source through a FooterRankCollector around the downstream collector. Each collect subscribes to
 * the source again.
 */
package life.league.healthjourney.challenges.challenge.team

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.State
import life.league.healthjourney.challenges.challenge.repository.models.LeaderboardEntry
import life.league.healthjourney.challenges.challenge.team.footer.TeamLandingFooterUiState.UserRank

internal class FooterRankFlow(
    private val source: Flow<State<LeaderboardEntry?>>
) : Flow<UserRank> {
    override suspend fun collect(innerCollector: FlowCollector<UserRank>) {
        val collector = FooterRankCollector(innerCollector)
        source.collect(collector)
    }
}
