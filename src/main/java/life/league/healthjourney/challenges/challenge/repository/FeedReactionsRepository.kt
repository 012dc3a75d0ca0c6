package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.challenges.challenge.usecase.models.FeedReaction
import life.league.healthjourney.challenges.challenge.usecase.models.OperationType
import life.league.networking.callback.Outcome

interface FeedReactionsRepository {
    fun getFeedReactions(feedReactionId: String): Flow<Outcome<FeedReaction>>
    /**
     * Success carries the reaction as the server returned it after the update, so callers learn
     * whether the update worked and get the updated reaction back.
     */
    fun updateFeedReaction(
        feedReaction: FeedReaction,
        operationType: OperationType
    ): Flow<Outcome<FeedReaction>>
}
