/*
 * Models where card media comes from: a URL with an optional fallback painter and fallback alt
 * text, or a painter given directly.
 */
package life.league.genesis.core.component.card.params

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

sealed interface GenesisCardMediaSource {
    data class Url(
        val url: String,
        val fallbackPainterResource: Painter? = ColorPainter(Color.Transparent),
        val fallbackAltText: String? = null,
    ) : GenesisCardMediaSource
    data class PainterResource(
        val painter: Painter,
    ) : GenesisCardMediaSource
}
