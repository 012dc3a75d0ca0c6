package life.league.genesis.core.component.tag.params

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

/**
 * Sizes are plain Float values taken from theme Dp values, so callers must convert them back to
 * dp.
 */
object GenesisTagDefaults {

    val border: Float @Composable get() = GenesisTheme.border.width.thin.value
    val elevation: Float @Composable get() = GenesisTheme.shadows.card.value
    val shape: CornerBasedShape @Composable get() = GenesisTheme.shapes.tags

    /**
     * Builds a new style object on every call.
     */
    @Composable
    internal fun style(category: GenesisTagCategory, emphasis: GenesisTagEmphasis): GenesisTagStyle =
        GenesisTagStyle(category, emphasis)
}
