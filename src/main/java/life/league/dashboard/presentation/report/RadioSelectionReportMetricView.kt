/*
 * Renders a vertical list of radio options as bordered cards and reports the tapped option's value
 * to the caller. The caller owns the selection: it passes `selectedValue` in, and each row
 * compares it with its own value to decide its checked state and border colour. A tap on either
 * the card or the radio button calls `onOptionSelected` with that row's value. Collection
 * semantics on the column and each row's index give accessibility services the list's size and
 * positions.
 */
package life.league.dashboard.presentation.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.dashboard.domain.model.ValueOption
import life.league.dashboard.domain.model.ValueOptionList
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A row counts as selected when `selectedValue == item.value`. Two options with the same value
 * both show as checked, and the default `null` leaves every row with a non-null value unchecked.
 */
@Composable
internal fun RadioSelectionReportMetricView(
    modifier: Modifier = Modifier,
    list: ValueOptionList = ValueOptionList(),
    selectedValue: Float? = null,
    onOptionSelected: (Float?) -> Unit
) {
    Column(
        modifier = modifier
            .testTag("REPORT_METRIC_RADIO_INPUT")
            .padding(bottom = GenesisTheme.spacing.one)
            .fillMaxWidth()
            .semantics {
                // This collection info is built from the same list that the loop below walks. Each
                // row's index from `columnCollectionItemInfo` then matches a position in this
                // collection.
                columnCollectionInfo(list.valueOptions)
            },
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)
    ) {
        // The loop index is passed on as the row's semantic position. An empty list draws no rows,
        // leaving just the spacer and the padding.
        list.valueOptions.forEachIndexed { index, item ->
            SelectionItem(
                option = item,
                index = index,
                selected = selectedValue == item.value,
                onOptionSelected = onOptionSelected
            )
        }
        // This spacer adds a half-step gap after the last row. It comes on top of the `spacedBy`
        // gaps and the bottom padding.
        HalfVerticalSpacer()
    }
}

/**
 * Preview with five options valued 1 to 5, where 3f matches "Option 3" so that row is drawn as
 * selected. The empty callback means taps change nothing.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
internal fun RadioSelectionReportMetricViewPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        RadioSelectionReportMetricView(
            list = ValueOptionList(
                valueOptions = listOf(
                    ValueOption(label = "Option 1", value = 1f),
                    ValueOption(label = "Option 2", value = 2f),
                    ValueOption(label = "Option 3", value = 3f),
                    ValueOption(label = "Option 4", value = 4f),
                    ValueOption(label = "Option 5", value = 5f)
                )
            ),
            selectedValue = 3f
        ) { }
    }
}

/**
 * One option row, drawn as a card around a row-layout radio button. It reports `option.value`
 * rather than `index`, so the caller gets the value directly.
 */
@Composable
private fun SelectionItem(
    option: ValueOption,
    index: Int,
    selected: Boolean,
    onOptionSelected: (Float?) -> Unit
) {
    // The border uses the primary action colour when the row is selected and the subdued border
    // colour otherwise.
    val cardColor = if (selected) {
        GenesisTheme.colors.interactive.actionPrimary
    } else {
        GenesisTheme.colors.onSurface.borderSubdued
    }
    // The card and the radio button below both send the same value, so a tap anywhere on the row
    // reports this option.
    GenesisCard(
        onClick = { onOptionSelected(option.value) },
        colors = GenesisCardDefaults.colors(
            defaultBorderColor = cardColor
        ),
    ) {
        GenesisRadioButton(
            label = option.label,
            modifier = Modifier
                .defaultMinSize(minHeight = 100.dp)
                .semantics {
                    columnCollectionItemInfo(index)
                },
            checked = selected,
            onClick = { onOptionSelected(option.value) },
            layout = GenesisRadioButtonLayout.Row
        )
    }
}
