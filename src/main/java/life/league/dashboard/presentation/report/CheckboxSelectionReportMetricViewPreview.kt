/*
 * Renders three labelled checkbox rows in a column, with spacers between them, to preview
 * CheckboxSelectionReportMetricView in both of its checked states.
 */
package life.league.dashboard.presentation.report

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import life.league.genesis.core.OneVerticalSpacer

@Composable
fun CheckboxSelectionReportMetricViewPreview() {
    Column {
        // One flag drives all three rows: the first and third pass it unchanged and the middle one
        // passes its negation, giving checked, unchecked, checked.
        val checked = true
        CheckboxSelectionReportMetricView(
            label = "Nausea",
            isChecked = checked,
            onCheckedChange = {}
        )

        OneVerticalSpacer()

        CheckboxSelectionReportMetricView(
            label = "Vomiting",
            isChecked = !checked,
            onCheckedChange = {}
        )

        OneVerticalSpacer()

        CheckboxSelectionReportMetricView(
            label = "Diarrhea",
            isChecked = checked,
            onCheckedChange = {}
        )
    }
}
