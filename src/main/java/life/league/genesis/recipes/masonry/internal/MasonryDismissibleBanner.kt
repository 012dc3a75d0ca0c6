/*
 * Draws a full-width banner that shows caller content in a coloured box, with an optional close
 * button pinned top-right and an optional click action on the whole surface. A single remembered
 * interaction source is shared by the clickable modifier and a focus collector. When the clickable
 * surface gains focus, an outer stroke is drawn just outside the banner's bounds. Two private
 * modifier helpers add the click semantics and the outer ring, and a preview wraps the banner in a
 * given theme.
 */
package life.league.genesis.recipes.masonry.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun MasonryDismissibleBanner(
    bannerContent: @Composable (Modifier) -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = GenesisTheme.colors.surface.cardPrimary,
    style: GenesisButtonStyle? = GenesisButtonStyle.TERTIARY_QUIET,
    onBannerClickLabel: String? = null,
    onBannerClick: (() -> Unit)? = null,
    dismissLabel: String? = null,
    onDismissClick: (() -> Unit)? = null,
) {
    // The same instance must reach both the clickable modifier and the focus collector, or focus
    // changes would never be observed.
    val interactionSource = remember { MutableInteractionSource() }
    // Only the clickable uses this source, so without onBannerClick this stays false and no ring
    // is ever drawn.
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The focus ring is only drawn while the banner has focus
    val focusModifier =
        if (isFocused) {
            // The border width is thick plus thin, and drawOuterBorder places all of it outside
            // the bounds.
            Modifier.drawOuterBorder(
                borderSize = GenesisTheme.border.width.thick + GenesisTheme.border.width.thin,
                color = GenesisTheme.colors.interactive.focusOuter
            )
        } else {
            Modifier
        }

    // The caller's modifier comes first, so its sizing also bounds the click area and the focus
    // ring.
    Surface(
        modifier = modifier.setTestTagId("masonry_dismissible_banner")
            .clickableWithContentDescription(onBannerClick, onBannerClickLabel, interactionSource)
            .then(focusModifier),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(containerColor)
        ) {
            // The end padding is larger than the other three sides, and the end is the side the
            // dismiss button is aligned to.
            bannerContent(
                Modifier.padding(
                    start = GenesisTheme.spacing.threeQuarters,
                    top = GenesisTheme.spacing.threeQuarters,
                    end = GenesisTheme.spacing.two,
                    bottom = GenesisTheme.spacing.threeQuarters
                )
            )
            // The close button exists only with a dismiss callback, and a null label or style
            // falls back to "Dismiss" and TERTIARY_QUIET.
            if (onDismissClick != null) {
                GenesisToolbarButton(
                    modifier = Modifier
                        .setTestTagId("masonry_dismissible_banner_icon")
                        .align(Alignment.TopEnd)
                        .padding(GenesisTheme.spacing.quarter),
                    iconRes = GenesisTheme.icons.`interface`.close,
                    label = dismissLabel ?: "Dismiss",
                    onClick = onDismissClick,
                    style = style ?: GenesisButtonStyle.TERTIARY_QUIET
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewMasonryDismissibleBanner(theme: GDSTheme) {
    GenesisTheme(theme) {
        // Passing a no-op dismiss callback makes the close button render in the preview.
        MasonryDismissibleBanner(
            bannerContent = { Box(it) },
            onDismissClick = {}
        )
    }
}

private fun Modifier.clickableWithContentDescription(
    onBannerClick: (() -> Unit)?,
    onBannerClickLabel: String?,
    interactionSource: MutableInteractionSource
): Modifier {
    // Without a callback the modifier is returned unchanged, so no click handling, role or focus
    // target is added.
    return if (onBannerClick != null) {
        // With indication set to null there is no ripple, so the drawn outer border is the only
        // visual feedback.
        this.clickable(
            interactionSource = interactionSource,
            indication = null,
            role = Role.Button,
            onClick = onBannerClick
        ).semantics(mergeDescendants = false) {
            // A null label leaves contentDescription unset on this node.
            onBannerClickLabel?.let {
                contentDescription = it
            }
        }
    } else {
        this
    }
}

private fun Modifier.drawOuterBorder(
    color: Color,
    borderSize: Dp
): Modifier = this.drawBehind {
    val borderSizePx = borderSize.toPx()
    val path = Path().apply {
        // The rectangle runs from minus half borderSizePx to size plus half borderSizePx. With a
        // width of 100px and a border of 4px, it spans x from -2 to 102.
        addRect(
            Rect(
                Offset(-borderSizePx / 2, -borderSizePx / 2),
                Size(
                    size.width + borderSizePx,
                    size.height + borderSizePx
                )
            )
        )
    }
    // The stroke is centred on the path. With the 100px-wide, 4px example, the path at -2 and 102
    // paints -4..0 and 100..104, so the ring lies entirely outside the component.
    drawPath(
        path = path,
        color = color,
        style = Stroke(
            width = borderSize.toPx()
        )
    )
}
