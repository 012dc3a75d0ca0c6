/*
 * Holds the data for one recommended content card. Only heading and image are required, and
 * everything else may be null.
 */
package life.league.healthjourney.carelibrary.components.recommendedcontentcard

/**
 * UI model for the recommended content card.
 */
data class RecommendedContentCardUiModel(
    val heading: String,
    val image: Image,
    val eyebrow: String?,
    val body: String?,
    val subheading: String?,
    val badge: Badge?,
    val bodyBadges: List<Badge>?
) {
    data class Image(
        val url: String,
        val altText: String
    )

    /**
     * backgroundColor is kept as a raw string; the previews pass hex forms such as "#C5F4F1".
     */
    data class Badge(
        val label: String,
        val backgroundColor: String,
        val iconUrl: String?
    )
}
