/*
 * Turns a value within a min–max range into a fill fraction from 0 to 1, clamped at both ends.
 */
package life.league.genesis.core.component.progressbar.params

import androidx.compose.runtime.Composable

@Composable
fun GenesisProgressBarFillProperties.toFillPercentage(): Float {
    // For min 20 and max 120, a value of 70 gives 50 / 100 = 0.5. The division runs only when min
    // < value < max, so the divisor is never zero.
    return when {
        fillProgressValue <= minValue -> MIN_VALUE
        fillProgressValue >= maxValue -> MAX_VALUE
        else -> (fillProgressValue - minValue).toFloat() / (maxValue - minValue)
    }
}

private const val MIN_VALUE = 0F
private const val MAX_VALUE = 1F
