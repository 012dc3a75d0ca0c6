/*
 * Handles only DismissWidget actions. It reports the widget's action to the dismiss use case
 * first, then dispatches an UpdateWidgetList with the action's current widgets minus the dismissed
 * one.
 */
package life.league.masonry.legacy.store.sideeffects

import life.league.core.state.SideEffect
import life.league.masonry.legacy.store.MasonryListState
import life.league.masonry.legacy.store.MasonryStoreAction
import life.league.masonry.legacy.usecases.DismissWidgetUseCase

class DismissWidgetSideEffect(
    private val widgetActionUseCase: DismissWidgetUseCase
) : SideEffect<MasonryListState, MasonryStoreAction> {

    override suspend fun invoke(
        dispatcher: (MasonryStoreAction) -> Unit,
        state: MasonryListState,
        action: MasonryStoreAction
    ) {
        if (action !is MasonryStoreAction.DismissWidget) return
        val widgetAction = action.widgetAction
        widgetActionUseCase.dismissWidgetAction(widgetAction)

        // Drops only widget display entries whose id matches; loader entries are always kept. If
        // several widgets share the id, all of them are removed, and an unknown id leaves the list
        // unchanged.
        val modifiedList: MutableList<MasonryListItem> = action
            .currentWidgets
            .widgetList
            .filterNotTo(ArrayList()) {
                it is MasonryListItem.MasonryConfigWidgetDisplayData && it.widgetId == action.widgetId
            }
        dispatcher(MasonryStoreAction.UpdateWidgetList(modifiedList))
    }
}
