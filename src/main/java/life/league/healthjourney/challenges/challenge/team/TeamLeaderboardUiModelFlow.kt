/*
 * Presents a leaderboard outcome flow as a flow of leaderboard UI model outcomes by wrapping the
 * caller's collector in TeamLeaderboardUiModelCollector for each collection.
 */
package life.league.healthjourney.challenges.challenge.team

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.healthjourney.challenges.challenge.repository.models.Leaderboard
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardUiModel
import life.league.networking.callback.Outcome

class TeamLeaderboardUiModelFlow(private val upstream: Flow<Outcome<Leaderboard>>) : Flow<Outcome<LeaderboardUiModel>> {
    override suspend fun collect(collector: FlowCollector<Outcome<LeaderboardUiModel>>) {
        // This suspends until the upstream completes, and any upstream exception propagates to the
        // caller of collect.
        upstream.collect(TeamLeaderboardUiModelCollector(collector))
    }
}
