package life.league.genesis.core.component.card.params

import alignment.Alignment
import alignment.Alignment2
import dimension.DimensionSize
import layout.ContentScale
import layout.ContentScaleDefaults
import sizing.dimensionSizeOf

/**
 * Defaults to a 48 by 48 leading image, fitted and centered, with no alt text.
 */
public data class GenesisCardBodyMedia(
    val source: GenesisCardMediaSource,
    val altText: String? = null,
    val placement: GenesisCardMediaPlacement = GenesisCardMediaPlacement.Leading,
    val size: DimensionSize = dimensionSizeOf(48f, 48f),
    val contentScale: ContentScale = ContentScaleDefaults.Fit,
    val alignment: Alignment2 = Alignment.Center,
)
