/*
 * Pairs an optional heading and content with an optional progress value and its own content.
 */
package life.league.healthjourney.experience.domain.models

data class Item(
    val heading: String?,
    val content: Content?,
    val progressValue:Float?,
    val progressContent:Content?
)
