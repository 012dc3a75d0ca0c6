package life.league.genesis.core.component.card.params

import androidx.compose.ui.graphics.Color
import life.league.genesis.core.component.commons.GenesisDrawableSource
import life.league.genesis.core.component.tag.params.GenesisTagCategory
import life.league.genesis.core.component.tag.params.GenesisTagEmphasis
import life.league.genesis.core.component.tag.params.GenesisTagSize

/**
 * Data class representing parameters for a tag on a card.
 *
 * @property label Text to display on the tag.
 * @property icon Optional drawable for an icon.
 * @property size Tag size variant.
 * @property emphasis Emphasis level.
 * @property category Tag category.
 * @property iconTint Optional custom tint color for the icon.
 * @property iconAltText Optional alt text for the tag's icon, for accessibility.
 */
data class GenesisCardTag(
    val label: String,
    val icon: GenesisDrawableSource? = null,
    val size: GenesisTagSize = GenesisTagSize.Medium,
    val emphasis: GenesisTagEmphasis = GenesisTagEmphasis.Bold,
    val category: GenesisTagCategory = GenesisTagCategory.Neutral,
    val iconTint: Color? = null,
    val iconAltText: String? = null,
)
