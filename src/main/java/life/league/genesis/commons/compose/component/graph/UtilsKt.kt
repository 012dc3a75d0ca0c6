/*
 * Computes Y axis bounds and a step size for bar graphs, with the top set to the largest bar value
 * rounded up to one significant digit.
 */
@file:JvmName("UtilsKt")

package life.league.genesis.commons.compose.component.graph

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import life.league.genesis.commons.compose.component.graph.model.Bar

/**
 * Returns the Y axis scale as (min, max, step).
 */
fun getYAxisScale(
    bars: List<Bar>,
    steps: Int,
    roundToInt: Boolean,
    startAtZero: Boolean = true
): Triple<Float, Float, Float> {
    val allValues = bars.mapNotNull { it.value }
    val minValue = allValues.minByOrNull { it } ?: 0f
    val maxValue = bars.mapNotNull { it.value }.maxByOrNull { it } ?: 0f
    // Without a zero start, the floor sits one value range below the smallest bar, so bars 10 and
    // 347 give -327.
    val minY = if (startAtZero) 0f else minValue - (maxValue - minValue)
    val maxY = getYMax(maxValue.toDouble())
    // With 5 steps over 0..400 this is 100; steps of 1 or less divide by 1.
    val increment = (maxY - minY) / (if (steps > 1) steps - 1 else 1)
    val finalIncrement = if (roundToInt) ceil(increment.toDouble()).toFloat() else increment

    return Triple(minY, maxY, finalIncrement)
}

fun getYMax(x: Double): Float {
    fun floorHelper(value: Double): Double {
        return floor(log10(value))
    }
    fun value1(value: Double): Double {
        return 10.0.pow(-floorHelper(value))
    }
    fun value2(value: Double): Double {
        // For 347, floor(log10) is 2, so 3.47 rounds up to 4 and gives 400. Zero or negative input
        // gives NaN, which becomes 0 below.
        return ceil(value1(value) * value)  /value1(value)
    }
    return value2(x).toFloat().let {
        if (it.isNaN()) 0f else it
    }
}
