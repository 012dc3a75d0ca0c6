/*
 * Bundles required id, type, heading and productIdentifier strings with a list of
 * CustomMultiProgressBarWidget items.
 */
package life.league.healthjourney.experience.domain.models

data class RewardsProgramCarouselWidget(
    val id: String,
    val type: String,
    val heading: String,
    val productIdentifier: String,
    val items: List<CustomMultiProgressBarWidget>
)
