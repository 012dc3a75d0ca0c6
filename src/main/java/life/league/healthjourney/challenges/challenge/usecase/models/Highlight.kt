/*
 * Immutable model for one feed highlight. It joins the poster's name, initials and images with the
 * highlight's date, type, value and team name, and it keeps two separate reaction lists.
 */
package life.league.healthjourney.challenges.challenge.usecase.models

import java.util.Date

data class Highlight(
    val id: String,
    val firstName: String,
    val lastName: String,
    val initials: String,
    val profileImage: String,
    val teamImage: String,
    val highlightImage: String,
    val date: Date,
    val reactions: List<HighlightReaction>,
    val highlightType: HighlightType?,
    val type: String,
    val value: String,
    val teamName: String,
    val feedItemReactions: List<FeedReaction>,
)
