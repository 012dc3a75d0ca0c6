/*
 * Describes one offered solution, with display text, an image and a deep link.
 */
package life.league.carecollections.domain.model

data class CareCollectionSolution(
    val title: String,
    val description: String,
    val imageUrl: String,
    val deepLinkUrl: String,
    val type: String,
)
