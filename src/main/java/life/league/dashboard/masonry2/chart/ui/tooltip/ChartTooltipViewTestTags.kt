/*
 * Test tag strings that ChartTooltipView sets on the heading, body texts, indicator and footer, so
 * UI tests can find them.
 */
package life.league.dashboard.masonry2.chart.ui.tooltip

object ChartTooltipViewTestTags {
    const val CHART_TOOLTIP_HEADING = "chart_tooltip_heading"
    const val CHART_TOOLTIP_BODY_SUB_TEXT = "chart_tooltip_body_sub_text"
    const val CHART_TOOLTIP_BODY_HERO_TEXT = "chart_tooltip_body_hero_text"
    const val CHART_TOOLTIP_INDICATOR = "chart_tooltip_indicator"
    const val CHART_TOOLTIP_FOOTER = "chart_tooltip_footer"
}
