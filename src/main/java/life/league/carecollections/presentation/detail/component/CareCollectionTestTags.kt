/*
 * Groups the tag strings for the content list, the collection description and the recommended
 * solution's container, title and description as compile-time constants.
 */
package life.league.carecollections.presentation.detail.component

internal object CareCollectionTestTags {
    const val CARE_COLLECTION_CONTENT_LIST = "CareCollectionContentList"
    const val CARE_COLLECTION_DESCRIPTION = "CareCollectionDescription"
    const val RECOMMENDED_SOLUTION = "RecommendedSolution"
    const val RECOMMENDED_SOLUTION_DESCRIPTION = "RecommendedSolutionDescription"
    const val RECOMMENDED_SOLUTION_TITLE = "RecommendedSolutionTitle"
}
