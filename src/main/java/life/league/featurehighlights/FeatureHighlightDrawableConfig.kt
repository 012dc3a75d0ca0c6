package life.league.featurehighlights

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment

/**
 * Configuration that positions the drawables over the highlight image
 * @param alignment where to position the drawable. Default is [Alignment.Center]
 * @param paddingValues any padding to apply to the [alignment]. By default, there is no padding
 */
data class FeatureHighlightDrawableConfig(
    val alignment: Alignment = Alignment.Center,
    val paddingValues: PaddingValues = PaddingValues()
)
