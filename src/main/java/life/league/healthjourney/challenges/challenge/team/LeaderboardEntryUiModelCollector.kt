/*
 * Adapts a collector of leaderboard entry UI models so it can receive raw leaderboard entry
 * outcomes, converting each item as it arrives. LeaderboardEntryUiModelFlow plugs it in around the
 * caller's collector.
 */
package life.league.healthjourney.challenges.challenge.team

import kotlinx.coroutines.flow.FlowCollector
import life.league.healthjourney.challenges.challenge.leaderboard.LeaderboardType
import life.league.healthjourney.challenges.challenge.repository.models.LeaderboardEntry
import life.league.healthjourney.challenges.challenge.repository.models.toLeaderboardEntryUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class LeaderboardEntryUiModelCollector(private val downstream: FlowCollector<Outcome<LeaderboardEntryUiModel>>) : FlowCollector<Outcome<LeaderboardEntry>> {
    override suspend fun emit(value: Outcome<LeaderboardEntry>) {
        // Every success is mapped using the individual leaderboard type, while a failure is
        // forwarded as the same object, so downstream gets exactly one emission for each upstream
        // emission.
        downstream.emit(
            when (value) {
                is Success -> Success(value().toLeaderboardEntryUiModel(LeaderboardType.INDIVIDUAL))

                is Failure -> value
            },
        )
    }
}
