/*
 * Pairs a recommended solution with the id and title of the collection it belongs to, for handling
 * a click on it.
 */
package life.league.carecollections.presentation.detail.model

data class RecommendedSolutionClickModel(
    val recommendedSolutionUiModel: RecommendedSolutionUiModel,
    val collectionId: String,
    val collectionTitle: String,
)
