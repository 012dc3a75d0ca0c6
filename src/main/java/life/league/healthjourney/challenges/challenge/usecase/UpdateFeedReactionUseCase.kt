/*
 * Turns a user's toggle of a feed reaction into a repository update: ADD when the reaction is now
 * set, REMOVE when it was cleared.
 */
package life.league.healthjourney.challenges.challenge.usecase

import life.league.healthjourney.challenges.challenge.repository.FeedReactionsRepository
import life.league.healthjourney.challenges.challenge.usecase.models.FeedReaction
import life.league.healthjourney.challenges.challenge.usecase.models.OperationType

class UpdateFeedReactionUseCase(
    private val feedReactionsRepository: FeedReactionsRepository
) {

    /**
     * Returns the repository call's result unchanged.
     */
    operator fun invoke(feedReaction: FeedReaction, reacted: Boolean) =
        feedReactionsRepository.updateFeedReaction(
            feedReaction, if (reacted) {
                OperationType.ADD
            } else {
                OperationType.REMOVE
            }
        )
}
