/*
 * Describes the media shown on a card: its source, optional alt text, and how it is scaled,
 * aligned and sized. The defaults are center-cropped media 148dp tall.
 */
package life.league.genesis.core.component.card.params

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class GenesisCardMedia(
    val source: GenesisCardMediaSource,
    val altText: String? = null,
    val contentScale: ContentScale = ContentScale.Crop,
    val alignment: Alignment = Alignment.Center,
    val height: Dp = 148.dp,
)
