/*
 * Presents a flow of leaderboard entry outcomes as a cold flow of UI model outcomes: nothing runs
 * until collect is called, and each collection starts its own upstream collection.
 */
package life.league.healthjourney.challenges.challenge.team

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import life.league.healthjourney.challenges.challenge.repository.models.LeaderboardEntry
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.networking.callback.Outcome

class LeaderboardEntryUiModelFlow(private val upstream: Flow<Outcome<LeaderboardEntry>>) : Flow<Outcome<LeaderboardEntryUiModel>> {
    override suspend fun collect(collector: FlowCollector<Outcome<LeaderboardEntryUiModel>>) {
        // Conversion happens inside the wrapping collector, so items are mapped one by one as the
        // upstream emits them.
        upstream.collect(LeaderboardEntryUiModelCollector(collector))
    }
}
