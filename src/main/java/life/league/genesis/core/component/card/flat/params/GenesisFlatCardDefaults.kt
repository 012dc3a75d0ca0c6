/*
 * Builds a flat card color set in which any slot left unset falls back to the theme color given by
 * toColor.
 */
package life.league.genesis.core.component.card.flat.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object GenesisFlatCardDefaults {

    /**
     * The defaults are read at call time in composition, so they follow the theme that is active
     * there.
     */
    @Composable
    fun colors(
        primary: Color = GenesisFlatCardColor.Primary.toColor(),
        secondary: Color = GenesisFlatCardColor.Secondary.toColor(),
        highlight: Color = GenesisFlatCardColor.HighLight.toColor(),
    ) = GenesisFlatCardColors(primary, secondary, highlight)
}
