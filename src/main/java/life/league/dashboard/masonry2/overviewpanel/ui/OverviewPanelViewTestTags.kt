/*
 * Holds the test tag strings that OverviewPanelView attaches to item icons, titles, hero texts and
 * sub texts, so UI tests can find them.
 */
package life.league.dashboard.masonry2.overviewpanel.ui

object OverviewPanelViewTestTags {
    const val OVERVIEW_PANEL_ITEM_ICON = "overview_panel_item_icon"
    const val OVERVIEW_PANEL_ITEM_TITLE = "overview_panel_item_title"
    const val OVERVIEW_PANEL_ITEM_HERO_TEXT = "overview_panel_item_hero_text"
    const val OVERVIEW_PANEL_ITEM_SUB_TEXT = "overview_panel_item_sub_text"
}
