/*
 * Describes an image drawn behind a card body, with its scaling, its alignment and an overlay
 * flag.
 */
package life.league.genesis.core.component.card.params

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

/**
 * By default the image is cropped to fill and centered, and the internal constructor limits
 * creation to this module.
 */
data class GenesisCardBodyBackgroundMedia internal constructor(
    val source: GenesisCardMediaSource,
    val altText: String? = null,
    val contentScale: ContentScale = ContentScale.Crop,
    val alignment: Alignment = Alignment.Center,
    val overlay: Boolean = false
)
