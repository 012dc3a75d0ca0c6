package life.league.aboutme.domain.mapper

import androidx.compose.ui.graphics.Color
import java.math.BigDecimal
import java.math.RoundingMode
import life.league.aboutme.presentation.masonry.model.VerticalBarChartWidgetData
import life.league.genesis.commons.compose.component.graph.model.VerticalBars

/**
 * Maps vertical bar chart data to ui item data to be rendered
 *
 * @param [maxTickValue] max vertical axis value intended to render
 **/
internal fun VerticalBarChartWidgetData.toVerticalBarGraphUIItems(maxTickValue: Float) =
    items.map { data ->
        VerticalBars(
            data.indexLabel,
            data.indexValue,
            data.values.map {
                // Each value is scaled to a percentage of maxTickValue with two decimals, e.g. 3
                // of 8 gives 37.5.
                it.getPercentage(maxTickValue).roundToNDecimalPlace(2)
            },
            data.xAxisLabel,
            data.barColor?.let { colorString ->
                Color(android.graphics.Color.parseColor(colorString))
            }
        )
    }


/**
 * Method to get percentage of values
 **/
internal fun Float.getPercentage(maxValue: Float): Float {
    // A zero or negative max yields 0 instead of dividing by it.
    return if (maxValue > 0) (this / maxValue) * 100 else 0f
}

/**
 * Rounds to [n] decimal places using HALF_UP rounding
 * */
internal fun Float.roundToNDecimalPlace(n: Int): Float {
    // Building from toString() rounds the printed decimal: 2.675f gives 2.68, where its binary
    // value would round to 2.67.
    return BigDecimal(this.toString()).setScale(n, RoundingMode.HALF_UP).toFloat()
}
