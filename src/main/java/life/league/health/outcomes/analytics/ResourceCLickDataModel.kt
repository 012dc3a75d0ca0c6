/*
 * Holds the details of one resource click, which trackOutcomeSelection turns into event
 * properties.
 */
package life.league.health.outcomes.analytics

data class ResourceCLickDataModel(
    val label: String,
    val isFOTL: Boolean,
    val carouselRank: Int?,
    val carouselName: String?,
    val totalResources: Int,
    val totalCarouselResources: Int?,
    val url: String
)
