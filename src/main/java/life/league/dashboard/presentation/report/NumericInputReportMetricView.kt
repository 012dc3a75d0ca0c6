/*
 * Shows a decimal text field for one report metric. The shown text is kept in local state. Each
 * edit is cleaned up and stored, then parsed to a Float and sent to onMetricChange as a copy of
 * the field, along with componentId. The field shows error status when validationError is set, and
 * it shows the unit as trailing text when the unit is not empty.
 */
package life.league.dashboard.presentation.report

import life.league.dashboard.domain.model.FieldType
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import life.league.dashboard.domain.model.ValueField
import life.league.dashboard.extension.toLocalizedFloatOrNull
import life.league.dashboard.extension.toLocalizedString
import life.league.dashboard.presentation.utils.DecimalFormatter
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun NumericInputReportMetricView(
    valueField: ValueField,
    isLastInput: Boolean,
    componentId: String,
    onConfirmClick: () -> Unit,
    onMetricChange: (ValueField, String) -> Unit,
) {
    // There are no remember keys, so the text is set only on first composition. Later changes to
    // valueField.value from outside do not reset it. Any value that is not a Float, null included,
    // starts as empty text.
    val textValue: MutableState<String> = remember {
        mutableStateOf((valueField.value as? Float)?.toLocalizedString() ?: "")
    }
    // The focus manager is read from the composition so the keyboard actions can move or clear
    // focus.
    val focusController = LocalFocusManager.current
    // The text shown is the cleaned-up input, and the reported value is parsed from that same text
    // and becomes null when parsing fails. The last input shows Done, which clears focus before
    // confirming. Others show Next, which moves focus down.
    GenesisTextInput(
        modifier = Modifier
            .testTag("REPORT_METRIC_NUMERIC_INPUT")
            .fillMaxWidth(),
        value = textValue.value,
        label = valueField.placeholder,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
            .copy(imeAction = if (isLastInput) ImeAction.Done else ImeAction.Next),
        keyboardActions = KeyboardActions(
            onDone = {
                focusController.clearFocus()

                onConfirmClick()
            },
            onNext = { focusController.moveFocus(FocusDirection.Down) }
        ),
        status = if (valueField.validationError != null) {
            // Any non-null validationError gives error status, whatever its content. No validation
            // happens in this view.
            GenesisInputStatus.ERROR
        } else {
            GenesisInputStatus.NEUTRAL
        },
        trailingIcon = if (valueField.unit.isNotEmpty()) {
            {
                // The unit shows as plain body text at the end of the field, for example
                // "Year(s)".
                GenesisText(
                    text = valueField.unit,
                    textStyle = GenesisTheme.typography.bodyTwo,
                )
            }
        } else {
            // When the unit is empty, passing null leaves out the trailing slot entirely.
            null
        },
        onValueChange = {
            textValue.value = DecimalFormatter().cleanup(it)
            onMetricChange(
                valueField.copy(value = textValue.value.toLocalizedFloatOrNull()),
                componentId
            )
        }
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun NumericInputReportMetricViewPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // isLastInput is true, so the preview shows the Done action. Its callbacks do nothing, so
        // edits only change the local text.
        NumericInputReportMetricView(
            valueField = ValueField(fieldType = FieldType.QUANTITY, fieldKeyName = "", unit = "Year(s)"),
            isLastInput = true,
            onMetricChange = { _, _ -> },
            onConfirmClick = {},
            componentId = "",
        )
    }
}
