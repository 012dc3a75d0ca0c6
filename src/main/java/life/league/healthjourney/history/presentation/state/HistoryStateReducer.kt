/*
 * Reduces each history screen action to a new HistoryViewState by copying the previous state with
 * only the fields that action affects. The first load replaces the item list and paging cursor,
 * while each later page is merged onto the existing list so already shown items are not added
 * twice. The load-more flags track one pagination request from LoadMore to its page or its error.
 */
package life.league.healthjourney.history.presentation.state

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.healthjourney.history.domain.model.HistoryItem
import life.league.healthjourney.history.presentation.state.action.HistoryViewAction

class HistoryStateReducer : (HistoryViewState, HistoryViewAction) -> HistoryViewState {

    /**
     * Appends each item of newList that is not equal to one already present and keeps the existing
     * order, so [a, b] merged with [b, c] gives [a, b, c]; the receiver itself is changed and then
     * returned.
     */
    private fun MutableList<HistoryItem>.merge(newList: List<HistoryItem>): MutableList<HistoryItem> {
        for (item in newList) {
            if (!this.contains(item)) {
                this.add(item)
            }
        }
        return this
    }

    override operator fun invoke(state: HistoryViewState, action: HistoryViewAction): HistoryViewState {
        return when (action) {
            is HistoryViewAction.LoadHistoryData -> {
                state.copy(
                    screenState = Loading()
                )
            }

            is HistoryViewAction.ShowHistoryData -> {
                // A first page replaces any earlier items and clears both paging flags, and the
                // empty state is shown only when this page has no items.
                state.copy(
                    data = action.data.items.toMutableList(),
                    userTimeZone = action.userTimeZone,
                    screenState = Loaded(Unit),
                    showEmptyState = action.data.items.isEmpty(),
                    isLoadingNext = false,
                    isLoadingNextFailed = false,
                    nextPage = action.data.nextPage
                )
            }

            is HistoryViewAction.ShowFullScreenError -> {
                state.copy(screenState = Failed("", action.throwable))
            }

            is HistoryViewAction.LoadMore -> {
                // Clearing the failure flag here hides an earlier load-more error while the retry
                // runs.
                state.copy(isLoadingNext = true, isLoadingNextFailed = false)
            }

            is HistoryViewAction.ShowNextPage -> {
                // showEmptyState is forced off, since merging only adds to a list that already has
                // items.
                state.copy(
                    data = state.data.merge(action.next.items).toMutableList(),
                    userTimeZone = action.userTimeZone,
                    isLoadingNext = false,
                    isLoadingNextFailed = false,
                    showEmptyState = false,
                    nextPage = action.next.nextPage
                )
            }

            is HistoryViewAction.ShowLoadMoreError -> {
                state.copy(isLoadingNext = false, isLoadingNextFailed = true)
            }

            is HistoryViewAction.OpenHistoryItemDetail -> {
                // Marks the state so that the store's restore path reuses it when the screen is
                // recreated after the detail is opened.
                state.copy(restoreWhenReenter = true)
            }

            else -> {
                // Any other action leaves the state unchanged.
                state
            }
        }
    }
}
