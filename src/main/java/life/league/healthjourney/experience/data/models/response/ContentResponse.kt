/*
 * Holds optional prefix text, required current text and an optional image.
 */
package life.league.healthjourney.experience.data.models.response

data class ContentResponse(
    val prefixText: String?,
    val currentText: String,
    val image: String? = ""
)
