@file:JvmName("GenesisCardColorKt")

package life.league.genesis.core.component.card.elevated.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/**
 * Returns the corresponding color from the theme for the given color type.
 */
@Composable
public fun GenesisCardColor.toColor(): Color = when (this) {
    GenesisCardColor.Primary   -> GenesisTheme.colors.surface.cardPrimary
    GenesisCardColor.Secondary -> GenesisTheme.colors.surface.cardSecondary
    // HighLight reads the tertiary background token, not a card surface token. All three are read
    // from GenesisTheme when composed.
    GenesisCardColor.HighLight -> GenesisTheme.colors.surface.backgroundTertiary
}
