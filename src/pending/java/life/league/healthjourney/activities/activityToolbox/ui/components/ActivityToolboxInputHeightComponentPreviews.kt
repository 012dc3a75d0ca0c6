/*
 * Renders the height input component in Compose previews. Each preview shows it once for
 * centimetres with a single value and once for inches with separate feet and inch values, first
 * without and then with an error message. Every callback is a no-op, so the previews show fixed
 * values and never react to typing.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputHeightComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputHeightComponent.InputData
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputHeightComponent.MeasureUnit

/**
 * Discards the answer. No state is kept, so edits made in an interactive preview leave the field
 * showing its original value.
 */
private fun ignoreAnswer(answer: InputHeightComponent.InputAnswer) {
    // no-op
}

private fun ignoreSecondAnswer(answer: InputHeightComponent.InputAnswer) {
    // no-op
}

private fun ignoreErrorAnswer(answer: InputHeightComponent.InputAnswer) {
    // no-op
}

private fun ignoreErrorSecondAnswer(answer: InputHeightComponent.InputAnswer) {
    // no-op
}

/**
 * This preview stacks both unit modes 10 dp apart inside 10 dp of padding.
 */
@Composable
@Preview(showBackground = true)
fun previewInputHeight() {
    Column(
        modifier = Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        ActivityToolboxInputHeightComponent(
            MeasureUnit.CM,
            InputData.Cm("100"),
            "Enter your value here",
            onValueChange = ::ignoreAnswer
        )

        // With MeasureUnit.INCHES the input data is a FtAndInch of 5 ft and 2 in, not a single Cm
        // string.
        ActivityToolboxInputHeightComponent(
            MeasureUnit.INCHES,
            InputData.FtAndInch("5", "2"),
            "Enter your value here",
            onValueChange = ::ignoreSecondAnswer
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun previewInputHeightWithError() {
    Column(
        modifier = Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // These are the same two inputs as the plain preview, each also given an error message to
        // show how the component renders with one.
        ActivityToolboxInputHeightComponent(
            MeasureUnit.CM,
            InputData.Cm("100"),
            "Enter your value here",
            onValueChange = ::ignoreErrorAnswer,
            errorMessage = "Error message"
        )

        ActivityToolboxInputHeightComponent(
            MeasureUnit.INCHES,
            InputData.FtAndInch("5", "2"),
            "Enter your value here",
            onValueChange = ::ignoreErrorSecondAnswer,
            errorMessage = "Error message"
        )
    }
}
