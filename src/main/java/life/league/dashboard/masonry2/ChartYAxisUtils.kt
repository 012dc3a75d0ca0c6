/*
 * Works out y-axis tick labels for a chart from the largest value in its dataset. The first tick's
 * value becomes the spacing between all ticks, and the axis always starts at zero. The label array
 * is built from that spacing, with one more entry than Y_AXIS_TICK_COUNT. Label text comes from
 * StringProvider so that string resources can be replaced.
 */
package life.league.dashboard.masonry2

import kotlin.math.ceil

import life.league.dashboard.R
import life.league.dashboard.masonry2.chart.domain.Chart

private const val EXTRA_LARGE_STEP = 1000
private const val LARGE_INTERVAL_THRESHOLD = 900f
private const val MEDIUM_INTERVAL_THRESHOLD = 90f
private const val SMALL_INTERVAL_THRESHOLD = 10f

private const val LARGE_STEP = 100
private const val MEDIUM_STEP = 10
private const val SMALL_STEP = 1

const val Y_AXIS_TICK_COUNT = 4

/**
 * Generates y axis ticks for a chart. Note that this function assumes that ticks need to start
 * at 0.
 * */
@Suppress("ReturnCount")
fun Chart.generateYAxisTicks(stringProvider: StringProvider): Array<String> {
    val firstTick = firstYAxisTick

    // Top of the axis is the step times the tick count; at 1000 or more every label is shown in
    // thousands, e.g. step 2000 gives a top of 8000 and the label 2.0 for 2000.
    val totalRange = firstTick * Y_AXIS_TICK_COUNT
    val showInThousands = totalRange >= EXTRA_LARGE_STEP
    return Array(Y_AXIS_TICK_COUNT + 1) { index ->
        val value = firstTick * index
        // Index 0 is computed here too but is then overwritten by the zero label in the also
        // block.
        if (showInThousands) {
            stringProvider.getString(
                R.string.charts_masonry_2_y_axis_thousand_label_format,
                value.toFloat() / 1000
            )
        } else {
            stringProvider.getString(R.string.charts_masonry_2_y_axis_label_format, value)
        }
    }.also { it[0] = stringProvider.getString(R.string.charts_masonry_2_zero_coordinate_label) }
}

/**
 * Returns the first y axis tick for the specified chart.
 * */
@Suppress("ReturnCount")
val Chart.firstYAxisTick: Int
    get() {
        val maxValue =
            dataset.maxOfOrNull { it.value ?: 0f } ?: 0f
        // Null values count as 0, and an empty dataset gives 0, so small or empty charts get ticks
        // 0 to 4 one apart.
        if (maxValue <= Y_AXIS_TICK_COUNT) return SMALL_STEP

        val rawStep = maxValue / Y_AXIS_TICK_COUNT
        val step =
            when {
                rawStep <= SMALL_INTERVAL_THRESHOLD -> SMALL_STEP
                rawStep <= MEDIUM_INTERVAL_THRESHOLD -> MEDIUM_STEP
                rawStep <= LARGE_INTERVAL_THRESHOLD -> LARGE_STEP
                else -> EXTRA_LARGE_STEP
            }

        // Rounds the step up to a multiple of its size class, e.g. max 350 gives raw 87.5, class
        // 10, ceil(8.75)=9, step 90, ticks 0 to 360.
        val roundedStep = ceil(rawStep / step).toInt() * step
        return roundedStep
    }
