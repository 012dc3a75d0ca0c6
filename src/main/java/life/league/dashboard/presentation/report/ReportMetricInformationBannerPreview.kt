/*
 * Four previews of ReportMetricInformationBanner, each drawn in light and dark theme by
 * @PreviewLightDark, feed it MetricInputInfoBanner values with different fields left as empty
 * strings. Together they cover a full banner, a blank body, a blank heading and icon URL, and a
 * blank heading and body.
 */
package life.league.dashboard.presentation.report

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import life.league.dashboard.domain.model.MetricInputInfoBanner
import life.league.genesis.core.component.typography.text.GenesisText

@PreviewLightDark
@Composable
fun ReportMetricInformationBannerWithBody() {
    ReportMetricInformationBanner(
        MetricInputInfoBanner(
            heading = "Did you know?",
            iconUrl = "/image",
            body = "Information banner body text"
        )
    )
}

@PreviewLightDark
@Composable
fun ReportMetricInformationBannerWithoutBody() {
    // Only body is blank here, and heading and iconUrl match the full banner above.
    ReportMetricInformationBanner(
        MetricInputInfoBanner(
            heading = "Did you know?",
            iconUrl = "/image",
            body = ""
        )
    )
}

@PreviewLightDark
@Composable
fun ReportMetricInformationBannerWithoutHeading() {
    // iconUrl is cleared along with heading, which leaves body as the only non-empty field.
    ReportMetricInformationBanner(
        MetricInputInfoBanner(
            heading = "",
            iconUrl = "",
            body = "Information banner body text"
        )
    )
}

@PreviewLightDark
@Composable
fun ReportMetricInformationBannerEmpty() {
    Column {
        GenesisText(
            "The banner should not display with empty heading and body. There's an " +
                "information banner displayed below with empty values. If it ever " +
                "displayed, then the screenshot tests should fail."
        )

        // iconUrl is still set here, so the only difference from the full banner is that heading
        // and body are both empty.
        ReportMetricInformationBanner(
            MetricInputInfoBanner(
                heading = "",
                iconUrl = "/image",
                body = ""
            )
        )
    }
}
