/*
 * Renders a card in Compose that summarises a metric's latest reading: a header label, the reading
 * values and an optional last-updated line below the card. MetricTodayView chooses the layout from
 * the number of readings. With exactly one reading, its measurements go beside the header through
 * MetricValueView. With several, each reading gets its own MetricReadingRowView, which reuses
 * MetricValueView for its values. Tags from MetricTodayViewTestTags mark each part for UI tests,
 * and two previews cover the single-reading and multi-reading layouts.
 */
package life.league.dashboard.presentation.metrics.detail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.dashboard.R
import life.league.dashboard.presentation.metrics.detail.model.MetricLatestReading
import life.league.dashboard.presentation.metrics.detail.model.MetricReading
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun MetricTodayView(
    metricLatestReading: MetricLatestReading,
    modifier: Modifier = Modifier,
) {
    // Merging descendants makes accessibility services read the header, values and date as one
    // node instead of many separate texts.
    Column(modifier = modifier
        .fillMaxWidth()
        .semantics(mergeDescendants = true) {}
        .padding(GenesisTheme.spacing.one)
        .testTag(MetricTodayViewTestTags.METRIC_TODAY_VIEW)
    ) {
        // Only this inner column has the rounded secondary background, so the date line added
        // after it sits beneath the card and outside its background.
        Column(
            Modifier
                .fillMaxWidth()
                .background(
                    color = GenesisTheme.colors.surface.backgroundSecondary,
                    shape = RoundedCornerShape(GenesisTheme.border.radius.smallSize)
                )
        ) {
            // SpaceBetween places the header at the start and pushes the single inline value to
            // the end of the row.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = GenesisTheme.spacing.half,
                        horizontal = GenesisTheme.spacing.threeQuarters
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                GenesisText(
                    text = stringResource(id = R.string.dashboard_about_data_today),
                    style = GenesisTextStyle.BASE_EMPHASIZED,
                    textStyle = TextStyle(fontStyle = GenesisTheme.typography.buttonOne.fontStyle)
                )

                // A single reading shows its value next to the header
                if (metricLatestReading.readings.size == 1) {
                    MetricValueView(metricLatestReading.readings[0])
                }
            }

            // The size checks exclude each other, so an empty list shows only the header. Two
            // readings, as in the sleep preview, give a bare header followed by two rows.
            if (metricLatestReading.readings.size > 1) {
                metricLatestReading.readings.forEach { reading -> MetricReadingRowView(reading) }
            }
        }

        // The spacer is added even when formattedDate is null, so the gap under the card stays the
        // same.
        HalfVerticalSpacer()

        // A null date skips the last-updated row entirely.
        metricLatestReading.formattedDate?.let {
            TodayDateView(it)
        }
    }
}

@Composable
private fun MetricReadingRowView(reading: MetricReading) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.threeQuarters)
            .testTag(MetricTodayViewTestTags.METRIC_READING_ROW_VIEW),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null icon or title leaves that slot of IconText empty. The icon value is converted
        // with toInt() and used as a drawable resource id.
        IconText(
            icon = {
                reading.icon?.let { icon ->
                    GenesisIcon(
                        resId = icon.toInt(),
                        contentDescription = null,
                        modifier = Modifier.size(8.dp),
                        color = resolveIconTint(reading)
                    )
                }
            },
            text = {
                reading.title?.let { title ->
                    GenesisText(
                        text = title,
                        style = GenesisTextStyle.BASE_EMPHASIZED,
                    )
                }
            })
        // The values go at the end of the row, across from the icon and title, because the row
        // uses SpaceBetween.
        MetricValueView(reading)
    }
    // The spacer follows every row, including the last one, so there is a gap before the card's
    // bottom edge.
    HalfVerticalSpacer()
}

@Composable
private fun resolveIconTint(reading: MetricReading): Color {
    // The tint is picked by configOrder: 0 gives the brand primary dark colour and 1 the brand
    // secondary dark colour. Any other value, such as 2, falls back to the primary icon colour. In
    // the sleep preview, "Deep sleep" is 0 and "REM" is 1.
    return when (reading.configOrder) {
        0 -> GenesisTheme.colors.decorative.brandPrimaryDark
        1 -> GenesisTheme.colors.decorative.brandSecondaryDark
        else -> GenesisTheme.colors.onSurface.iconPrimary
    }
}

@Composable
private fun MetricValueView(reading: MetricReading) {
    Row {
        // Each measurement gets its own tagged row followed by a spacer, including after the last
        // measurement. For example, 3 hrs and 25 mins render as "3 hrs", a gap, "25 mins", a gap.
        reading.measurements.forEach { measurement ->
            Row(
                modifier = Modifier.testTag(MetricTodayViewTestTags.METRIC_VALUE_VIEW)
            ) {
                // The value and unit are built as one annotated string so they lay out as a single
                // text while keeping different spans.
                val text = buildAnnotatedString {
                        withStyle(
                            style = GenesisTheme.typography.headingThree
                                .toSpanStyle()
                                .copy(color = GenesisTheme.colors.onSurface.textPrimary)
                        ) {
                            // The number uses the headingThree style in the primary text colour.
                            append(measurement.value)
                        }

                        withStyle(
                            style = GenesisTheme.typography.bodyTwoSecondary
                                .toSpanStyle()
                                .copy(color = GenesisTheme.colors.onSurface.textSubdued)
                        ) {
                            // The unit is smaller, subdued and separated from the value by a
                            // leading space.
                            append(" " + measurement.unit)
                        }
                }

                GenesisText(text = text)
            }

            ThreeQuartersHorizontalSpacer()
        }
    }
}

/**
 * Preview of one reading with one measurement, so "2000 Steps" shows inline next to the header.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewMetricTodayReadingView(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        MetricTodayView(
            MetricLatestReading(
                "3:45pm",
                listOf(MetricReading(measurements = listOf(GenesisMeasurement(value = "2000", unit = "Steps")))),
            ),
        )
    }
}

/**
 * Preview of two readings with two measurements each, which takes the per-reading row layout.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PreviewRangeMetricTodayReadingView(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        MetricTodayView(
            MetricLatestReading(
                "3:45pm",
                listOf(
                    MetricReading(0, title = "Deep sleep", measurements = listOf(GenesisMeasurement("3", "hrs"), GenesisMeasurement("25", "mins"))),
                    MetricReading(1, title = "REM", measurements = listOf(GenesisMeasurement("5", "hrs"), GenesisMeasurement("39", "mins"))),
                ),
            ),
        )
    }
}

@Composable
private fun TodayDateView(date: String) {
    // End arrangement aligns the prefix and time to the trailing edge, which follows layout
    // direction.
    Row(
        modifier = Modifier
        .fillMaxWidth()
        .testTag(MetricTodayViewTestTags.METRIC_TODAY_DATE_VIEW),
        horizontalArrangement = Arrangement.End
    ) {
        // The bold prefix is a separate text so that only it is bold.
        GenesisText(
            text = stringResource(id = R.string.dashboard_about_data_last_updated_prefix),
            style = GenesisTextStyle.X_SMALL_SUBTLE,
            textStyle = TextStyle(fontWeight = FontWeight.Bold)
        )
        // The date is passed as the format argument of the time string resource.
        GenesisText(
            text = stringResource(id = R.string.dashboard_about_data_last_updated_time, date),
            style = GenesisTextStyle.X_SMALL_SUBTLE
        )
    }
}
