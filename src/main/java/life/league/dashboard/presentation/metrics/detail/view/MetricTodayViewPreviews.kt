/*
 * Previews MetricTodayView across several shapes of MetricLatestReading. These are one untitled
 * reading with one measurement, one untitled reading with two measurements, two titled readings
 * with one measurement each, and two titled readings with two measurements each. Each preview
 * stacks two views on the theme's primary background with a spacer between them. Every view uses
 * the same formatted time, so only the shape of the readings changes from one view to the next.
 */
package life.league.dashboard.presentation.metrics.detail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.Modifier
import life.league.dashboard.R
import life.league.dashboard.presentation.metrics.detail.model.MetricLatestReading
import life.league.dashboard.presentation.metrics.detail.model.MetricReading
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * The steps preview covers untitled readings, with no index, icon or title passed, so
 * MetricReading falls back on its defaults for those.
 */
@Preview
@Composable
private fun todayViewSteps_Preview(
) {
    Column {
        // The background is read from GenesisTheme inside the composition and set on the inner
        // Column, so both views and the spacer share the primary surface colour.
        Column(modifier = Modifier.background(GenesisTheme.colors.surface.backgroundPrimary)) {
            // This is the simplest shape: one reading with one measurement, "2000" Steps.
            MetricTodayView(
                MetricLatestReading(
                    formattedDate = "3:45pm",
                    readings = listOf(
                        MetricReading(
                            measurements = listOf(GenesisMeasurement(value = "2000", unit = "Steps"))
                        )
                    )
                ),
            )
            // The spacer keeps the two views apart so their layouts can be compared side by side.
            OneVerticalSpacer()

            // This view still has one untitled reading, but it carries two measurements, "5" feet
            // then "4" inches, listed in that order. It shows one value split across two units.
            MetricTodayView(
                MetricLatestReading(
                    formattedDate = "3:45pm",
                    readings = listOf(
                        MetricReading(
                            measurements = listOf(
                                GenesisMeasurement(value = "5", unit = "feet"),
                                GenesisMeasurement(value = "4", unit = "inches")
                            )
                        )
                    )
                ),
            )
        }
    }
}

/**
 * Each view gets two readings with distinct first arguments 0 and 1, their own icons and titles,
 * so the titled multi-reading layout is previewed.
 */
@Preview
@Composable
private fun todayViewSleep_Preview(
) {
    Column {
        Column(modifier = Modifier.background(GenesisTheme.colors.surface.backgroundPrimary)) {
            // Two titled readings, each a single range string in mmHg, mirror the two averages in
            // the range graph preview.
            MetricTodayView(
                MetricLatestReading(
                    formattedDate = "3:45pm",
                    readings = listOf(
                        MetricReading(
                            0,
                            icon = R.drawable.league_genesis_commons_ic_range_circle,
                            title = "Systolic",
                            measurements = listOf(GenesisMeasurement(value = "110-118", unit = "mmHg"))
                        ),
                        MetricReading(
                            1,
                            icon = R.drawable.league_genesis_commons_ic_range_diamond,
                            title = "Diastolic",
                            measurements = listOf(GenesisMeasurement(value = "50-79", unit = "mmHg"))
                        )
                    )
                ),
            )
            // This spacer sits between the single-measurement readings above and the
            // two-measurement readings below.
            OneVerticalSpacer()


            // Each reading here holds two measurements, hours then minutes, so titles, icons and
            // multi-part values all appear together.
            MetricTodayView(
                MetricLatestReading(
                    formattedDate = "3:45pm",
                    readings = listOf(
                        MetricReading(
                            0,
                            icon = R.drawable.league_genesis_commons_ic_range_circle,
                            title = "Deep sleep",
                            measurements = listOf(
                                GenesisMeasurement(value = "3", unit = "hrs"),
                                GenesisMeasurement(value = "25", unit = "mins")
                            )
                        ),
                        MetricReading(
                            1,
                            icon = R.drawable.league_genesis_commons_ic_range_diamond,
                            title = "REM",
                            measurements = listOf(
                                GenesisMeasurement(value = "5", unit = "hrs"),
                                GenesisMeasurement(value = "39", unit = "mins")
                            )
                        )
                    )
                ),
            )
        }
    }
}
