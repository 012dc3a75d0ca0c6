/*
 * Builds an insight card shell: a header row with a title and an uppercased call-to-action button,
 * then a rounded panel with an icon and a description, then caller content. InsightCardShellView
 * holds that layout and takes the icon as a RowScope slot. The two InsightCardShell overloads
 * differ only in what they put there: a local drawable through GenesisIcon or a remote image
 * through RemoteImage. Both give the icon a 32.dp circle on the theme's icon background, inset by
 * spacing. One preview renders the URL overload under a theme; another renders the drawable
 * overload with a bar graph.
 */
package life.league.genesis.commons.compose.component.card

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.animations.iconBackgroundColor
import life.league.genesis.commons.compose.component.graph.GenesisHorizontalBarGraph
import life.league.genesis.commons.compose.component.graph.model.HorizontalBar
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Drawable overload; iconRes must be a drawable resource id. onCtaClick defaults to null, in which
 * case the button is still shown but does nothing when tapped.
 */
@Composable
fun InsightCardShell(
    title: String,
    description: String,
    ctaText: String,
    @DrawableRes iconRes: Int,
    iconContentDescription: String?,
    modifier: Modifier = Modifier,
    spacing: Dp = GenesisTheme.spacing.half,
    onCtaClick: (() -> Unit)? = null,
    cardContent: @Composable ColumnScope.() -> Unit
) {
    // The icon lambda runs inside the description panel's Row, which is what allows
    // align(Alignment.CenterVertically). The modifier order sets the glyph size: size(32.dp) fixes
    // the box, the circle background fills it, then padding(spacing) shrinks the drawn area. A
    // spacing of 6.dp, for example, leaves a 20.dp glyph.
    InsightCardShellView(
        modifier = modifier,
        title = title,
        description = description,
        ctaText = ctaText,
        onCtaClick = onCtaClick,
        cardContent = cardContent,
        iconContent = {
            GenesisIcon(
                resId = iconRes,
                contentDescription = iconContentDescription,
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.CenterVertically)
                    .background(GenesisTheme.iconBackgroundColor(), CircleShape)
                    .padding(spacing)
            )
        }
    )
}

/**
 * Preview for a given theme. It calls the URL overload with no card content, so it shows only the
 * header and the description panel.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun InsightCardShellPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        InsightCardShell(
            title = "Insight",
            description = "Insight description",
            ctaText = "View",
            imageUrl = "",
            imageContentDescription = null
        ) {}
    }
}

/**
 * Shared layout. Everything sits in a secondary-coloured GenesisCard with oneAndHalf padding, and
 * the caller's modifier goes on that card.
 */
@Composable
fun InsightCardShellView(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    ctaText: String,
    onCtaClick: (() -> Unit)? = null,
    cardContent: @Composable ColumnScope.() -> Unit,
    iconContent: @Composable RowScope.() -> Unit
) {
    GenesisCard(
        color = GenesisCardColor.Secondary,
        mainPadding = PaddingValues(GenesisTheme.spacing.oneAndHalf),
        modifier = modifier
    ) {
        Column(horizontalAlignment = Alignment.Start) {
            // SpaceBetween pushes the title to the start and the button to the end; both are
            // centred vertically in the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                GenesisText(
                    text = title,
                    style = GenesisTextStyle.BASE_EMPHASIZED
                )
                // The label is uppercased before display, e.g. "see More" shows as "SEE MORE". A
                // null onCtaClick makes the click a no-op through the safe call.
                GenesisButton(
                    label = ctaText.uppercase(),
                    style = GenesisButtonStyle.SECONDARY_QUIET,
                    size = GenesisButtonSize.Medium,
                    onClick = { onCtaClick?.invoke() }
                )
            }
            HalfVerticalSpacer()
            // background comes before padding, so the threeQuarters inset lies inside the
            // primary-coloured rounded panel, which stands out from the secondary card around it.
            Row(
                modifier = Modifier
                    .background(
                        color = GenesisTheme.colors.surface.cardPrimary,
                        shape = RoundedCornerShape(GenesisTheme.border.radius.mediumSize)
                    )
                    .fillMaxWidth()
                    .padding(GenesisTheme.spacing.threeQuarters)
            ) {
                iconContent()
                // The description follows the icon after a half-spacing gap. With no weight it is
                // measured after the icon against the width that remains, so long text wraps
                // within that width.
                GenesisText(
                    text = description,
                    modifier = Modifier.padding(start = GenesisTheme.spacing.half),
                    style = GenesisTextStyle.SMALL
                )
            }
            // cardContent runs in the outer column's scope after a one-unit spacer, so its
            // children align to the start unless they say otherwise.
            OneVerticalSpacer()
            cardContent()
        }
    }
}

/**
 * URL overload: the same layout with RemoteImage in the icon slot, cropped to the same 32.dp
 * sizing and given a transparent ColorPainter as its placeholder.
 */
@Composable
fun InsightCardShell(
    title: String,
    description: String,
    ctaText: String,
    imageUrl: String,
    imageContentDescription: String?,
    modifier: Modifier = Modifier,
    spacing: Dp = GenesisTheme.spacing.half,
    onCtaClick: (() -> Unit)? = null,
    cardContent: @Composable ColumnScope.() -> Unit
) {
    InsightCardShellView(
        modifier = modifier,
        title = title,
        description = description,
        ctaText = ctaText,
        onCtaClick = onCtaClick,
        cardContent = cardContent,
        iconContent = {
            RemoteImage(
                url = imageUrl,
                contentDescription = imageContentDescription,
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.CenterVertically)
                    .background(GenesisTheme.iconBackgroundColor(), CircleShape)
                    .padding(spacing),
                contentScale = ContentScale.Crop,
                placeholder = ColorPainter(Color.Transparent)
            )
        }
    )
}

/**
 * Default-theme preview of the drawable overload with a trending-up icon and a two-bar graph.
 * maxValue 12_000f equals the last x-axis label, "12k", so both bar values, 11,567 and 8,442, fall
 * within the axis.
 */
@Preview
@Composable
private fun InsightCardShellPreview() = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // onCtaClick is a no-op because a preview has nothing to navigate to.
    InsightCardShell(
        title = "Steps",
        description = "You took more steps yesterday than your weekly average. High five!",
        ctaText = "see More",
        iconRes = GenesisTheme.icons.descriptive.graphTrendingUp,
        iconContentDescription = "trending up icon",
        modifier = Modifier.padding(GenesisTheme.spacing.one),
        onCtaClick = {},
        cardContent = {
            GenesisHorizontalBarGraph(
                bars = listOf(
                    HorizontalBar(
                        label = "Yesterday",
                        subLabel = "11,567 steps",
                        value = 11_567f
                    ),
                    HorizontalBar(
                        label = "Weekly avg",
                        subLabel = "8,442 steps",
                        value = 8_442f,
                        barColor = GenesisTheme.colors.highlight.borderDefault
                    )
                ),
                xAxisLabels = listOf(
                    "0", "2k", "4k", "6k", "8k", "10k", "12k"
                ),
                maxValue = 12_000f,
            )
        }
    )
}
