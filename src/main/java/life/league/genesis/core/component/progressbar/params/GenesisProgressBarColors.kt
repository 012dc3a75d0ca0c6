/*
 * Holds the four colors used to paint a progress bar.
 */
package life.league.genesis.core.component.progressbar.params

import androidx.compose.ui.graphics.Color

data class GenesisProgressBarColors(
    val fillColor: Color,
    val trackColor: Color,
    val borderColor: Color,
    val stopIndicatorColor: Color,
)
