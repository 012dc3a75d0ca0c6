/*
 * Defines the closed set of actions the list reducer handles, one branch each.
 */
package life.league.masonry.legacy.store

import life.league.masonry.contract.data.MasonryWidgetAction
import life.league.masonry.legacy.store.sideeffects.MasonryListItem

sealed interface MasonryStoreAction {
    data class LoadWidgetList(val configKey: String) : MasonryStoreAction
    data class UpdateWidgetList(val widgets: List<MasonryListItem>) : MasonryStoreAction
    /**
     * currentWidgets becomes the list the reducer shows after the dismissal.
     */
    data class DismissWidget(
        val widgetId: String,
        val currentWidgets: WidgetList,
        val widgetAction: MasonryWidgetAction
    ) :
        MasonryStoreAction

    data class SetLoaderData(val loaderData: List<MasonryListItem.MasonryLoaderData>) :
        MasonryStoreAction

    /**
     * The widget's widgetConfigIndex picks which list position it replaces.
     */
    data class UpdateWidget(
        val widget: MasonryListItem.MasonryConfigWidgetDisplayData
    ) :
        MasonryStoreAction

    data class DisplayConfigError(val errorMessage: String) :
        MasonryStoreAction

    /**
     * A singleton because it carries no data, so the reducer matches it by equality.
     */
    object LoadingComplete : MasonryStoreAction
}
