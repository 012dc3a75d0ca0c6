package life.league.masonry.contract.data

/**
 * @param min The optional custom minimum value
 * @param max The optional custom maximum value
 */
data class ThermobarData(
    val tickmarks: List<TickmarkData>,
    val indicator: IndicatorData,
    val accessibilityLabel: String,
    val min: Float? = null,
    val max: Float? = null
)
