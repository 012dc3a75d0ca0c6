/*
 * Bundles callout description text with an image string and an optional content description for
 * that image.
 */
package life.league.dashboard.domain.model

data class Callout(
    val description: String,
    val image: String,
    val imageContentDescription: String?,
)
