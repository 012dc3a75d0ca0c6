package life.league.genesis.recipes.masonry.component

import androidx.compose.ui.graphics.painter.Painter

import life.league.genesis.core.component.commons.GenesisImagePosition

/**
 * Properties for the image displayed in a Masonry Small card.
 *
 * @property imagePosition The position of the image within the card.
 * @property imageContentDescription The content description for accessibility.
 * @property imagePlaceholder The placeholder painter for the image.
 */
data class MasonrySmallCardImageProperties(
    val imagePosition: GenesisImagePosition = GenesisImagePosition.END,
    val imageContentDescription: String? = null,
    val imagePlaceholder: Painter? = null,
)
