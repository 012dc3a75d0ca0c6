/*
 * Maps each navigation size to bar spacing read from the theme, so it must run during composition.
 */
package life.league.genesis.core.component.flow.navigation.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun GenesisFlowNavigationSize.toNavigationBarSpacing(): Dp {
    return when (this) {
        GenesisFlowNavigationSize.Compact -> GenesisTheme.spacing.half
        // Standard gives the same half spacing as Compact.
        GenesisFlowNavigationSize.Standard -> GenesisTheme.spacing.half
    }
}
