/*
 * Holds badge display data: a required image string plus optional body and color.
 */
package life.league.healthjourney.experience.domain.models

data class Badge(
    val body: String?,
    val image: String,
    val color: String?,
)
