/*
 * Builds action row padding from horizontal and vertical Dp values, each defaulting to the theme's
 * spacing.one, so callers can override either axis independently.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import life.league.genesis.core.theme.GenesisTheme

object ActionRowDefaults {
    @Composable
    fun contentPadding(
        horizontal: Dp = GenesisTheme.spacing.one,
        vertical: Dp = GenesisTheme.spacing.one
    ): PaddingValues = PaddingValues(horizontal, vertical)
}
