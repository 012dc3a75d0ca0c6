/*
 * Collects the given flow until it completes and offers each value to the view model's feed
 * reaction channel with trySend, which never suspends.
 */
package life.league.healthjourney.challenges.challenge.team

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ReactionFeedLambda(private val collectAsync: Flow<zk.l>, private val viewModel: TeamLandingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        collectAsync.collect {
            viewModel.updateFeedReactionChannel.trySend(it)
        }
    }
}
