/*
 * Draws a status banner: a row with a filled icon and a title, optionally followed by an indented
 * description. The StatusBannerStyle value picks both the subdued background colour and the icon
 * through two private when lookups. SnackbarStatusBanner wraps the same banner in a Surface of
 * matching colour. Two previews render it with and without a description. Colours, shapes,
 * spacing, icons and typography are all read from GenesisTheme.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.banner.StatusBannerStyle.Failure
import life.league.genesis.commons.compose.component.banner.StatusBannerStyle.Info
import life.league.genesis.commons.compose.component.banner.StatusBannerStyle.Success
import life.league.genesis.commons.compose.component.banner.StatusBannerStyle.Warning
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

private val ICON_SIZE = 16f // width of the status icon, used to line the description up with the title

@Composable
fun SnackbarStatusBanner(
    modifier: Modifier = Modifier,
    title: String,
    description: String? = null,
    style: StatusBannerStyle,
) {
    // The Surface fills its whole rectangle with the banner's own colour, so the rounded corners
    // of the inner background blend into it instead of showing a different colour behind them.
    Surface(
        modifier = modifier,
        color = backgroundColor(style)
    ) {
        StatusBanner(
            title = title,
            description = description,
            style = style,
        )
    }
}

@Composable
fun StatusBanner(
    modifier: Modifier = Modifier,
    title: String,
    description: String? = null,
    style: StatusBannerStyle,
) {
    // Background is applied before padding, so the colour and small rounded shape cover the padded
    // area too. The test tag lets UI tests locate the banner.
    Box(
        modifier = modifier
            .setTestTagId("StatusBanner")
            .background(
                color = backgroundColor(style),
                shape = GenesisTheme.shapes.small,
            )
            .padding(
                horizontal = GenesisTheme.spacing.half,
                vertical = GenesisTheme.spacing.one,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null content description makes accessibility services skip the icon and read
                // only the title.
                Icon(
                    painter = painterResource(
                        icon(style),
                    ),
                    contentDescription = null,
                )

                HalfHorizontalSpacer()

                Text(
                    text = title,
                    color = GenesisTheme.colors.onSurface.textPrimary,
                    style = GenesisTheme.typography.subtitleOne
                )
            }

            // With a null description, neither the quarter spacer nor the second Text is emitted,
            // so the banner is only the icon row.
            if (description != null) {
                QuarterVerticalSpacer()

                Text(
                    text = description,
                    modifier = Modifier
                        .padding(start = GenesisTheme.spacing.half + ICON_SIZE.dp),
                    color = GenesisTheme.colors.onSurface.textPrimary,
                    style = GenesisTheme.typography.bodyOne
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun StatusBannerPreview() {
    GenesisTheme {
        StatusBanner(
            title = "Title",
            description = "Description",
            style = StatusBannerStyle.Success,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun StatusBannerWithoutDescriptionPreview() {
    GenesisTheme {
        StatusBanner(
            title = "Title",
            style = StatusBannerStyle.Info,
        )
    }
}

/**
 * The when has no else branch because the sealed interface makes it exhaustive. A new style will
 * not compile until it gets a branch here and in icon.
 */
@Composable
private fun backgroundColor(style: StatusBannerStyle) =
    when (style) {
        Success -> GenesisTheme.colors.success.backgroundSubdued
        Failure -> GenesisTheme.colors.critical.backgroundSubdued
        Info -> GenesisTheme.colors.highlight.backgroundSubdued
        Warning -> GenesisTheme.colors.warning.backgroundSubdued
    }

@Composable
private fun icon(style: StatusBannerStyle) = when (style) {
    Success -> GenesisTheme.icons.status.successStatusFilled
    Failure -> GenesisTheme.icons.status.errorStatusFilled
    Info -> GenesisTheme.icons.status.informationCircleFill
    Warning -> GenesisTheme.icons.status.alertFill
}
