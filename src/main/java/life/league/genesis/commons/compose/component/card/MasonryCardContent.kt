/*
 * Lays out a card body as a row: an optional image capped at 48 dp, then a column of text lines
 * and a status badge, each drawn only when its argument is non-null. The column order is fixed as
 * title, subtitle, footnote, eyebrow, then badge. Only the last three get a half-height spacer
 * above them, so title and subtitle sit flush. The preview functions render sample argument
 * combinations inside a given theme.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.status.badge.GenesisStatusBadge
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun MasonryCardContent(
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    iconContentDescription: String? = null,
    title: String? = null,
    subtitle: String? = null,
    footnote: String? = null,
    eyebrow: String? = null,
    statusBadge: GenesisStatusBadgeOptions? = null,
) {
    // The row fills the card's width, puts a half spacing gap between the image and the text
    // column, and carries a test tag so UI tests can find it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .setTestTagId("MasonryCardContent"),
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no icon the row holds only the column, so the text starts at the row's start edge
        // with no gap.
        if (iconRes != null) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = iconContentDescription,
                modifier = Modifier.sizeIn(
                    maxWidth = MAX_THUMBNAIL_SIZE.dp,
                    maxHeight = MAX_THUMBNAIL_SIZE.dp,
                ),
            )
        }
        Column(
            modifier = Modifier,
        ) {
            if (title != null) {
                GenesisText(
                    text = title,
                    style = GenesisTextStyle.BASE_EMPHASIZED,
                    modifier = Modifier
                        .semantics(mergeDescendants = false) {
                            heading()
                        },
                )
            }
            if (subtitle != null) {
                GenesisText(
                    text = subtitle,
                    style = GenesisTextStyle.BASE_SUBTLE,
                )
            }
            // The spacer is added together with its text, so a missing footnote leaves no stray
            // gap.
            if (footnote != null) {
                HalfVerticalSpacer()
                GenesisText(
                    text = footnote,
                    style = GenesisTextStyle.SMALL_SUBTLE,
                )
            }
            if (eyebrow != null) {
                HalfVerticalSpacer()
                GenesisText(
                    text = eyebrow,
                    style = GenesisTextStyle.EYEBROW_EMPHASIZED,
                    textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textSubdued),
                )
            }
            if (statusBadge != null) {
                // Positional destructuring binds the first three components in declaration order
                // to text, status and showIcon, so reordering that type's properties would mix
                // these up.
                val (text, status, showIcon) = statusBadge
                HalfVerticalSpacer()
                GenesisStatusBadge(
                    status = status,
                    label = text,
                    showIcon = showIcon,
                )
            }
        }
    }
}

/**
 * Applied in dp as both the maximum width and the maximum height of the icon.
 */
private const val MAX_THUMBNAIL_SIZE = 48

@ExcludeFromGeneratedCoverageReport
@Composable
fun MasonryCardContentVariationOnePreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // Title and subtitle only, so there is no image and no spacer.
        MasonryCardContent(
            title = "Card title",
            subtitle = "Card subtitle",
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun MasonryCardContentVariationTwoPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        MasonryCardContent(
            iconRes = GenesisTheme.icons.status.informationCircleFill,
            title = "Card title",
            subtitle = "Card subtitle",
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun MasonryCardContentVariationThreePreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        MasonryCardContent(
            title = "Card title",
            subtitle = "Card subtitle",
            footnote = "Card footnote",
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun MasonryCardContentVariationFourPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // Fills every slot except the status badge, which shows the icon next to the column with
        // two spacers.
        MasonryCardContent(
            iconRes = GenesisTheme.icons.status.informationCircleFill,
            title = "Card title",
            subtitle = "Card subtitle",
            footnote = "Card footnote",
            eyebrow = "Card eyebrow",
        )
    }
}
