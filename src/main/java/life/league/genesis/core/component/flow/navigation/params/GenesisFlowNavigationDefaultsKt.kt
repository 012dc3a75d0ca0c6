/*
 * Maps a navigation background choice to a color read from the current theme, so it must be called
 * during composition.
 */
package life.league.genesis.core.component.flow.navigation.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun GenesisFlowNavigationBackground.color(): Color {
    return when (this) {
        GenesisFlowNavigationBackground.Primary -> GenesisTheme.colors.surface.backgroundPrimary
        GenesisFlowNavigationBackground.Secondary -> GenesisTheme.colors.surface.backgroundSecondary
        // Transparent does not read the theme.
        GenesisFlowNavigationBackground.Transparent -> Color.Transparent
    }
}
