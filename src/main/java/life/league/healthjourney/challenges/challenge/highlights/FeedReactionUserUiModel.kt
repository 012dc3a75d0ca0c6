/*
 * Holds the name, avatar URL and initials shown for one user.
 */
package life.league.healthjourney.challenges.challenge.highlights

internal data class FeedReactionUserUiModel(
    val userName: String,
    val avatarUrl: String,
    val initials: String,
)
