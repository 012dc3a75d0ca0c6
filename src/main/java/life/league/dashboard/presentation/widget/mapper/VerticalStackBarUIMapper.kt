/*
 * Maps each item of a vertical stack bar graph body to one VerticalBars entry for the chart
 * component. The time-frame label becomes the index label. The item's average value with its
 * preferred unit becomes the subtitle. Its values, scaled against maxTickValue, become the bar
 * percentages. Its start and end dates form the bottom label.
 */
package life.league.dashboard.presentation.widget.mapper

import android.content.Context
import life.league.core.util.DateUtils
import life.league.core.util.LocaleUtils
import life.league.core.util.StringProvider
import life.league.dashboard.domain.model.VerticalStackBarGraphBody
import life.league.dashboard.presentation.insights.utils.DatapointUtil
import life.league.genesis.commons.compose.component.graph.model.VerticalBars

fun VerticalStackBarGraphBody.toVerticalBarGraphUIItems(
    context: Context,
    maxTickValue: Float
): List<VerticalBars> {
    return items.map { item ->
        val unit = item.timeFrameLabel
        // Inside this lambda, this.unit is the body's unit, not the local unit holding the
        // time-frame label; if an item has no values, average() yields NaN.
        val subTitle = "${
            DatapointUtil.getAverageValueFormat(
                item.values.average(),
                metric
            )
        } ${
            DatapointUtil.getDatatypePreferredUnit(
                StringProvider(context.resources),
                this.unit,
                item.values.average().toFloat(),
                metric
            )
        }"
        val bars = item.values.map {
            with(DatapointUtil) {
                // Every item's values are scaled against the same maxTickValue, so all bars share
                // one axis, then rounded to two decimal places.
                it.toFloat().getPercentage(maxTickValue).roundToNDecimalPlace(2)
            }
        }
        val bottom = "${
            DateUtils.formatDateMonthDay(
                LocaleUtils.getCurrentLocale(context),
                item.timeframe.startDate
            )
        } - ${
            DateUtils.formatDateMonthDay(
                LocaleUtils.getCurrentLocale(context),
                item.timeframe.endDate
            )
        }"
        VerticalBars(
            indexLabel = unit,
            indexValue = subTitle,
            barPercentageValues = bars,
            label = bottom
        )
    }
}
