/*
 * Immutable data for a widget with a heading, optional image and badge, progress items and
 * call-to-action.
 */
package life.league.healthjourney.experience.domain.models

data class CustomMultiProgressBarWidget(
    val id: String,
    val category: String?,
    val heading: String,
    val imageUrl: String?,
    val imageContentDescription: String?,
    val badge: Badge?,
    val items: List<Item>,
    val cta: String?,
)
