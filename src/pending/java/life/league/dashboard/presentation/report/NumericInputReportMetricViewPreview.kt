package life.league.dashboard.presentation.report

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import life.league.dashboard.domain.model.FieldType
import life.league.dashboard.domain.model.ValueField
import life.league.genesis.core.OneVerticalSpacer

@Composable
fun NumericInputReportMetricViewPreview() {
    Column {
        // The two fields differ only in name and isLast, so the preview shows a non-final field
        // next to the final one.
        NumericInputReportMetricView(
            valueField = ValueField(
                name = "Systolic number",
                type = FieldType.QUANTITY,
                placeholderText = "Enter a number",
                unit = "mg/dL"
            ),
            isLast = false,
            currentValue = "someid",
            onCancel = {},
            onFieldValueChange = { _, _ -> }
        )
        OneVerticalSpacer()

        NumericInputReportMetricView(
            valueField = ValueField(
                name = "Diastolic number",
                type = FieldType.QUANTITY,
                placeholderText = "Enter a number",
                unit = "mg/dL"
            ),
            isLast = true,
            currentValue = "someid",
            onCancel = {},
            onFieldValueChange = { _, _ -> }
        )
    }
}
