/*
 * Draws a clickable banner with a small square tag that overlaps the banner's start edge. The text
 * overload builds the banner's column content and hands it, with the tag content, to the layout
 * overload. The layout overload stacks the banner column and the tag box inside one Box aligned to
 * CenterStart, so the tag sits vertically centred on the banner's start edge. Style only chooses
 * the banner's background colour, and a tap anywhere in the Box calls onClick.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The leading icon and trailing content are only placed inside the caption row, so when caption is
 * null neither of them is shown.
 */
@Composable
fun TagBanner(
    modifier: Modifier = Modifier,
    style: Style = Style.AVAILABLE,
    overline: String? = null,
    title: String,
    caption: String? = null,
    onClick: () -> Unit,
    leadingIcon: @Composable (RowScope.() -> Unit)? = null,
    trailingContent: @Composable (RowScope.() -> Unit)? = null,
    imageContent: @Composable BoxScope.() -> Unit
) {
    TagBanner(
        modifier = modifier,
        style = style,
        onClick = onClick,
        tagContent = imageContent,
        bannerContent = {
            if (overline != null) {
                // The overline is shown in uppercase, and the spacer after it is only added when
                // an overline exists, so the title never has a stray gap above it.
                Text(
                    text = overline.uppercase(),
                    modifier = Modifier,
                    style = GenesisTheme.typography.overline
                )
                HalfVerticalSpacer()
            }
            Text(
                text = title,
                modifier = Modifier.semantics { heading() },
                style = GenesisTheme.typography.subtitleOne
            )
            if (caption != null) {
                HalfVerticalSpacer()
                // The row is centred vertically, so an icon taller than the caption text stays
                // lined up with it.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (leadingIcon != null) {
                        leadingIcon()
                        QuarterHorizontalSpacer()
                    }
                    Text(
                        text = caption,
                        style = GenesisTheme.typography.caption
                    )
                    // Trailing content gets the caption style as its default text style, so a Text
                    // inside it that has no explicit style matches the caption; the content is
                    // called with the Row's scope.
                    CompositionLocalProvider(LocalTextStyle provides GenesisTheme.typography.caption) {
                        trailingContent?.invoke(this)
                    }
                }
            }
        }
    )
}

@Composable
fun TagBanner(
    modifier: Modifier = Modifier,
    style: Style = Style.AVAILABLE,
    onClick: () -> Unit,
    tagContent: @Composable BoxScope.() -> Unit,
    bannerContent: @Composable ColumnScope.() -> Unit
) {
    val theme = GenesisTheme
    // One theme spacing value sets both the tag's size and the banner's inset, which keeps the
    // overlap consistent.
    val tagSize = theme.spacing.twoAndHalf

    // Box draws its children in order, so the tag box, which comes after the column, is drawn on
    // top of the banner.
    Box(
        modifier = modifier
            .setTestTagId("TagBanner")
            .clickable(role = Role.Button, onClick = { onClick() }),
        contentAlignment = Alignment.CenterStart
    ) {
        // The tag overlaps the banner's start edge, so the banner is inset by half the tag size.
        val halfTagSize = tagSize / 2
        // The first start padding moves the border and background in by half the tag, so the
        // border runs through the tag's centre. The inner start padding adds that half again, so
        // the text clears the part of the tag that overlaps the banner. For example, with a 40dp
        // tag the border starts 20dp in and the content starts a further 20dp plus spacing.one.
        Column(
            modifier = Modifier
                .defaultMinSize(minHeight = 72.dp)
                .padding(start = halfTagSize)
                .border(1.dp, theme.colors.input.backgroundDisabled, theme.shapes.large)
                .background(
                    when (style) {
                        // The when has no else branch, so adding a Style value also needs a colour
                        // here.
                        Style.AVAILABLE -> theme.colors.surface.backgroundPrimary
                        Style.COMPLETE -> theme.colors.success.backgroundSubdued
                        Style.HIGHLIGHTED -> theme.colors.highlight.backgroundSubdued
                        Style.MISSED -> theme.colors.surface.backgroundSecondary
                    },
                    theme.shapes.large
                )
                .padding(vertical = theme.spacing.one)
                .padding(end = theme.spacing.one)
                .padding(start = theme.spacing.one + halfTagSize)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center
        ) {
            bannerContent()
        }
        // The tag uses the primary surface background, so it hides the banner border underneath
        // it; it has the same shape and border as the banner.
        Box(
            modifier = Modifier
                .size(tagSize)
                .background(theme.colors.surface.backgroundPrimary, theme.shapes.large)
                .border(1.dp, theme.colors.input.backgroundDisabled, theme.shapes.large),
            contentAlignment = Alignment.Center
        ) {
            // The tag content is centred within the fixed-size square.
            tagContent()
        }
    }
}

/**
 * This preview is left out of the coverage report, and it applies the given GDSTheme through
 * GenesisTheme.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun TagBannerPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
    }
}
