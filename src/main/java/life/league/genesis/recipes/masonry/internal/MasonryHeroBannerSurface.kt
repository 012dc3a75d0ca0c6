/*
 * Draws a full-width banner surface with a background colour, an optional image and optional
 * caller content stacked in one Box. In COVER mode the image is cropped to fill the box. In FIT
 * mode it is pinned to the bottom-end corner, and its measured width is saved in remembered state.
 * When content width is limited, resolveContentWidth takes that saved width away from the window
 * width so the content can sit beside the image. An optional curved outline clips the bottom edge
 * of the surface.
 */
package life.league.genesis.recipes.masonry.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.animations.defaultBackgroundColor
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.component.MasonryHeroBannerImageMode

/**
 * Fraction of the window width always left for content, whatever the image width; a 400dp window
 * keeps at least 120dp.
 */
private const val MIN_BODY_TEXT_SAFE_ZONE_AREA_MULTIPLIER = 0.3f

@Composable
fun MasonryHeroBannerSurface(
    imageMode: MasonryHeroBannerImageMode,
    modifier: Modifier = Modifier,
    showCurvedBottom: Boolean = false,
    shouldLimitContentWeight: Boolean = false,
    backgroundColor: Color = GenesisTheme.defaultBackgroundColor(),
    imageUrl: String? = null,
    imageHeightDp: Int? = null,
    imageContentDescription: String? = null,
    content: (@Composable (Modifier) -> Unit)? = null,
) {
    // The Surface clips to this shape, so the background and image follow the curve too.
    val backgroundShape = if (showCurvedBottom) curvedBottomShape() else RectangleShape
    // Stays 0dp with no image, in COVER mode and before the first FIT layout, so content is then
    // sized as if no image were there; each measured width causes a recomposition.
    var contentWeight by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = backgroundShape,
    ) {
        Box(modifier = Modifier.background(backgroundColor, shape = RectangleShape)) {
            // With no URL nothing is drawn here and contentWeight stays 0dp.
            imageUrl?.let {
                when (imageMode) {
                    MasonryHeroBannerImageMode.COVER -> {
                        GenesisImage(
                            imageUrl = imageUrl,
                            modifier = Modifier.fillMaxSize(),
                            properties = GenesisImageProperties(
                                imageAlignment = Alignment.Center,
                                imageContentScale = ContentScale.Crop,
                                imageContentDescription = imageContentDescription,
                            ),
                        )
                    }

                    MasonryHeroBannerImageMode.FIT -> {
                        // With no height given, the image takes its own measured height.
                        val imageModifier = imageHeightDp?.let { height ->
                            Modifier.height(height.dp)
                        } ?: Modifier
                        // Aligning this wrapper inside the outer Box puts the image in the
                        // bottom-end corner, under the start-side content.
                        Box(modifier = Modifier.align(Alignment.BottomEnd)) {
                            GenesisImage(
                                imageUrl = imageUrl,
                                // Track the rendered image width so the content can avoid overlapping it
                                modifier = imageModifier.onGloballyPositioned {
                                    // Layout sizes are in pixels; converting to dp lets the value
                                    // be subtracted from the dp widths in resolveContentWidth.
                                    with(density) {
                                        contentWeight = it.size.width.toDp()
                                    }
                                },
                                properties = GenesisImageProperties(
                                    imageAlignment = Alignment.BottomEnd,
                                    imageContentScale = ContentScale.Fit,
                                    imageContentDescription = imageContentDescription,
                                ),
                            )
                        }
                    }
                }
            }
            // Drawn after the image so it is on top; without the limit it gets the full width and
            // may overlap a FIT image.
            content?.invoke(
                if (shouldLimitContentWeight) Modifier
                    .width(contentWeight.resolveContentWidth())
                else Modifier
                    .fillMaxWidth(),
            )
        }
    }
}

/**
 * Width left for the content beside an image of this width, never less than a
 * fixed share of the window width.
 */
@Composable
private fun Dp.resolveContentWidth(): Dp {
    // Uses the window container width, not the banner's own width, so any padding around the
    // banner is not counted.
    val availableSpacing = with(LocalDensity.current) {
        LocalWindowInfo.current.containerSize.width.toDp()
    }
    val minBodyTextSafeZone = availableSpacing * MIN_BODY_TEXT_SAFE_ZONE_AREA_MULTIPLIER
    val maxBodyTextAvailableSpace =
        (availableSpacing - GenesisTheme.spacing.oneAndHalf - this)
    // Example: a 400dp window and a 300dp image leave 400 minus the spacing minus 300, which is
    // under 120dp, so 120dp is returned; a 100dp image leaves more than 120dp, and that value is
    // returned.
    return if (maxBodyTextAvailableSpace < minBodyTextSafeZone) minBodyTextSafeZone else maxBodyTextAvailableSpace
}

/**
 * Builds a new Shape object on each call.
 */
private fun curvedBottomShape(): Shape = object : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val path: Path = Path().apply {
            val width = size.width
            val height = size.height
            moveTo(0f, 0f)
            // The 32 is in pixels, not dp, so the curve looks shallower on denser screens.
            lineTo(0f, height - 32f)
            // Both control points sit on the bottom edge, a quarter and three quarters of the way
            // across, so the curve is symmetric; at mid-width it reaches height minus 8 pixels,
            // not the full height.
            cubicTo(width / 4, height, 3 * width / 4, height, width, height - 32f)
            lineTo(width, 0f)
            close()
        }
        return Outline.Generic(path)
    }
}
