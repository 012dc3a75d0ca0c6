/*
 * Maps each custom graph widget kind to the type string carried in Masonry widget data.
 */
package life.league.dashboard.presentation.widget

enum class CustomMasonryWidgetType(val type: String) {
    HORIZONTAL_GRAPH_WIDGET("insight_card_horizontal_bar_graph"),
    VERTICAL_GRAPH_WIDGET("insight_card_vertical_bar_graph")
}
