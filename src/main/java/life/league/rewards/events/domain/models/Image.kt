/*
 * Holds one image as three size variants, each a plain string.
 */
package life.league.rewards.events.domain.models

data class Image(
    val large: String,
    val medium: String,
    val small: String
)
