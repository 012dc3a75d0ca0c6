/*
 * Derives a horizontal bar's share of the x-axis maximum.
 */
@file:JvmName("HorizontalBarKt")

package life.league.genesis.commons.compose.component.graph.model

/**
 * Returns 0 unless both the value and the maximum are positive; for example, a value of 25 with a
 * maximum of 200 gives (25 / 200) * 100 = 12.5.
 */
fun HorizontalBar.percentageValue(maxXAxisValue: Float) =
    if (maxXAxisValue > 0 && value > 0) {
        (value / maxXAxisValue) * 100
    } else {
        0f
    }
