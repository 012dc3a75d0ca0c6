/*
 * Renders a full-width banner: an optional remote image pinned to the bottom-end corner of a
 * coloured box, with a column of eyebrow, title and body text, an optional footer image and an
 * optional primary button drawn over it. When the main image is laid out, its measured width is
 * converted to dp and stored in state. That recomposes the banner so calculateBodyWidth can narrow
 * the text to the room left beside the image. The surface is clipped by an arc-bottomed shape or a
 * plain rectangle, chosen by showArc, and blank strings drop their element entirely.
 */
package life.league.masonry.legacy.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.animations.defaultBackgroundColor
import life.league.genesis.commons.compose.component.header.BottomArcShape
import life.league.genesis.commons.extension.toFloat
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme

/**
 * Share of the window width the body text keeps even when the image leaves less room: 0.3 of a
 * 400dp window gives 120dp.
 */
private const val MIN_BODY_TEXT_SAFE_ZONE_AREA_MULTIPLIER = 0.3f

@Composable
fun HeroBanner(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    eyebrowText: String = "",
    titleText: String = "",
    bodyText: String = "",
    buttonText: String = "",
    footerImageUrl: String = "",
    imageUrl: String = "",
    imageHeight: Int? = null,
    imageContentDescription: String = "",
    backgroundColor: Color = GenesisTheme.defaultBackgroundColor(),
    showArc: Boolean = true,
    limitBodyWidth: Boolean = true,
    onClick: () -> Unit,
) {
    // Starts at 0.dp, so the first composition lays out text as if there were no image. It stays
    // 0.dp when imageUrl is blank. Once the image is measured, the new value causes a second pass
    // with the narrower text.
    var bodyWidth by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    val shape = if (showArc) {
        BottomArcShape(GenesisTheme.spacing.one.toFloat())
    } else {
        RectangleShape
    }
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .setTestTagId("HeroBanner"),
        shape = shape,
    ) {
        Box(
            modifier = Modifier.background(backgroundColor, RectangleShape)
        ) {
            if (imageUrl.isNotBlank()) {
                // Without an explicit height the image keeps its own measured size, and the text
                // width follows from that.
                val imageModifier = if (imageHeight != null) {
                    Modifier.height(imageHeight.dp).align(Alignment.BottomEnd)
                } else {
                    Modifier.align(Alignment.BottomEnd)
                }
                RemoteImage(
                    imageUrl,
                    imageContentDescription,
                    imageModifier.onGloballyPositioned {
                        // Layout reports pixels. Converting with the current density keeps the
                        // value in the same dp units as the window width in calculateBodyWidth.
                        bodyWidth = with(density) { it.size.width.toDp() }
                    },
                    Alignment.BottomEnd,
                    ContentScale.Crop,
                )
            }
            val calculatedBodyWidth = calculateBodyWidth(bodyWidth)
            Column(modifier = contentModifier) {
                Row(
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    BodyText(
                        eyebrowText,
                        titleText,
                        bodyText,
                        modifier = when (limitBodyWidth) {
                            // The width reflects the image only after bodyWidth has been set. With
                            // limitBodyWidth false the image width is ignored and the text spans
                            // the row.
                            true -> Modifier.width(calculatedBodyWidth)
                            false -> Modifier.fillMaxWidth()
                        }
                    )
                    if (footerImageUrl.isNotBlank()) {
                        // Sits after the text in the row and reuses imageContentDescription from
                        // the main image.
                        RemoteImage(footerImageUrl, imageContentDescription)
                    }
                }
                if (buttonText.isNotBlank()) {
                    // The button is the only element that calls onClick, so a blank buttonText
                    // leaves onClick unused.
                    GenesisButton(
                        label = buttonText,
                        style = GenesisButtonStyle.PRIMARY,
                        modifier = Modifier.padding(top = GenesisTheme.spacing.one),
                        onClick = onClick
                    )
                }
            }
        }
    }
}

/**
 * Width left for the body text beside the image, but never less than a share of the window width.
 */
@Composable
private fun calculateBodyWidth(bodyWidth: Dp): Dp {
    // Measures the whole window, not the banner itself, so padding added by contentModifier or by
    // parents is not subtracted here.
    val safeAreaWidth = with(LocalDensity.current) {
        LocalWindowInfo.current.containerSize.width.toDp()
    }
    val minBodyWidth = safeAreaWidth * MIN_BODY_TEXT_SAFE_ZONE_AREA_MULTIPLIER
    val remainingBodyWidth = safeAreaWidth - GenesisTheme.spacing.oneAndHalf - bodyWidth
    // With a 400dp window and a 300dp image, the remainder is under 100dp whatever the spacing, so
    // the 120dp minimum wins. A 100dp image leaves 300dp minus the spacing, which is kept.
    val calculatedBodyWidth = if (remainingBodyWidth < minBodyWidth) {
        minBodyWidth
    } else {
        remainingBodyWidth
    }
    return calculatedBodyWidth
}

@Composable
private fun BodyText(
    overline: String,
    headline: String,
    body: String,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Each text is made focusable so focus can stop on it. A blank string is skipped along
        // with its bottom padding, so the gaps close up.
        if (overline.isNotBlank()) {
            GenesisText(
                text = overline,
                modifier = Modifier
                    .padding(bottom = GenesisTheme.spacing.quarter)
                    .focusable(true),
                textStyle = GenesisTheme.typography.overline,
            )
        }
        if (headline.isNotBlank()) {
            GenesisText(
                text = headline,
                modifier = Modifier
                    .padding(bottom = GenesisTheme.spacing.threeQuarters)
                    .focusable(true),
                textStyle = GenesisTheme.typography.headingTwo,
            )
        }
        if (body.isNotBlank()) {
            GenesisText(
                text = body,
                modifier = Modifier.focusable(true),
                textStyle = GenesisTheme.typography.bodyTwo,
            )
        }
    }
}
