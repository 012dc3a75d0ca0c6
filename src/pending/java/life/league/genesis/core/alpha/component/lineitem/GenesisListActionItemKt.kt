/*
 * Draws a full-width tappable-style row with an optional leading graphic, a label and an optional
 * divider underneath. The two overloads lay out the same way and differ only in where the graphic
 * comes from: a drawable resource in one, a URL image in the other. Each call is independent, with
 * no shared state, and both use size.topPadding as the vertical padding for the graphic and the
 * label.
 */
package life.league.genesis.core.alpha.component.lineitem

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.alpha.component.lineitem.params.GenesisListActionItemSize
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Overload whose leading graphic is a drawable resource id; passing null for icon leaves only the
 * label.
 */
@Composable
fun GenesisListActionItem(
    label: String,
    size: GenesisListActionItemSize,
    modifier: Modifier = Modifier,
    contentDescription: String = "",
    backgroundColor: Color = Color.Unspecified,
    @DrawableRes icon: Int? = null,
    iconTint: Color? = null,
    style: GenesisTextStyle? = GenesisTextStyle.BASE,
    showDivider: Boolean = false
) {
    // The caller's modifier is applied first, then the test tag and full width are appended to it.
    Column(modifier = modifier
        .setTestTagId("GenesisListActionItem")
        .fillMaxWidth()
    ) {
        // The background sits on the inner Row, so it colours the content but not the divider
        // below. spacedBy only inserts a gap between children, so with no graphic the label gets
        // no leading gap.
        Row(
            modifier = Modifier.fillMaxWidth().background(backgroundColor),
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            verticalAlignment = Alignment.Top
        ) {
            if (icon != null) {
                // When iconTint is null the icon still gets tinted, falling back to the theme's
                // onSurface.iconPrimary colour.
                GenesisIcon(
                    resId = icon,
                    contentDescription = contentDescription,
                    modifier = Modifier.padding(vertical = size.topPadding),
                    color = iconTint ?: GenesisTheme.colors.onSurface.iconPrimary
                )
            }
            // The Row aligns children to the top, but this modifier overrides that for the label
            // alone. A tall graphic therefore stays top-aligned while the label is centred within
            // the row's height.
            GenesisText(
                text = label,
                modifier = Modifier.align(Alignment.CenterVertically).padding(vertical = size.topPadding),
                style = style,
                textAlign = TextAlign.Start
            )
        }
        // The divider sits outside the Row, below it, spanning the Column's width.
        if (showDivider) GenesisDivider()
    }
}

/**
 * Overload whose leading graphic is loaded from imageUrl instead of a resource.
 */
@Composable
fun GenesisListActionItem(
    label: String,
    size: GenesisListActionItemSize,
    modifier: Modifier = Modifier,
    contentDescription: String = "",
    backgroundColor: Color = Color.Unspecified,
    imageUrl: String? = null,
    iconTint: Color? = null,
    style: GenesisTextStyle? = GenesisTextStyle.BASE,
    showDivider: Boolean = false
) {
    Column(modifier = modifier
        .setTestTagId("GenesisListActionItem")
        .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().background(backgroundColor),
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            verticalAlignment = Alignment.Top
        ) {
            if (imageUrl != null) {
                GenesisImage(
                    url = imageUrl,
                    modifier = Modifier.padding(vertical = size.topPadding),
                    properties = GenesisImageProperties(
                        colorFilter = iconTint?.let { ColorFilter.tint(it) },
                        contentDescription = contentDescription
                    )
                )
            }
            GenesisText(
                text = label,
                modifier = Modifier.align(Alignment.CenterVertically).padding(vertical = size.topPadding),
                style = style,
                textAlign = TextAlign.Start
            )
        }
        // As in the other overload, the divider is drawn under the row without the row's
        // background.
        if (showDivider) GenesisDivider()
    }
}

// <editor-fold desc="Previews">
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisLineItemSingleLine() {
    GenesisTheme {

    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisLineItemSingleLineStandardSize() {
    GenesisTheme {

    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisLineItemMultiLine() {
    GenesisTheme {

    }
}
// </editor-fold>
