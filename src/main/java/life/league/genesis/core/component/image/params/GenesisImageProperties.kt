/*
 * Bundles image drawing options: alignment, scaling, opacity, tint, accessibility text,
 * placeholder and optional fixed size.
 */
package life.league.genesis.core.component.image.params

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.DpSize

/**
 * fallbackContentScale defaults to whatever imageContentScale is passed, so setting only the main
 * scale changes both.
 */
data class GenesisImageProperties(
    val imageAlignment: Alignment = Alignment.Center,
    val imageContentScale: ContentScale = ContentScale.Fit,
    val imageAlpha: Float = 1.0f,
    val imageColorFilter: ColorFilter? = null,
    val imageContentDescription: String? = null,
    val imagePlaceHolder: Painter? = null,
    val imageSize: DpSize? = null,
    val fallbackContentScale: ContentScale = imageContentScale
)
