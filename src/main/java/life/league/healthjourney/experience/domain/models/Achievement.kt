/*
 * Holds an achievement's title and description plus an image given as a URL and alt text.
 */
package life.league.healthjourney.experience.domain.models

data class Achievement(
    val title: String,
    val description: String,
    val image: Image,
) {
    data class Image(
        val url: String,
        val altText: String,
    )
}
