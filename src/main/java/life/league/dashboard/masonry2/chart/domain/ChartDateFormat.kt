/*
 * Two styles for chart dates: numeric or long form.
 */
package life.league.dashboard.masonry2.chart.domain

enum class ChartDateFormat {
    NUMERIC,
    LONG
}
