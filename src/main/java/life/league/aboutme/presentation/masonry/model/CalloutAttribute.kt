/*
 * Callout content for an insight card, where only backgroundColor may be null.
 */
package life.league.aboutme.presentation.masonry.model

internal data class CalloutAttribute(
    val body: String,
    val image: String,
    val imageAltText: String,
    val backgroundColor: String?
)
