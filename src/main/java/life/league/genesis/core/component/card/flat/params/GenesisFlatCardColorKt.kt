/*
 * Maps each flat card color choice to a concrete Color from the current GenesisTheme surface
 * palette, so it can only be called during composition.
 */
@file:JvmName("GenesisFlatCardColorKt")

package life.league.genesis.core.component.card.flat.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun GenesisFlatCardColor.toColor(): Color = when (this) {
    GenesisFlatCardColor.Primary -> GenesisTheme.colors.surface.backgroundPrimary
    GenesisFlatCardColor.Secondary -> GenesisTheme.colors.surface.backgroundSecondary
    // HighLight uses the tertiary surface background, and Transparent uses no theme color at all.
    GenesisFlatCardColor.HighLight -> GenesisTheme.colors.surface.backgroundTertiary
    GenesisFlatCardColor.Transparent -> Color.Transparent
}
