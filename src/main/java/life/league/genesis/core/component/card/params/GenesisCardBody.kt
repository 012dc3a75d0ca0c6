package life.league.genesis.core.component.card.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme

/**
 * Every section is optional and absent by default, and tags sit at the top by default.
 * contentPadding is evaluated in composition, which lets it read the theme's spacing.
 */
data class GenesisCardBody(
    val headingText: String? = null,
    val subheadingText: String? = null,
    val captionText: String? = null,
    val tags: List<GenesisCardTag> = emptyList(),
    val tagsPosition: GenesisCardTagsPosition = GenesisCardTagsPosition.Top,
    val backgroundMedia: GenesisCardBodyBackgroundMedia? = null,
    val media: GenesisCardBodyMedia? = null,
    val trailingIndicator: GenesisCardIndicator? = null,
    val ctaSection: GenesisCardCTASection? = null,
    val progressBar: GenesisCardProgressBar? = null,
    val contentPadding: @Composable () -> Dp = {
        GenesisTheme.spacing.one
    },
    val content: (@Composable () -> Unit)? = null,
)
