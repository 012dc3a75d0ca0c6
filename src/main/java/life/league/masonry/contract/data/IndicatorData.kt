/*
 * Pairs a float value with a style string that is allowed to be null.
 */
package life.league.masonry.contract.data

data class IndicatorData(
    val value: Float,
    val style: String?
)
