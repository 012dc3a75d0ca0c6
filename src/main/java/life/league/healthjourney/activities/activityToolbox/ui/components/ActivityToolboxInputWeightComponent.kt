/*
 * Renders a weight entry card: a segmented kg/lbs picker above a decimal text field, with a spacer
 * below the card. Both controls report edits upward through the single onInputChange callback, as
 * OnUnitChanged or OnValueChanged. Remembered local state tracks the latest unit and text, and the
 * suffix of the field follows that state. The two preview functions render the card with sample
 * input, one of them showing a validation message.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputWeightComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputWeightComponent.InputAnswer
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputWeightComponent.InputAnswer.OnUnitChanged
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputWeightComponent.InputAnswer.OnValueChanged
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputWeightComponent.MeasureUnit
import life.league.healthjourney.activities.activityToolbox.ui.components.common.GenesisSegmentedButton
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * This order sets both the segment order and the index-to-unit lookup in onItemSelection, so the
 * labels and the lookup stay aligned; UNKNOWN is left out, so it is never offered as a choice.
 */
private val WEIGHT_UNITS = listOf(
    MeasureUnit.KG,
    MeasureUnit.LBS
)

@Composable
fun ActivityToolboxInputWeightComponent(
    unit: MeasureUnit,
    answer: String,
    onInputChange: (InputAnswer) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    title: String = "",
    error: String? = null
) {

    // The outer Column only stacks the card and the spacer; the caller's modifier goes to the
    // card, not to this Column.
    Column {
        GenesisCard(
            color = GenesisCardColor.Secondary,
            modifier = modifier,
            mainContent = {
                Column(
                    verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // remember has no keys, so these hold the values from the first composition,
                    // and later changes to the unit or answer arguments do not reset them.
                    var unitState by remember { mutableStateOf(unit) }
                    var answerState by remember { mutableStateOf(answer) }

                    // For example, tapping the second segment passes index 1, which maps to LBS,
                    // updates unitState and sends OnUnitChanged(LBS). The highlighted segment is
                    // indexOf(unit) on the argument, so a unit absent from the list, such as
                    // UNKNOWN, yields -1.
                    GenesisSegmentedButton(
                        items = WEIGHT_UNITS.map { unit -> unit.toStringResourceLabel() },
                        selectedIndex = WEIGHT_UNITS.indexOf(unit),
                        onItemSelection = { index ->
                            unitState = WEIGHT_UNITS[index]
                            onInputChange(OnUnitChanged(unitState))
                        }
                    )

                    // The suffix is the label of unitState, so it changes as soon as a segment is
                    // picked.
                    ActivityToolboxDecimalInputComponent(
                        suffix = unitState.toStringResourceLabel(),
                        answer = answer,
                        onValueChange = {
                            answerState = it
                            onInputChange(OnValueChanged(answerState))
                        },
                        enabled = enabled,
                        title = title,
                        supportingText = error
                    )
                }
            }
        )
        // Adds vertical space below the card, outside its background.
        TwoVerticalSpacer()
    }
}

/**
 * This is composable because stringResource reads resources from the current composition, so
 * labels can only be built during composition; UNKNOWN has no resource and gets an empty label.
 */
@Composable
private fun MeasureUnit.toStringResourceLabel(): String = when (this) {
    MeasureUnit.UNKNOWN -> ""
    MeasureUnit.KG -> stringResource(id = R.string.health_journey_activity_toolbox_weight_unit_kg)
    MeasureUnit.LBS -> stringResource(id = R.string.health_journey_activity_toolbox_weight_unit_lbs)
}

/**
 * Preview with kilograms preselected and an answer of 50, with no error.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ActivityToolboxInputWeightComponentPreview(theme: GDSTheme) = GenesisTheme(theme) {
    ActivityToolboxInputWeightComponent(
        unit = MeasureUnit.KG,
        answer = "50",
        onInputChange = {},
        title = stringResource(R.string.health_journey_activities_checker_tool_bar_weight_title),
        enabled = true
    )
}

/**
 * Preview with an empty answer and the validation error string passed as error, which the field
 * shows as its supporting text.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ActivityToolboxInputWeightComponentWithErrorPreview(theme: GDSTheme) = GenesisTheme(theme) {
    ActivityToolboxInputWeightComponent(
        unit = MeasureUnit.KG,
        answer = "",
        onInputChange = {},
        title = stringResource(R.string.health_journey_activities_checker_tool_bar_weight_title),
        error = stringResource(R.string.health_journey_activities_checker_tool_bar_weight_validation_error),
        enabled = true
    )
}
