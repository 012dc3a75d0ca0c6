/*
 * Holds one collection's details, its solutions and a recommended solution that may be null.
 */
package life.league.carecollections.domain.model

data class CareCollectionDetailData(
    val id: String,
    val title: String,
    val image: String,
    val description: String,
    val solutions: List<CareCollectionSolution>,
    val recommendedSolution: CareCollectionSolution?,
)
