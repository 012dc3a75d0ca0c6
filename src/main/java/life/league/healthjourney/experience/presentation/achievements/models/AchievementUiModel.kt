/*
 * Holds an achievement's title and an image with its url and alt text.
 */
package life.league.healthjourney.experience.presentation.achievements.models

data class AchievementUiModel(
    val title: String,
    val image: Image
) {
    data class Image(
        val url: String,
        val altText: String
    )
}
