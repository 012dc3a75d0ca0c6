/*
 * Computes the next masonry list state from the current state and a store action. LoadWidgetList,
 * UpdateWidgetList, DismissWidget and DisplayConfigError build a fresh state, so earlier widgets
 * or error text are dropped. The loader, completion and single-widget actions copy the current
 * state and keep its error message. Every branch except LoadWidgetList sets loading to false.
 */
package life.league.masonry.legacy.store

import life.league.masonry.legacy.store.sideeffects.MasonryListItem

class MasonryListReducer : (MasonryListState, MasonryStoreAction) -> MasonryListState {
    override fun invoke(state: MasonryListState, action: MasonryStoreAction): MasonryListState {
        // The when is exhaustive over the sealed action type, so a new action subtype will not
        // compile until it gets a branch here.
        return when (action) {
            is MasonryStoreAction.LoadWidgetList -> MasonryListState(loadingConfigState = true)
            is MasonryStoreAction.UpdateWidgetList -> MasonryListState(
                widgetList = WidgetList(widgetList = action.widgets),
                loadingConfigState = false
            )
            is MasonryStoreAction.DismissWidget -> {
                // Shows the widget list carried by the action as given and clears any error
                // message.
                MasonryListState(
                    widgetList = action.currentWidgets,
                    loadingConfigState = false
                )
            }
            is MasonryStoreAction.DisplayConfigError -> MasonryListState(
                loadingConfigState = false,
                errorMessage = action.errorMessage
            )
            // Removes only loader placeholders, so real widgets survive: [loader, A, loader]
            // becomes [A].
            MasonryStoreAction.LoadingComplete -> {
                state.copy(
                    widgetList = WidgetList(
                        widgetList = state.widgetList.widgetList
                            .filter { it !is MasonryListItem.MasonryLoaderData }
                    ),
                    loadingConfigState = false
                )
            }
            is MasonryStoreAction.SetLoaderData -> {
                // Replaces the whole list with loaders, discarding any widgets shown before.
                state.copy(
                    widgetList = WidgetList(
                        widgetList = action.loaderData
                    ),
                    loadingConfigState = false
                )
            }
            is MasonryStoreAction.UpdateWidget -> {
                // Matches by list position, not by widget identity: with four items and index 2,
                // the third is replaced; an index outside the list leaves it unchanged.
                state.copy(
                    widgetList = WidgetList(
                        // Replace the item at the position given by the updated widget's config index
                        state.widgetList.widgetList.mapIndexed() { index, it ->
                            if (action.widget.widgetConfigIndex == index) {
                                (action.widget as MasonryListItem)
                            } else {
                                it
                            }
                        }
                    ),
                    loadingConfigState = false
                )
            }
        }
    }
}
