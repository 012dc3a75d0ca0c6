/*
 * Draws a clickable card whose small topic tag overlaps the top-start edge of a shadowed, themed
 * surface. The string overload turns an optional overline, heading and subtitle into slot content
 * and passes it to the slot overload, which owns the layout. That overload stacks the surface
 * Column first and the tag Box second in one Box, so the tag is drawn on top. The surface is
 * pushed down by half the tag height and padded inside by the same amount, so its content clears
 * the tag. A preview renders the string overload once for each theme the provider supplies.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.extension.layoutDirection
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.genesis.core.theme.ThemePreviewProvider

@Composable
fun FocusAreaCard(
    modifier: Modifier = Modifier,
    overline: String?,
    heading: String?,
    subtitle: String?,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    onClick: () -> Unit,
    showChevron: Boolean = false
) {
    // A null string only leaves out its text. The slots, the spacer and the surface are still laid
    // out.
    FocusAreaCard(
        modifier = modifier,
        onClick = onClick,
        elevation = elevation,
        shape = shape,
        topicTagContent = {
            overline?.let {
                // The text is upper-cased, so "Topic" shows as "TOPIC". It uses the reversed text
                // color to stand out on the tag's dark brand background.
                Text(
                    text = overline.uppercase(),
                    modifier = Modifier.padding(
                        horizontal = GenesisTheme.spacing.half,
                        vertical = GenesisTheme.spacing.quarter
                    ), color = GenesisTheme.colors.onSurface.textReversed,
                    style = GenesisTheme.typography.overline
                )
            }
        },
        bannerContent = {
            heading?.let {
                // The heading is cut off after two lines.
                Text(
                    text = heading,
                    color = GenesisTheme.colors.onSurface.textPrimary,
                    maxLines = 2,
                    style = GenesisTheme.typography.headingFour
                )
            }
            OneVerticalSpacer()

            subtitle?.let {
                // The chevron sits inside this block, so with a null subtitle there is no chevron,
                // even when showChevron is true.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = subtitle,
                        color = GenesisTheme.colors.secondary.textDefault,
                        style = GenesisTheme.typography.subtitleOne
                    )

                    if (showChevron) {
                        // The icon has no content description. It passes the current layout
                        // direction to the layoutDirection extension.
                        Icon(
                            painter = painterResource(id = R.drawable.league_genesis_commons_ic_right_chevron_gray),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = GenesisTheme.spacing.threeQuarters)
                                .layoutDirection(LocalLayoutDirection.current),
                            tint = GenesisTheme.colors.secondary.textDefault
                        )
                    }
                }
            }
        }
    )
}

/**
 * The caller fills the tag in a BoxScope and the body in a ColumnScope. The whole card, tag
 * included, is one click target.
 */
@Composable
fun FocusAreaCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    elevation: Dp = GenesisTheme.shadows.card,
    shape: Shape = GenesisTheme.shapes.card,
    topicTagContent: @Composable BoxScope.() -> Unit,
    bannerContent: @Composable ColumnScope.() -> Unit
) {
    // The offset math depends on this value: a 24.dp height gives a 12.dp offset. Taller tag
    // content grows the tag past 24.dp, but the offset stays 12.dp.
    val topicTagHeight = 24.dp
    // The card starts half a topic tag lower, so the tag overlaps its top edge
    val topicTagOffset = topicTagHeight / 2
    // The click and the test tag sit on the outer Box, so the 12.dp strip above the surface also
    // takes taps.
    Box(
        modifier = modifier
            .clickable { onClick() }
            .setTestTagId("FocusAreaCard")
    ) {
        // Modifier order matters here. The 72.dp minimum includes the outer 12.dp top padding, so
        // the visible surface is at least 60.dp tall. That padding also moves the shadow and
        // background down. The inner top padding is one spacing unit plus 12.dp, which starts the
        // content below the tag.
        Column(
            modifier = Modifier
                .defaultMinSize(minHeight = 72.dp)
                .padding(top = topicTagOffset)
                .shadow(elevation = elevation, shape = shape)
                .background(GenesisTheme.colors.surface.backgroundPrimary, shape)
                .padding(horizontal = GenesisTheme.spacing.one)
                .padding(bottom = GenesisTheme.spacing.one)
                .padding(top = GenesisTheme.spacing.one + topicTagOffset),
            verticalArrangement = Arrangement.Center
        ) {
            bannerContent()
        }
        // Declared after the Column, so it draws above it. It starts at the Box top, so its 24.dp
        // height straddles the surface edge at 12.dp. The start padding comes before the
        // background and leaves an unpainted inset.
        Box(
            modifier = Modifier
                .defaultMinSize(minHeight = topicTagHeight)
                .padding(start = GenesisTheme.spacing.one)
                .background(GenesisTheme.colors.decorative.brandPrimaryDark, GenesisTheme.shapes.medium)
        ) {
            topicTagContent()
        }
    }
}

@Suppress("PreviewPublicModifier")
@ExcludeFromGeneratedCoverageReport
@Preview(showBackground = true)
@Composable
fun FocusAreaCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Wraps the card in the supplied theme so every GenesisTheme value it reads comes from that
    // theme.
    GenesisTheme(theme) {
        FocusAreaCard(
            overline = "Topic",
            heading = "Heading",
            subtitle = "Subtitle",
            onClick = {},
            showChevron = true
        )
    }
}
