package life.league.aboutme.domain.usecases

import java.text.DecimalFormat
import kotlin.math.ceil

class GetValueAxisTicksUseCase {
    /**
     * Returns the five axis labels paired with the rounded axis maximum, which may exceed
     * maxValue.
     */
    operator fun invoke(maxValue: Float): Pair<ArrayList<String>, Float> {
        val quarterValue = (maxValue / TOTAL_TICKS)

        // Example: maxValue 250 gives a quarter of 62.5, which falls in the tens band and rounds
        // up to 70. The labels are 0, 70, 140, 210 and 280, with a maximum of 280.
        val roundedValue = when {
            // Any max of 4 or less, including zero or negatives, uses a step of 1, giving labels 0
            // to 4.
            maxValue <= TOTAL_TICKS -> 1F
            quarterValue <= TENS -> getRoundedValue(quarterValue, ONES)
            quarterValue > TENS && quarterValue <= MAX_TENS -> getRoundedValue(quarterValue, TENS)
            quarterValue > MAX_TENS && quarterValue <= MAX_HUNDREDS -> getRoundedValue(
                quarterValue,
                HUNDREDS
            )
            else -> getRoundedValue(quarterValue, THOUSANDS)
        }

        return getTickList(roundedValue)
    }

    private fun getRoundedValue(quarterValue: Float, multipleOf: Int): Float {
        return ceil((quarterValue / multipleOf.toFloat())) * multipleOf.toFloat()
    }

    private fun getTickList(firstTickValue: Float): Pair<ArrayList<String>, Float> {
        val maxValue = firstTickValue * TOTAL_TICKS
        // Once the axis max reaches 1000, every label is shown in thousands. For example, maxValue
        // 5000 has a quarter of 1250, which rounds to 2000 and gives 0, 2k, 4k, 6k and 8k.
        val abbreviate = maxValue >= THOUSANDS
        val list = arrayListOf("0")

        for (tickNumber in 1..TOTAL_TICKS) {
            val tickValue = firstTickValue * tickNumber

            if (abbreviate) {
                list.add((tickValue / THOUSANDS).string() + "k")
            } else {
                list.add(tickValue.string())
            }
        }

        return Pair(list, maxValue)
    }

    /**
     * "#.#" keeps at most one decimal digit and drops a trailing zero, so 2.0 prints as 2.
     */
    private fun Float.string() = DecimalFormat("#.#").format(this)

    companion object {
        private const val ONES = 1
        private const val TENS = 10
        private const val HUNDREDS = 100
        private const val THOUSANDS = 1000
        private const val MAX_TENS = TENS * 9
        private const val MAX_HUNDREDS = HUNDREDS * 9
        private const val TOTAL_TICKS = 4
    }
}
