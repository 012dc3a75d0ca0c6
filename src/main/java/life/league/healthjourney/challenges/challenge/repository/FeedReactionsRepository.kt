package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import life.league.healthjourney.challenges.challenge.usecase.models.FeedReaction
import life.league.healthjourney.challenges.challenge.usecase.models.OperationType
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome

interface FeedReactionsRepository {
    fun getFeedReactions(feedReactionId: String): Flow<Outcome<FeedReaction>>
    /**
     * Success carries only Empty, so callers learn whether the update worked but get no updated
     * reaction back.
     */
    fun updateFeedReaction(
        feedReaction: FeedReaction,
        operationType: OperationType
    ): Flow<Outcome<Empty>>
}
