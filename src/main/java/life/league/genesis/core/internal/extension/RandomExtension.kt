/*
 * Maps nextFloat's [0, 1) range onto [min, max): min 2, max 6, draw 0.5 gives 4.
 */
package life.league.genesis.core.internal.extension

import kotlin.random.Random

internal fun Random.nextFloat(
    min: Float,
    max: Float
): Float {
    return (max - min) * nextFloat() + min
}
