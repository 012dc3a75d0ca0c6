/*
 * Gives each elevation level a shadow depth: NONE means zero dp, and ELEVATED uses the theme's
 * card shadow.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

enum class MasonryCardElevation{NONE, ELEVATED;

    @Composable
    internal fun getShadow() = when(this) {
        NONE -> 0.dp
        ELEVATED -> GenesisTheme.shadows.card
    }
}
