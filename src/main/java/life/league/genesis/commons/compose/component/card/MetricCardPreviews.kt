/*
 * Renders one preview column of eight MetricCard variants, separated by OneVerticalSpacer, so each
 * optional part of the card can be seen alone or combined with others. The cards move from plain
 * readings (one unit, two units, a word with no unit) to a card with no reading. They then add a
 * risk label, a risk label with a thermobar, and finally a progress bar. Every card gets an empty
 * click lambda, so the previews show layout only.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.commons.compose.component.graph.thermobar.Indicator
import life.league.genesis.commons.compose.component.graph.thermobar.Tickmark
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.status.params.getIconTint
import life.league.genesis.core.theme.GenesisTheme

/**
 * The preview uses an expression body and returns whatever Column returns. Theme spacing pads the
 * whole stack by one and a half units horizontally and one unit vertically.
 */
@Preview
@Composable
fun metricCardsPreview() = Column(
    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = GenesisTheme.spacing.one),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // Every argument is named, so the cards below may list them in any order.
    MetricCard(
        title = "Steps",
        imageUrl = "",
        imageAltText = "",
        timestamp = "2:00 pm",
        unitsList = listOf(
            MetricUnit(
                unit = "steps",
                value = "8,876",
            ),
        ),
        onMetricCardClicked = {},
    )

    OneVerticalSpacer()
    // Two MetricUnit entries in one list show a single reading split into parts, here 8 hrs and 32
    // mins.
    MetricCard(
        title = "Sleep Duration",
        imageUrl = "",
        imageAltText = "",
        timestamp = "2:00 pm",
        unitsList = listOf(
            MetricUnit(
                unit = "hrs",
                value = "8",
            ),
            MetricUnit(
                unit = "mins",
                value = "32",
            ),
        ),
        onMetricCardClicked = {},
    )

    OneVerticalSpacer()
    // timestamp is a plain string, so a date such as Mar 16 goes in the same slot as a clock time.
    MetricCard(
        title = "Tobacco Use",
        imageUrl = "",
        imageAltText = "",
        timestamp = "Mar 16",
        unitsList = listOf(
            MetricUnit(
                unit = "cigarettes",
                value = "4",
            ),
        ),
        onMetricCardClicked = {},
    )

    OneVerticalSpacer()
    // unit is nullable and value is text, so a qualitative reading such as High needs no unit.
    MetricCard(
        title = "Stress Level",
        imageUrl = "",
        imageAltText = "",
        timestamp = "2:00 pm",
        unitsList = listOf(
            MetricUnit(
                unit = null,
                value = "High",
            ),
        ),
        onMetricCardClicked = {},
    )

    OneVerticalSpacer()
    // Null timestamp and unitsList, together with the body text, cover the case where there is no
    // reading.
    MetricCard(
        title = "Triglycerides",
        imageUrl = "",
        imageAltText = "",
        timestamp = null,
        unitsList = null,
        body = "No data available",
        onMetricCardClicked = {},
    )

    OneVerticalSpacer()
    // A composite reading such as 131/80 fits because value is a string, and the risk label pairs
    // its text with a GenesisStatus.
    MetricCard(
        title = "Blood Pressure",
        imageUrl = "",
        imageAltText = "",
        timestamp = "2:00 pm",
        unitsList = listOf(
            MetricUnit(
                unit = "mmHg",
                value = "131/80",
            ),
        ),
        riskLabel = RiskLabel("Normal", GenesisStatus.Success),
        onMetricCardClicked = {},
    )

    OneVerticalSpacer()
    // The indicator at 25f sits before the first tickmark at 33f, which matches the Underweight
    // label. Its tint comes from GenesisStatus.Error, so it agrees with the risk label's status.
    // Tickmark positions and their labels are given separately, so 33f carries the text 18.5 only
    // because it is passed that way here.
    MetricCard(
        title = "BMI",
        imageUrl = "",
        imageAltText = "",
        timestamp = "2:00 pm",
        unitsList = listOf(
            MetricUnit(
                unit = "%",
                value = "17.4%",
            ),
        ),
        riskLabel = RiskLabel("Underweight", GenesisStatus.Error),
        thermobar = Thermobar(
            tickmarks = listOf(Tickmark(33f, "18.5"), Tickmark(66f, "24.9")),
            indicator = Indicator(25f, GenesisStatus.Error.getIconTint()),
            min = null,
            max = null,
            accessibilityLabel = "",
        ),
        onMetricCardClicked = {},
    )

    OneVerticalSpacer()
    // value and trailingText are set separately, so they must be kept in step by hand: 65 of 100 gives
    // "65%", close to 6,582 of 10,000.
    MetricCard(
        title = "Steps",
        imageUrl = "",
        imageAltText = "",
        timestamp = "2:00 pm",
        unitsList = listOf(
            MetricUnit(
                unit = "steps",
                value = "6,582",
            ),
        ),

        progressBar = ProgressBarContent(
            leadingText = "Daily target: 10,000",
            trailingText = "65%",
            value = 65,
            totalValue = 100,
        ),
        onMetricCardClicked = {},
    )
}
