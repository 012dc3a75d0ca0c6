/*
 * One group of vertical bars: an optional index label and index value, a list of bar percentage
 * values, a required label and an optional color.
 */
package life.league.genesis.commons.compose.component.graph.model

import androidx.compose.ui.graphics.Color

data class VerticalBars(var indexLabel: String?, var indexValue: String?, var barPercentageValues: List<Float>, var label: String, var barColor: Color? = null)
