/*
 * Maps a possibly null response and already-built nodes into the UI model, marking a missing
 * response invalid and offering load-more only for a usable cursor.
 */
@file:JvmName("AllRecordedDataListUIModelKt")

package life.league.dashboard.masonry2.allrecordeddata

import life.league.masonry.engine.core.node.MasonryNode

fun AllRecordedDataListResponse?.toUiModel(paginationItems: List<MasonryNode>): AllRecordedDataListUIModel {
    // A null response also discards the given nodes, returning an empty model with isValid false.
    if (this == null) return AllRecordedDataListUIModel(
        paginationItems = emptyList(),
        itemSpacing = null,
        loadMoreButton = null,
        isValid = false,
    )
    return AllRecordedDataListUIModel(
        paginationItems = paginationItems,
        itemSpacing = itemSpacing,
        loadMoreButton = nextPageCursor?.takeIf { it.isNotBlank() }
            ?.let { nextPageCursor ->
                AllRecordedDataListUIModel.LoadMoreButton(
                    label = loadMoreLabel.orEmpty(),
                    nextPageCursor = nextPageCursor,
                    isLoading = false
                )
            },
        isValid = true,
    )
}
