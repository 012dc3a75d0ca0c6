/*
 * Builds the labels for a chart's value axis: five ticks from 0, evenly spaced by a step rounded
 * up to a tidy multiple. It returns the labels together with the top of the axis. invoke chooses
 * the step and getTickList turns it into labels.
 */
package life.league.dashboard.domain.usecase

import java.text.DecimalFormat
import kotlin.math.ceil

class GetValueAxisTicksUseCase {

    val totalTicks = 4

    private fun getRoundedValue(
        quarterValue: Float,
        multipleOf: Int
    ): Float {
        return ceil(quarterValue / multipleOf) * multipleOf
    }

    private fun getTickList(
        firstTickValue: Float
    ): Pair<List<String>, Float> {
        val maxValue = totalTicks * firstTickValue
        // When the top tick reaches 1000, every label except "0" is shown in thousands. For
        // example, a step of 300 gives 0, 0.3k, 0.6k, 0.9k and 1.2k.
        val showK = maxValue >= 1000
        val labelList = mutableListOf("0")
        for (i in 1..totalTicks) {
            labelList.add(
                (i * firstTickValue).let {
                    if (showK) {
                        "${(it / 1000).string()}k"
                    } else {
                        it.string()
                    }
                }
            )
        }
        return Pair(
            labelList,
            totalTicks * firstTickValue
        )
    }

    /**
     * The pattern keeps at most one decimal place and drops a trailing ".0".
     */
    private fun Float.string() = DecimalFormat("0.#").format(this)

    operator fun invoke(maxValue: Float): Pair<List<String>, Float> {
        // Worked example: a maxValue of 250 gives a quarter of 62.5, which rounds up to 70. The
        // labels are then 0, 70, 140, 210 and 280, with 280 as the top. Any maxValue up to 4,
        // including zero or negative values, uses a step of 1.
        val firstTickValue = if (maxValue <= totalTicks) {
            1f
        } else {
            val quarterValue = maxValue / totalTicks
            if (quarterValue <= 10) {
                getRoundedValue(quarterValue, 1)
            } else if (quarterValue > 10 && quarterValue <= 90) {
                getRoundedValue(quarterValue, 10)
            } else if (quarterValue > 90 && quarterValue <= 900) {
                getRoundedValue(quarterValue, 100)
            } else {
                getRoundedValue(quarterValue, 1000)
            }
        }
        return getTickList(firstTickValue)
    }
}
