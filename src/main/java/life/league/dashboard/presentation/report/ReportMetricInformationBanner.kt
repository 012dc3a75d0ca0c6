/*
 * Draws an optional information banner for a metric input: a flat card on the subdued highlight
 * background, with an optional icon and heading on one row and an optional body below. The main
 * composable decides each piece from whether its string is blank, so every mix of heading and body
 * lays out with no stray gaps. The four previews pass each mix of filled and empty heading and
 * body. They all use a blank icon URL, so no preview loads a remote image, and each wraps the
 * banner in GenesisTheme, which supplies the colors and icons the banner reads.
 */
package life.league.dashboard.presentation.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.annotation.ExperimentalCoilApi
import androidx.compose.ui.res.painterResource
import life.league.dashboard.domain.model.MetricInputInfoBanner
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.card.flat.GenesisFlatCard
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
@ExperimentalCoilApi
internal fun ReportMetricInformationBannerView(
    theme: GDSTheme,
) {
    // Heading and body are both set, so this preview shows the vertical spacer between them.
    GenesisTheme(theme = theme) {
        ReportMetricInformationBanner(
            banner = MetricInputInfoBanner(
                iconUrl = "",
                heading = "Log your sleep in hours",
                body = "Sleep occurs in cycles"
            )
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "banner with heading")
@Composable
@ExperimentalCoilApi
internal fun ReportMetricInformationBannerViewWithHeading(
    theme: GDSTheme,
) {
    // Heading only: the spacer and body are skipped, so the card ends right after the eyebrow
    // text.
    GenesisTheme(theme = theme) {
        ReportMetricInformationBanner(
            banner = MetricInputInfoBanner(
                iconUrl = "",
                heading = "Log your sleep in hours",
                body = ""
            )
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "banner with body")
@Composable
@ExperimentalCoilApi
internal fun ReportMetricInformationBannerViewWithBody(
    theme: GDSTheme,
) {
    // Body only: the row is still composed but has no children, and the body follows with no
    // spacer above it.
    GenesisTheme(theme = theme) {
        ReportMetricInformationBanner(
            banner = MetricInputInfoBanner(
                iconUrl = "",
                heading = "",
                body = "Sleep occurs in cycles"
            )
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "banner empty")
@Composable
@ExperimentalCoilApi
internal fun ReportMetricEmptyInformationBannerView(
    theme: GDSTheme,
) {
    // Both strings are blank, so the early return draws nothing, not even the card.
    GenesisTheme(theme = theme) {
        ReportMetricInformationBanner(
            banner = MetricInputInfoBanner(
                iconUrl = "",
                heading = "",
                body = ""
            )
        )
    }
}

/**
 * Accepts a null banner so callers can pass an absent value straight through.
 */
@Composable
@ExperimentalCoilApi
internal fun ReportMetricInformationBanner(
    banner: MetricInputInfoBanner?,
    modifier: Modifier = Modifier,
) {
    // Nothing is shown without a heading or a body
    if (banner == null || (banner.heading.isBlank() && banner.body.isBlank())) return
    // The caller's modifier comes first in the chain, so padding passed in sits outside the
    // highlight background.
    GenesisFlatCard(
        modifier = modifier.background(GenesisTheme.colors.highlight.backgroundSubdued, RectangleShape),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A blank URL skips both the icon and its spacer, so the heading starts at the
                // row's edge. Until the icon loads, or if it fails, the question-circle icon shows.
                if (banner.iconUrl.isNotBlank()) {
                    // A null content description marks the 16dp icon as decorative for
                    // accessibility services.
                    RemoteImage(
                        url = banner.iconUrl,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        placeholder = painterResource(GenesisTheme.icons.`interface`.questionCircleFilled),
                    )
                    OneHorizontalSpacer()
                }

                // Checked apart from the icon, so an icon with a blank heading still shows alone
                // on its row.
                if (banner.heading.isNotBlank()) {
                    GenesisText(
                        text = banner.heading,
                        style = GenesisTextStyle.EYEBROW,
                    )
                }
            }

            // The spacer needs both texts; with only one there would be an empty gap at the card's
            // edge.
            if (banner.heading.isNotBlank() && banner.body.isNotBlank()) {
                OneVerticalSpacer()
            }

            if (banner.body.isNotBlank()) {
                GenesisText(
                    text = banner.body,
                    style = GenesisTextStyle.SMALL_SUBTLE,
                )
            }

        }
    }
}
