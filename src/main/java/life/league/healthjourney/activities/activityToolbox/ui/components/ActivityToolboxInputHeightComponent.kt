/*
 * Renders a height input card where the user picks centimetres or feet-and-inches and types a
 * value, and reports each edit to the caller as an InputAnswer event. The public composable draws
 * a segmented unit selector from HEIGHT_UNITS. Below it, the runtime subtype of answer chooses
 * either a single cm field or a two-field feet/inches row, and an optional error line follows.
 * Each private field keeps its own remembered text, resyncs it from the incoming answer, and wraps
 * every keystroke in a fresh InputData before passing it up. Unit switches and value edits are
 * separate events, so the caller must supply a matching answer after a unit change.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputHeightComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputIntegerComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.common.GenesisSegmentedButton
import life.league.healthjourney.activities.activityToolbox.ui.components.common.InputErrorMessage
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ActivityToolboxInputHeightComponent(
    unit: InputHeightComponent.MeasureUnit,
    answer: InputHeightComponent.InputData,
    placeholder: String,
    onInputChange: (InputHeightComponent.InputAnswer) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    errorMessage: String? = null,
) {
    Column {
        GenesisCard(
            modifier = modifier,
            color = GenesisCardColor.Secondary
        ) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Labels and selection both come from HEIGHT_UNITS, so its order decides which
                // index maps to which unit. A tap at index i reports HEIGHT_UNITS[i]. UNKNOWN is
                // not in the list, so indexOf gives -1 for it.
                GenesisSegmentedButton(
                    items = HEIGHT_UNITS.map { it.toStringResourceLabel() },
                    selectedIndex = HEIGHT_UNITS.indexOf(unit),
                    onItemSelection = { index ->
                        onInputChange(
                            InputHeightComponent.InputAnswer.OnUnitChanged(HEIGHT_UNITS[index])
                        )
                    }
                )
                OneAndHalfVerticalSpacer()
                // The highlighted segment follows unit, but the fields shown follow the subtype of
                // answer. The two can disagree until the caller replaces answer after an
                // OnUnitChanged event.
                when (answer) {
                    is InputHeightComponent.InputData.Cm -> {
                        InputHeightCmComponent(
                            answer,
                            enabled,
                            placeholder,
                            onInputChange = {
                                onInputChange(InputHeightComponent.InputAnswer.OnValueChanged(it))
                            },
                        )
                    }
                    is InputHeightComponent.InputData.FtAndInch -> {
                        InputHeightInchComponent(
                            answer,
                            enabled,
                            onInputChange = {
                                onInputChange(InputHeightComponent.InputAnswer.OnValueChanged(it))
                            },
                        )
                    }
                }
                // The error text is shown only while the input is enabled. A disabled component
                // hides a non-null errorMessage.
                if (enabled && errorMessage != null) {
                    OneVerticalSpacer()
                    InputErrorMessage(
                        errorMessage = errorMessage
                    )
                }
            }
        }
        // This spacer sits outside the card, so the modifier passed for the card does not affect
        // the gap below it.
        TwoVerticalSpacer()
    }
}

/**
 * Both previews wrap empty content in the given theme, so they render nothing inside it.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ActivityToolboxInputHeightComponentPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun ActivityToolboxInputHeightComponentWithErrorPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}

/**
 * Index 0 is CM and index 1 is INCHES. Leaving out UNKNOWN means the user can never select it.
 */
private val HEIGHT_UNITS = listOf(
    InputHeightComponent.MeasureUnit.CM,
    InputHeightComponent.MeasureUnit.INCHES
)

@Composable
private fun InputHeightCmComponent(
    cm: InputHeightComponent.InputData.Cm,
    enabled: Boolean,
    placeholder: String,
    onInputChange: (InputHeightComponent.InputData.Cm) -> Unit
) {
    // The text is seeded once from the answer. Edits update it at once, so the field shows typed
    // text before the caller sends a new answer back.
    var value by remember { mutableStateOf(cm.value) }

    // Keep the local text in sync when the answer changes from outside.
    LaunchedEffect(cm.value) {
        value = cm.value
    }
    // Any event other than OnValueChanged clears the text and still reports Cm(""). Typing "170"
    // stores "170" and reports Cm("170").
    ActivityToolboxIntegerInputComponent(
        suffix = stringResource(id = R.string.health_journey_activity_toolbox_height_unit_cm),
        answer = value,
        onValueChange = { input ->
            value = (input as? InputIntegerComponent.InputAnswer.OnValueChanged)?.value ?: ""

            onInputChange(
                InputHeightComponent.InputData.Cm(value)
            )
        },
        enabled = enabled,
        subtitle = placeholder
    )
}

@Composable
private fun InputHeightInchComponent(
    inch: InputHeightComponent.InputData.FtAndInch,
    enabled: Boolean,
    onInputChange: (InputHeightComponent.InputData.FtAndInch) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Each field reports the whole pair, taking the other field's current local text. For
        // example, feet "5" followed by inches "10" reports FtAndInch("5", "10").
        var feet: String by remember { mutableStateOf(inch.ft) }
        var inches: String by remember { mutableStateOf(inch.inch) }

        // Keep the local texts in sync when the answer changes from outside.
        LaunchedEffect(inch.ft, inch.inch) {
            feet = inch.ft
            inches = inch.inch
        }

        // Both fields use weight 1, so they split the row width equally on either side of the
        // spacer.
        ActivityToolboxIntegerInputComponent(
            suffix = stringResource(id = R.string.health_journey_activity_toolbox_height_unit_ft),
            answer = feet,
            onValueChange = { input ->
                feet = (input as? InputIntegerComponent.InputAnswer.OnValueChanged)?.value ?: ""

                onInputChange(
                    InputHeightComponent.InputData.FtAndInch(feet, inches)
                )
            },
            enabled = enabled,
            modifier = Modifier.weight(1F)

        )
        OneHorizontalSpacer()
        // A non-value event clears only inches; feet keeps its text in the pair that is reported.
        ActivityToolboxIntegerInputComponent(
            suffix = stringResource(id = R.string.health_journey_activity_toolbox_height_unit_inch),
            answer = inches,
            onValueChange = { input ->
                inches = (input as? InputIntegerComponent.InputAnswer.OnValueChanged)?.value ?: ""
                onInputChange(
                    InputHeightComponent.InputData.FtAndInch(feet, inches)
                )
            },
            modifier = Modifier
                .weight(1f),
            enabled = enabled,
        )
    }
}

@Composable
private fun InputHeightComponent.MeasureUnit.toStringResourceLabel(): String {
    // INCHES is labelled with the feet string, matching the feet-plus-inches fields it selects.
    // UNKNOWN gets an empty label.
    return when (this) {
        InputHeightComponent.MeasureUnit.UNKNOWN -> ""
        InputHeightComponent.MeasureUnit.INCHES -> stringResource(id = R.string.health_journey_activity_toolbox_height_unit_ft)
        InputHeightComponent.MeasureUnit.CM -> stringResource(id = R.string.health_journey_activity_toolbox_height_unit_cm)
    }
}
