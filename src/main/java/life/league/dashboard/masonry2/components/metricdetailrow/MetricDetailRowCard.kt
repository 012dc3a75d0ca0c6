/*
 * Renders one metric detail entry as a full-width row with a divider under it. The row has a
 * weighted left column and an optional right column. The left column holds an optional status
 * badge, the measurements side by side, and optional reference-range and source lines; the right
 * column holds date and time aligned to the end edge. Each optional piece appears only when its
 * text is non-null and non-empty, so a model with only measurements yields just the measurement
 * row and the divider. Every element carries a test tag, and measurement tags are built from the
 * measurement's list index.
 */
package life.league.dashboard.masonry2.components.metricdetailrow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.status.badge.GenesisStatusBadge
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun MetricDetailRowCard(
    uiModel: MetricDetailRowUiModel,
    modifier: Modifier = Modifier,
) {
    // The modifier passed in by the caller applies to this outer column, so anything it adds wraps
    // both the row and the divider.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("MetricDetailRowCard"),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = GenesisTheme.spacing.one),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With weight 1f and fill set to true, the left column takes all width the right
            // column leaves, so long text wraps instead of pushing the date and time out of view.
            MetricDetailRowCardLeftColumn(
                uiModel,
                Modifier.weight(1f, true),
            )
            // The right column is left out unless date or time has text, so an empty column never
            // takes space; a null date with a time of "9:00 AM" still shows it.
            if (!uiModel.date.isNullOrEmpty() || !uiModel.time.isNullOrEmpty()) {
                MetricDetailRowCardRightColumn(uiModel)
            }
        }
        // The divider sits below the row's bottom padding, which keeps a gap of one spacing unit
        // above the line.
        GenesisDivider()
    }
}

@Composable
private fun MetricDetailRowCardLeftColumn(
    model: MetricDetailRowUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
        modifier = modifier,
    ) {
        // The badge needs both a label and a status; either one alone shows no badge.
        if (!model.riskLabelName.isNullOrEmpty() && model.riskLabelStatus != null) {
            GenesisStatusBadge(
                status = model.riskLabelStatus,
                label = model.riskLabelName,
                modifier = Modifier.testTag("MetricDetailRowRiskLabel"),
                false,
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
        ) {
            // An empty measurements list leaves this row empty. The index goes along so each
            // measurement gets its own test tags.
            model.measurements.forEachIndexed { index, measurement ->
                MeasurementRow(measurement, index)
            }
        }
        if (!model.referenceRange.isNullOrEmpty()) {
            GenesisText(
                text = model.referenceRange,
                modifier = Modifier.testTag("MetricDetailRowReferenceRange"),
                style = GenesisTextStyle.X_SMALL_SUBTLE,
            )
        }
        if (!model.source.isNullOrEmpty()) {
            GenesisText(
                text = model.source,
                modifier = Modifier.testTag("MetricDetailRowSource"),
                style = GenesisTextStyle.X_SMALL_SUBTLE,
            )
        }
    }
}

@Composable
private fun MetricDetailRowCardRightColumn(
    model: MetricDetailRowUiModel,
    modifier: Modifier = Modifier,
) {
    // End alignment lines up date and time along the right edge even when they differ in length.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End,
        modifier = modifier,
    ) {
        if (!model.date.isNullOrEmpty()) {
            GenesisText(
                text = model.date,
                modifier = Modifier.testTag("MetricDetailRowDate"),
                style = GenesisTextStyle.X_SMALL_SUBTLE,
            )
        }
        if (!model.time.isNullOrEmpty()) {
            GenesisText(
                text = model.time,
                modifier = Modifier.testTag("MetricDetailRowTime"),
                style = GenesisTextStyle.X_SMALL_SUBTLE,
            )
        }
    }
}

@Composable
private fun MeasurementRow(measurement: Measurement, index: Int) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
        verticalAlignment = Alignment.Bottom,
    ) {
        // Value and unit share the first text baseline.
        GenesisText(
            text = measurement.value,
            modifier = Modifier
                .alignByBaseline()
                .testTag(MetricDetailRowTestTags.value(index)),
            style = GenesisTextStyle.BASE_EMPHASIZED,
        )
        // When the unit is null or empty, only the value is drawn.
        if (!measurement.unit.isNullOrEmpty()) {
            GenesisText(
                text = measurement.unit,
                modifier = Modifier
                    .alignByBaseline()
                    .testTag(MetricDetailRowTestTags.unit(index)),
                style = GenesisTextStyle.X_SMALL_SUBTLE,
            )
        }
    }
}
