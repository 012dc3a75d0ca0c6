/*
 * Wraps the feed reactions repository so callers fetch reactions for one feed reaction id by
 * invoking the use case directly.
 */
package life.league.healthjourney.challenges.challenge.usecase

import life.league.healthjourney.challenges.challenge.repository.FeedReactionsRepository

class GetFeedReactionsUseCase(
    private val feedReactionsRepository: FeedReactionsRepository
) {
    operator fun invoke(feedReactionId: String) = feedReactionsRepository.getFeedReactions(
        feedReactionId = feedReactionId,
    )
}
