/*
 * Describes one named series of ranges for a range graph, with a unit, an ordering number and icon
 * sizing. Each Range holds optional start and end values, a formatted date, and optional
 * measurements and a tooltip indicator. Equality and hashing are overridden so the values array is
 * compared by content, not by reference.
 */
package life.league.genesis.commons.compose.component.graph.rangegraph.model

import life.league.genesis.commons.compose.component.graph.common.model.GenesisGraphTooltipIndicator
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement

data class RangeGraphSeries(
    val seriesName: String,
    val seriesUnit: String,
    val seriesOrder: Int,
    val iconRadius: Float = 10f,
    val iconBorderThickness: Float = 8f,
    val values: Array<Range>
) {
    // Icon radius and border thickness are not part of equality; values are compared by content.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RangeGraphSeries) return false
        if (seriesName != other.seriesName) return false
        if (seriesUnit != other.seriesUnit) return false
        if (seriesOrder != other.seriesOrder) return false
        // Kotlin arrays compare by reference with ==, so contentEquals lets two series built from
        // separate but equal arrays match; elements compare with Range's data-class equals.
        if (!values.contentEquals(other.values)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = seriesName.hashCode()
        result = 31 * result + seriesUnit.hashCode()
        result = 31 * result + seriesOrder
        // contentHashCode pairs with contentEquals above, so equal series always produce equal
        // hashes.
        result = 31 * result + values.contentHashCode()
        return result
    }

    /**
     * Both bounds are nullable, so a range may lack a start or an end value.
     */
    data class Range(
        val start: Float?,
        val end: Float?,
        val measurements: List<GenesisMeasurement>? = null,
        val formattedDate: String,
        val indicator: GenesisGraphTooltipIndicator? = null
    )
}
