/*
 * One reaction on a feed item, with its optional type and the users who reacted.
 */
package life.league.healthjourney.challenges.challenge.usecase.models

data class FeedReaction(
    val id: String,
    val reactionType: ReactionType?,
    val users: List<FeedReactionUser>
)
