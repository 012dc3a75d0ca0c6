/*
 * Shows one report metric as a full-width card that holds a row-layout checkbox. Tapping the card
 * or the checkbox sends the opposite of the current checked state to onCheckedChange. The view
 * keeps no state of its own, so it only changes when the caller passes a new isChecked back in.
 * The card border uses the primary action color when checked and a subdued border color when not.
 */
package life.league.dashboard.presentation.report

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.state.ToggleableState
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun CheckboxSelectionReportMetricView(
    label: String,
    isChecked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The card itself is clickable, so a tap anywhere on it toggles, not just a tap on the box.
    GenesisCard(
        modifier = Modifier
            .testTag("REPORT_METRIC_CHECKBOX_INPUT")
            .fillMaxWidth(),
        onClick = { onCheckedChange(!isChecked) },
        colors = GenesisCardDefaults.colors(
            defaultBorderColor = if (isChecked) {
                GenesisTheme.colors.interactive.actionPrimary
            } else {
                GenesisTheme.colors.onSurface.borderSubdued
            }
        ),
    ) {
        // This ignores the value the checkbox passes and sends !isChecked, so a tap here does the
        // same as a tap on the card.
        GenesisCheckbox(
            modifier = Modifier.fillMaxWidth(),
            checked = isChecked,
            label = label,
            layout = GenesisCheckboxLayout.ROW,
            onCheckedChange = { onCheckedChange(!isChecked) },
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun CheckboxSelectionReportMetricViewPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // The no-op callback keeps the preview fixed in the checked state.
        CheckboxSelectionReportMetricView(
            isChecked = true,
            label = "Checkbox selection",
            onCheckedChange = {},
        )
    }
}
