/*
 * Compose previews that draw MetricDetailRowCard from hand-built MetricDetailRowUiModel values, so
 * the renderer's parse step is not involved. Each preview wraps its content in GenesisTheme with
 * the GDSTheme it receives, so one preview can be drawn under several themes. The samples vary the
 * risk label, measurement spacing and hasExpand. They also vary how reference ranges and date
 * labels are written: plain text, HTML entities such as &lt; and &middot;, and inline span markup.
 * All previews are excluded from the generated coverage report.
 */
package life.league.dashboard.masonry2.components.metricdetailrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A single card with no surrounding Column, so it gets no horizontal padding or spacing from this
 * file.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewMetricDetailRowCardInRange(
    theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    // The reference range here uses a plain "<", while most others use "&lt;". Together they cover
    // both the raw and the escaped form.
    MetricDetailRowCard(
        MetricDetailRowUiModel(
            title = "Cholesterol",
            measurement = "191",
            units = "mg/dL",
            riskLabel = RiskLabel.IN_RANGE,
            referenceRange = "< 270",
            dateTimeLabel = "Mar 15 &middot; 9:10 AM",
            sourceLabel = "Quest Diagnostics",
            hasExpand = false,
        ),
        modifier = Modifier,
    )
}

/**
 * Three cards in one column, so IN_RANGE and BORDERLINE rows can be compared side by side with two
 * different source labels.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewMetricDetailRowCardList(
    theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    // Cards are spaced 8 dp apart, centered, and inset 16 dp on each side. The later previews
    // reuse this Column layout even when they show a single card.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    ) {
        // Repeats the in-range sample above, with its raw "<" reference range.
        MetricDetailRowCard(
            MetricDetailRowUiModel(
                title = "Cholesterol",
                measurement = "191",
                units = "mg/dL",
                riskLabel = RiskLabel.IN_RANGE,
                referenceRange = "< 270",
                dateTimeLabel = "Mar 15 &middot; 9:10 AM",
                sourceLabel = "Quest Diagnostics",
                hasExpand = false,
            ),
            modifier = Modifier,
        )
        // Uses a spaced measurement "118 / 76" and a reference range with a leading text prefix,
        // unlike the bare comparison in the first card.
        MetricDetailRowCard(
            MetricDetailRowUiModel(
                title = "Blood Pressure",
                measurement = "118 / 76",
                units = "mmHg",
                riskLabel = RiskLabel.IN_RANGE,
                referenceRange = "Optimal: < 120 / 80",
                dateTimeLabel = "Mar 14 &middot; 8:35 PM",
                sourceLabel = "Fitbit",
                hasExpand = false,
            ),
            modifier = Modifier,
        )
        // The only BORDERLINE card in this list; its reference range uses the escaped &lt; form.
        MetricDetailRowCard(
            MetricDetailRowUiModel(
                title = "ApoB",
                measurement = "162",
                units = "mg/dL",
                riskLabel = RiskLabel.BORDERLINE,
                referenceRange = "&lt; 80",
                dateTimeLabel = "Mar 15 &middot; 9:10 AM",
                sourceLabel = "Quest Diagnostics",
                hasExpand = false,
            ),
            modifier = Modifier,
        )
    }
}

/**
 * One OUT_OF_RANGE card whose reference range ends with the units, which the UI model also carries
 * separately in units.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewMetricDetailRowCardMultipleMeasurements(
    theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    ) {
        MetricDetailRowCard(
            MetricDetailRowUiModel(
                title = "Blood Pressure",
                measurement = "142 / 92",
                units = "mmHg",
                riskLabel = RiskLabel.OUT_OF_RANGE,
                referenceRange = "< 120 / 90 mmHg",
                dateTimeLabel = "Apr 12 &middot; 8:35 AM",
                sourceLabel = "Fitbit",
                hasExpand = false,
            ),
            modifier = Modifier,
        )
    }
}

/**
 * The reference range here is inline HTML: two span elements with a color style wrap the &lt; and
 * the value, joined by &nbsp;. The date-time label is passed as an empty string.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewMetricDetailRowCardNoDate(
    theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    ) {
        MetricDetailRowCard(
            MetricDetailRowUiModel(
                title = "Blood Pressure",
                measurement = "132 / 94",
                units = "mmHg",
                riskLabel = RiskLabel.OUT_OF_RANGE,
                referenceRange = "<span style=\"color: #777777\">&lt;</span>&nbsp;<span style=\"color: #777777\">120 / 80</span>",
                dateTimeLabel = "",
                sourceLabel = "Fitbit",
                hasExpand = false,
            ),
            modifier = Modifier,
        )
    }
}

/**
 * The only preview that sets hasExpand to true; its measurement "120/80" has no spaces around the
 * slash.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewMetricDetailRowCardNoReferenceRange(
    theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    ) {
        MetricDetailRowCard(
            MetricDetailRowUiModel(
                title = "Blood Pressure",
                measurement = "120/80",
                units = "mmHg",
                riskLabel = RiskLabel.BORDERLINE,
                referenceRange = "&lt; 120 / 80 mmHg",
                dateTimeLabel = "Apr 12 &middot; 8:35 AM",
                sourceLabel = "Fitbit",
                hasExpand = true,
            ),
            modifier = Modifier,
        )
    }
}

/**
 * An OUT_OF_RANGE card with an unspaced "147/92" measurement and a self-reported source label.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewMetricDetailRowCardOutOfRange(
    theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    ) {
        MetricDetailRowCard(
            MetricDetailRowUiModel(
                title = "Blood Pressure",
                measurement = "147/92",
                units = "mmHg",
                riskLabel = RiskLabel.OUT_OF_RANGE,
                referenceRange = "&lt; 120 / 80 mmHg",
                dateTimeLabel = "Jun 5 &middot; 1:00 PM",
                sourceLabel = "Self Reported",
                hasExpand = false,
            ),
            modifier = Modifier,
        )
    }
}
