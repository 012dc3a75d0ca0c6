/*
 * One horizontal bar: an optional label and sub-label, a value and an optional color.
 */
package life.league.genesis.commons.compose.component.graph.model

import androidx.compose.ui.graphics.Color

data class HorizontalBar(var label: String?, var subLabel: String?, var value: Float, var barColor: Color? = null)
