/*
 * Optional goal card data in which every field, including text, image and action count, defaults
 * to null.
 */
package life.league.healthjourney.landing.presentation.components.goalcard

data class GoalCardUiModel(
    val heading: String? = null,
    val subheading: String? = null,
    val imageSrc: String? = null,
    val imageAltText: String? = null,
    val actionNumber: Int? = null
)
