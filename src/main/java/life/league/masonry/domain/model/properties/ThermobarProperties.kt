package life.league.masonry.domain.model.properties

/**
 * Properties for thermobar
 *
 * @param tickmarks A list of tick marks used to describe the numerical gradient going from start to end
 * @param indicator The small knob that signals you where you are on the thermobar
 * @param accessibilityLabel text spoken by screen readers when present for bar component
 * @param min The smallest number permitted on the range
 * @param max The largest number permitted on the range
 *
 */
data class ThermobarProperties(
    val tickmarks: List<TickmarkProperties>,
    val indicator: IndicatorProperties,
    val accessibilityLabel: String,
    val min: Float? = null,
    val max: Float? = null
)
