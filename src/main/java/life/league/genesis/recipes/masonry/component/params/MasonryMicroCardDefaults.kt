/*
 * Holds default values for a masonry micro card: a fixed 42 by 42 dp main image, plus padding and
 * elevation read from GenesisTheme.
 */
package life.league.genesis.recipes.masonry.component.params

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

object MasonryMicroCardDefaults {
    val MainImageSize: DpSize = DpSize(
        width = 42.dp,
        height = 42.dp,
    )

    val contentPadding: PaddingValues
        @Composable
        get() = PaddingValues(
            all = GenesisTheme.spacing.one,
        )

    val elevation: Dp
        @Composable
        get() = GenesisTheme.shadows.card
}
