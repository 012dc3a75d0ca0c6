/*
 * Stacks two NumericInputReportMetricView instances for a systolic and a diastolic quantity field,
 * separated by a spacer. Both share the componentId "someid" and empty callbacks, so confirming or
 * editing a value reaches nothing outside the views.
 */
package life.league.dashboard.presentation.report

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import life.league.dashboard.domain.model.FieldType
import life.league.dashboard.domain.model.ValueField
import life.league.genesis.core.OneVerticalSpacer

/**
 * onMetricChange takes two arguments and ignores both, and onConfirmClick is an empty block, so
 * the preview keeps no entered value.
 */
@Composable
fun NumericInputReportMetricViewPreview() {
    // Column places the fields top to bottom in call order, so the field passed isLastInput true
    // also appears last on screen.
    Column {
        // The two fields differ only in name and isLastInput, so the preview shows a non-final field
        // next to the final one.
        NumericInputReportMetricView(
            valueField = ValueField(
                fieldKeyName = "systolic",
                fieldLabel = "Systolic number",
                fieldType = FieldType.QUANTITY,
                placeholder = "Enter a number",
                unit = "mg/dL"
            ),
            isLastInput = false,
            componentId = "someid",
            onConfirmClick = {},
            onMetricChange = { _, _ -> }
        )
        OneVerticalSpacer()

        NumericInputReportMetricView(
            valueField = ValueField(
                fieldKeyName = "diastolic",
                fieldLabel = "Diastolic number",
                fieldType = FieldType.QUANTITY,
                placeholder = "Enter a number",
                unit = "mg/dL"
            ),
            isLastInput = true,
            componentId = "someid",
            onConfirmClick = {},
            onMetricChange = { _, _ -> }
        )
    }
}
