/*
 * Holds one care collection entry, its image and two links.
 */
package life.league.carecollections.domain.model

data class CareCollectionData(
    val id: String,
    val type: String,
    val title: String,
    val image: String,
    val typeformUrl: String,
    val url: String,
)
