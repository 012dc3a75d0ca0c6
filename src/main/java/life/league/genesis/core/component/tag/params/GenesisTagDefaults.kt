/*
 * Exposes the tag's border width, elevation and corner shape from GenesisTheme, and builds a
 * GenesisTagStyle from a category and emphasis pair.
 */
package life.league.genesis.core.component.tag.params

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme

/**
 * Sizes are the theme's Dp values, read during composition.
 */
object GenesisTagDefaults {

    /**
     * Each getter reads the theme again on every access instead of caching, so values follow the
     * theme current at that point in composition.
     */
    val border: Dp @Composable get() = GenesisTheme.border.width.thin
    val elevation: Dp @Composable get() = GenesisTheme.shadows.card
    val shape: CornerBasedShape @Composable get() = GenesisTheme.shapes.tags

    /**
     * Passes both arguments unchanged to the GenesisTagStyle constructor; internal, so only this
     * module can call it.
     */
    @Composable
    internal fun style(category: GenesisTagCategory, emphasis: GenesisTagEmphasis): GenesisTagStyle =
        GenesisTagStyle(category, emphasis)
}
