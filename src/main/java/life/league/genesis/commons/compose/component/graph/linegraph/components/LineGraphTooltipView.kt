/*
 * Shows a themed tooltip card for one line-graph point. The card has the metric's data type as an
 * uppercase eyebrow, then a row of measurement views, then the formatted date. It draws nothing
 * unless the metric has a non-null value and at least one measurement. A preview builds a sample
 * metric under each theme from the provider.
 */
package life.league.genesis.commons.compose.component.graph.linegraph.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import life.league.genesis.commons.compose.component.graph.common.components.GenesisToolTipMeasurementView
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.preview.ThemePreviews
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
public fun LineGraphTooltipView(
    metric: LineGraphMetric,
    modifier: Modifier = Modifier,
) {
    // A null value makes the whole composable emit nothing. The value itself is never read, only
    // its presence.
    metric.value?.let { _ ->
        if (metric.measurements.isNotEmpty()) {
            // `clearAndSetSemantics` with an empty block drops the semantics of this box and all
            // its children. Accessibility services therefore skip the tooltip's text. The border
            // uses the same colour and shape as the background, so the 1dp edge blends with the
            // fill.
            Box(
                modifier = modifier
                    .clearAndSetSemantics { }
                    .border(
                        width = 1.dp,
                        color = GenesisTheme.colors.surface.backgroundPrimary,
                        shape = GenesisTheme.shapes.small,
                    )
                    .background(
                        color = GenesisTheme.colors.surface.backgroundPrimary,
                        shape = GenesisTheme.shapes.small,
                    ),
            ) {
                Column(modifier = Modifier.padding(GenesisTheme.spacing.half)) {
                    // The data type is uppercased here, so callers can pass it in any case.
                    GenesisText(
                        text = metric.dataType.uppercase(),
                        style = GenesisTextStyle.EYEBROW_EMPHASIZED,
                    )
                    QuarterVerticalSpacer()
                    // Measurements are laid out side by side with a three-quarter spacing gap
                    // between them. Each measurement is drawn by the shared measurement view, in
                    // list order.
                    Row(horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.threeQuarters)) {
                        metric.measurements.forEach {
                            GenesisToolTipMeasurementView(
                                it,
                            )
                        }
                    }
                    QuarterVerticalSpacer()
                    // The date is shown exactly as given, with no formatting or uppercasing
                    // applied here.
                    GenesisText(
                        text = metric.formattedDate,
                        style = GenesisTextStyle.EYEBROW_EMPHASIZED,
                    )
                }
            }
        }
    }
}

/**
 * Preview-only composable, excluded from the generated coverage report. `ThemePreviewProvider`
 * supplies the themes it renders with.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@ThemePreviews
fun PreviewGenesisLineGraphTooltipContent(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        Surface(color = GenesisTheme.colors.surface.backgroundPrimary) {
            // The sample has a non-null value and two measurements, so it passes both checks and
            // renders. Its empty dataType gives an empty eyebrow line.
            LineGraphTooltipView(
                metric =
                LineGraphMetric(
                    measurements =
                    persistentListOf(
                        GenesisMeasurement(
                            value = "120",
                            unit = "lbs",
                        ),
                        GenesisMeasurement(
                            value = "32",
                            unit = "% body fat",
                        ),
                    ),
                    value = 25.0f,
                    formattedDate = "APR 26, 2023",
                    dataType = "",
                ),
            )
        }
    }
}
