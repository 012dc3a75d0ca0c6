/*
 * Bundles a care collection's id, title and description with its solution list and an optional
 * recommended solution, which is null when there is none.
 */
package life.league.carecollections.presentation.detail.model

data class CareCollectionScreenUiModel(
    val id: String,
    val title: String,
    val description: String,
    val solutions: List<SolutionUiModel>,
    val recommendedSolution: RecommendedSolutionUiModel?,
)
