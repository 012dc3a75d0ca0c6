/*
 * A labelled marker attached to a chart datum, with an optional display style and an optional
 * in-range or out-of-range type.
 */
package life.league.dashboard.masonry2.chart.domain

data class ChartDatumIndicator(
    val label: String,
    val style: Style?,
    val type: Type?,
) {
    enum class Style {
        INFO,
        SUCCESS,
        WARNING,
        ERROR,
        NEUTRAL,
        BRAND,
    }

    enum class Type {
        IN_RANGE,
        OUT_OF_RANGE,
    }
}
