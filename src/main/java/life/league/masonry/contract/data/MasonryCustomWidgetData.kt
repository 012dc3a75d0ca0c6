/*
 * Bundles the input to MasonryCustomWidget.getCustomWidget: id, product, type, actions and
 * attributes, all defaulting to empty values.
 */
package life.league.masonry.contract.data

data class MasonryCustomWidgetData(
    val widgetId: String = "",
    val productIdentifier: String = "",
    val customWidgetType: String = "",
    val widgetActions: List<MasonryWidgetAction> = emptyList(),
    val attributes: String = ""
)
