package life.league.genesis.core.component.tabs.previews

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable

/**
 * Structure for a tab in the GenesisTabRow.
 *
 */
data class GenesisTabRowItem(
    val label: String,
    @DrawableRes
    val icon: Int? = null,
    val screen: @Composable () -> Unit
)
