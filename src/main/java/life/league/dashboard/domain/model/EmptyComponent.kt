/*
 * Groups a required heading with optional description, image URL, alt text and two optional button
 * actions.
 */
package life.league.dashboard.domain.model

data class EmptyComponent(
    val heading: String,
    val description: String?,
    val imageAltText: String?,
    val imageUrl: String?,
    val primaryButton: ButtonAction?,
    val secondaryButton: ButtonAction?,
)
