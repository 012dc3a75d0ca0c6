/*
 * Holds the avatar URL, first and last name, and initials of a user who reacted to a feed item.
 */
package life.league.healthjourney.challenges.challenge.usecase.models

data class FeedReactionUser(
    val avatarUrl: String,
    val firstName: String,
    val lastName: String,
    val initials: String,
)
