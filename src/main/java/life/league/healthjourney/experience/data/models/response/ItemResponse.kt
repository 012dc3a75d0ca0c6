/*
 * Holds one item's content with an optional heading, progress value and progress content.
 */
package life.league.healthjourney.experience.data.models.response

data class ItemResponse(
    val content: ContentResponse,
    val heading: String?,
    val progressValue: Float?,
    val progressContent: ContentResponse?,
)
