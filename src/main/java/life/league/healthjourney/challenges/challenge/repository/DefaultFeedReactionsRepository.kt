/*
 * Adapts the highlights service to the feed-reaction repository contract by turning each call into
 * a cold Flow that emits one Outcome. Both operations share one pipeline. The service result is
 * unwrapped to its feedReaction payload and then converted to the domain FeedReaction. A Failure
 * passes through both maps unchanged. The service is called only when the returned flow is
 * collected.
 */
package life.league.healthjourney.challenges.challenge.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.healthjourney.challenges.challenge.repository.mapper.toFeedReaction
import life.league.healthjourney.challenges.challenge.repository.request.FeedReactionRequest
import life.league.healthjourney.challenges.challenge.repository.request.UpdateFeedReactionRequest
import life.league.healthjourney.challenges.challenge.usecase.models.FeedReaction
import life.league.healthjourney.challenges.challenge.usecase.models.OperationType
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class DefaultFeedReactionsRepository(
    private val highlightsService: HighlightsService
) : FeedReactionsRepository {
    override fun getFeedReactions(feedReactionId: String): Flow<Outcome<FeedReaction>> =
        flow {
            // The flow emits a single Outcome, so each collection makes exactly one fetch.
            emit(highlightsService.fetchChallengeFeedReactions(feedReactionId))
        }.map { outcome ->
            when (outcome) {
                is Failure -> outcome
                is Success -> Success(outcome().feedReaction)
            }
        }.map { outcome ->
            when (outcome) {
                is Failure -> outcome
                is Success -> Success(outcome().toFeedReaction())
            }
        }

    override fun updateFeedReaction(
        feedReaction: FeedReaction,
        operationType: OperationType
    ): Flow<Outcome<FeedReaction>> = flow {
        // A missing reaction type stops the update early. The flow emits a Failure and returns
        // before any service call, and the maps below pass that Failure through untouched.
        if (feedReaction.reactionType == null) {
            emit(
                Failure("No reaction type when updating highlight reaction")
            )
            return@flow
        }
        // The reaction id is sent twice: as the path argument of updateFeedReaction and inside the
        // request body together with the reaction and operation texts.
        val data = UpdateFeedReactionRequest(
            FeedReactionRequest(
                feedReaction.id,
                feedReaction.reactionType.text,
                operationType.text
            )
        )
        val request = highlightsService.updateFeedReaction(
            feedReaction.id,
            data
        )
        emit(request)
    }.map { outcome ->
        when (outcome) {
            is Failure -> outcome
            is Success -> Success(outcome().feedReaction)
        }
    }.map { outcome ->
        when (outcome) {
            is Failure -> outcome
            is Success -> Success(outcome().toFeedReaction())
        }
    }
}
