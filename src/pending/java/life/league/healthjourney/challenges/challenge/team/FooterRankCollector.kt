/*
 * Adapts a collector of footer UserRank values so it can be handed to a flow of leaderboard entry
 * states, wrapping each incoming state in a UserRank and forwarding it downstream one to one and
 * in order.
 */
package life.league.healthjourney.challenges.challenge.team

import kotlinx.coroutines.flow.FlowCollector
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.challenges.challenge.repository.models.LeaderboardEntry
import life.league.healthjourney.challenges.challenge.team.footer.TeamLandingFooterUiState.UserRank

/**
 * Holds no state beyond the downstream collector.
 */
internal class FooterRankCollector(
    private val collector: FlowCollector<UserRank>,
) : FlowCollector<State<LeaderboardEntry?>> {
    /**
     * Failed, Loading and Uninitialized pass through unchanged. Loaded is rebuilt with the same
     * data. Every value becomes exactly one UserRank.
     */
    override suspend fun emit(value: State<LeaderboardEntry?>) {
        // The when has no else branch, so it must cover every State subtype, and a new subtype
        // would fail to compile here.
        val result = UserRank(
            when (value) {
                is Failed, is Loading, is Uninitialized -> value
                is Loaded -> Loaded(value.data)
            }
        )
        // Suspends until the downstream collector has handled the value, so a slow consumer also
        // holds back the source.
        collector.emit(result)
    }
}
