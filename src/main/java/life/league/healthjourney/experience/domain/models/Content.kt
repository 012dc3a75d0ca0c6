/*
 * Holds optional prefix text, current text and image for display.
 */
package life.league.healthjourney.experience.domain.models

data class Content(
    val prefixText: String?,
    val currentText: String?,
    val image: String?,
)
