/*
 * One bar: a time frame, its display label and a list of Float values.
 */
package life.league.dashboard.domain.model

data class VerticalStackBarGraphItem(
    val timeFrameLabel: String,
    val timeframe: TimeFrame,
    val values: List<Float>,
)
