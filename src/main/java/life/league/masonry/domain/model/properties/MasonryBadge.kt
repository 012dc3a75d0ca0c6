/*
 * Badge data: label text, icon URL and description, background colour and tint flag.
 */
package life.league.masonry.domain.model.properties

data class MasonryBadge(
    val text: String,
    val iconUrl: String,
    val iconContentDescription: String,
    val backgroundColor: String,
    val applyIconTint: Boolean,
)
