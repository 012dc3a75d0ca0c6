/*
 * Describes the list's UI state: rendered nodes, spacing, an optional load-more button with its
 * cursor and loading flag, plus validity.
 */
package life.league.dashboard.masonry2.allrecordeddata

import life.league.masonry.engine.core.node.MasonryNode

data class AllRecordedDataListUIModel(
    val paginationItems: List<MasonryNode>,
    val itemSpacing: String?,
    val loadMoreButton: LoadMoreButton?,
    val isValid: Boolean = true
) {
    data class LoadMoreButton(
        val label: String,
        val nextPageCursor: String,
        val isLoading: Boolean = false
    )
}
