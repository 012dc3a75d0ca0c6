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
import life.league.genesis.core.component.status.params.iconTint
import life.league.genesis.core.theme.GenesisTheme

/**
 * Each card below fills in a different mix of the optional fields, so this one preview shows every
 * MetricCard layout at once.
 */
@Preview
@Composable
fun metricCardsPreview() = Column(
    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = GenesisTheme.spacing.one),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // The unnamed third argument is positional, so it has to stay directly after labelIcon, or the
    // named arguments around it will no longer compile.
    MetricCard(
        label = "Steps",
        labelIcon = "",
        "",
        updateTime = "2:00 pm",
        metricUnits = listOf(
            MetricUnit(
                unit = "steps",
                metric = "8,876",
            ),
        ),
        onClick = {},
    )

    OneVerticalSpacer()
    // MetricUnit entries are listed in reading order, so hours must come before minutes here.
    MetricCard(
        label = "Sleep Duration",
        labelIcon = "",
        "",
        updateTime = "2:00 pm",
        metricUnits = listOf(
            MetricUnit(
                unit = "hrs",
                metric = "8",
            ),
            MetricUnit(
                unit = "mins",
                metric = "32",
            ),
        ),
        onClick = {},
    )

    OneVerticalSpacer()
    MetricCard(
        label = "Tobacco Use",
        labelIcon = "",
        "",
        updateTime = "Mar 16",
        metricUnits = listOf(
            MetricUnit(
                unit = "cigarettes",
                metric = "4",
            ),
        ),
        onClick = {},
    )

    OneVerticalSpacer()
    // A null unit covers a metric given as a word, such as "High", with no unit attached.
    MetricCard(
        label = "Stress Level",
        labelIcon = "",
        "",
        updateTime = "2:00 pm",
        metricUnits = listOf(
            MetricUnit(
                unit = null,
                metric = "High",
            ),
        ),
        onClick = {},
    )

    OneVerticalSpacer()
    // Null updateTime and metricUnits, together with statusLabel, cover the case where there is no
    // reading.
    MetricCard(
        label = "Triglycerides",
        labelIcon = "",
        "",
        updateTime = null,
        metricUnits = null,
        statusLabel = "No data available",
        onClick = {},
    )

    OneVerticalSpacer()
    MetricCard(
        label = "Blood Pressure",
        labelIcon = "",
        "",
        updateTime = "2:00 pm",
        metricUnits = listOf(
            MetricUnit(
                unit = "mmHg",
                metric = "131/80",
            ),
        ),
        riskLabel = RiskLabel("Normal", GenesisStatus.Success),
        onClick = {},
    )

    OneVerticalSpacer()
    // The indicator at 25f sits below the first tickmark at 33f, which matches 17.4 being under
    // the "18.5" label.
    MetricCard(
        label = "BMI",
        labelIcon = "",
        "",
        updateTime = "2:00 pm",
        metricUnits = listOf(
            MetricUnit(
                unit = "%",
                metric = "17.4%",
            ),
        ),
        riskLabel = RiskLabel("Underweight", GenesisStatus.Error),
        thermobar = Thermobar(
            tickmarks = listOf(Tickmark(33f, "18.5"), Tickmark(66f, "24.9")),
            indicator = Indicator(25f, GenesisStatus.Error.iconTint),
            "",
        ),
        onClick = {},
    )

    OneVerticalSpacer()
    // progress and value are set separately, so they must be kept in step by hand: 65 of 100 gives
    // "65%", close to 6,582 of 10,000.
    MetricCard(
        label = "Steps",
        labelIcon = "",
        "",
        updateTime = "2:00 pm",
        metricUnits = listOf(
            MetricUnit(
                unit = "steps",
                metric = "6,582",
            ),
        ),

        progressInfo = ProgressBarContent(
            label = "Daily target: 10,000",
            value = "65%",
            progress = 65,
            maximumProgress = 100,
        ),
        onClick = {},
    )
}
