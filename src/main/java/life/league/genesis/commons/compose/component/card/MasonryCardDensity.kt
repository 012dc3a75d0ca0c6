/*
 * Maps each density to a theme spacing step: compact uses three quarters, normal one, and expanded
 * one and a half.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

enum class MasonryCardDensity{NORMAL, COMPACT, EXPANDED;

    @Composable
    internal fun getSpacing() = when(this) {
        NORMAL -> GenesisTheme.spacing.one
        COMPACT -> GenesisTheme.spacing.threeQuarters
        EXPANDED -> GenesisTheme.spacing.oneAndHalf
    }
}
