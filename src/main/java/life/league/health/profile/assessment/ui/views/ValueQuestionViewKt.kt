/*
 * Renders a numeric answer field with an optional unit drop-down for a question and reports each
 * change as an Int and a DropDown.Option through onValueUpdated. The unit options, the selected
 * index, the two input texts and the feet-and-inches flag are held in remembered state shared by
 * the callbacks below. A text edit or unit pick first updates that state, then onValueChange reads
 * it, turns the text into a number (feet times 12 plus inches when the unit value is "in") and
 * passes it on with the selected option. A packed horizontal chain lays out the value field, the
 * optional "ft" label and inches field, and the optional unit drop-down.
 */
package life.league.health.profile.assessment.ui.views

import life.league.genesis.core.theme.ThemePreviewProvider
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import life.league.genesis.commons.compose.component.input.GenesisDropDown
import life.league.genesis.commons.compose.component.input.GenesisTextField
import life.league.genesis.commons.widget.DropDown
import life.league.genesis.commons.widget.question.MeasureUnit
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R
import life.league.health.model.profile.InputUnit
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Only the first text field is always shown; the second field appears only for the "in" unit, and
 * the drop-down only when units are available.
 */
@SuppressLint("PrivateResource")
@Composable
fun ValueQuestionView(
    modifier: Modifier,
    questionDataModel: ValueQuestionDataModel,
    onValueUpdated: (Int?, DropDown.Option?) -> Unit,
) {
    // Read here because the remember lambda below is not a composable and can only use plain
    // Resources.
    val resources = LocalResources.current
    // The options are built once per composition, and each one gets its TalkBack text resolved
    // into a string here. If a unit has no TalkBack resource, its shortCaptionText is null.
    val options = remember {
        // remember has no keys, so the list stays as first built even if questionDataModel later
        // brings different units.
        mutableStateOf(
            questionDataModel.valueAndUnits.units?.availableUnits?.map { option ->
                val unitDescriptionId = MeasureUnit.getTalkBackText(option.value)
                option.copy(
                    shortCaptionText = unitDescriptionId?.let { resources.getString(it) }
                )
            } ?: emptyList()
        )
    }

    // index of the option with the given value, or the first option if none matches
    fun getSelectionIndex(value: String?): Int =
        options.value.indexOfFirst { it.value == value }.takeIf { it != -1 } ?: 0

    // With units [cm, in] and a selected unit "in" this starts at 1; a null or unknown selected
    // unit gives 0.
    val selectedOption = remember {
        mutableStateOf(getSelectionIndex(questionDataModel.valueAndUnits.selectedUnit?.value))
    }
    // These texts only seed the fields once; later changes to questionDataModel do not overwrite
    // what the user typed.
    val (primaryTitle, secondaryTitle) = questionDataModel.primaryAndSecondaryText
    val primaryValue = remember { mutableStateOf(primaryTitle) }
    val secondaryValue = remember { mutableStateOf(secondaryTitle) }
    // Only the value "in" switches to two fields; any other unit or no unit uses the single field.
    var isFeetAndInches by remember { mutableStateOf(questionDataModel.valueAndUnits.selectedUnit?.value == "in") }
    val isUnitInputVisible = !questionDataModel.valueAndUnits.units?.availableUnits.isNullOrEmpty()

    // Kept without keys because it only touches remembered state holders, which stay the same
    // across recompositions.
    val onUnitsSelected: (String) -> Unit = remember {
        {
            isFeetAndInches = it == "in"
            // update selected unit
            val selectedUnitChanged = selectedOption.value != getSelectionIndex(it)
            selectedOption.value = getSelectionIndex(it)
            // reset primary and secondary texts if unit changed
            if (selectedUnitChanged) {
                primaryValue.value = ""
                secondaryValue.value = ""
            }
        }
    }

    // Rebuilt when the model or callback changes so the newest onValueUpdated is used; state is
    // read when it runs, not when it is created.
    val onValueChange: () -> Unit = remember(questionDataModel, onValueUpdated) {
        {
            val inputValue = if (isFeetAndInches) {
                val feet = primaryValue.value.convertToInt()
                val inches = secondaryValue.value.convertToInt()
                // convert to inches
                if (feet != null && inches != null) {
                    // For example 5 ft and 10 in gives 70; if either field is blank or not a
                    // number the whole value is null.
                    feet * 12 + inches
                } else {
                    null
                }
            } else {
                primaryValue.value.convertToInt()
            }
            // Falls back to the model's defaultUnit, which may itself be null, only when there are
            // no options; otherwise the selected index is in range because it comes from
            // getSelectionIndex.
            val inputUnit =
                (if (options.value.isNotEmpty()) options.value[selectedOption.value] else null)
                    ?: questionDataModel.valueAndUnits.units?.defaultUnit
            onValueUpdated(inputValue, inputUnit)
        }
    }

    // The question header and container come from the shared container model; the answer content
    // is placed inside it.
    QuestionContainerView(questionDataModel.questionContainerDataModel, modifier.fillMaxWidth()) {
        Text(
            text = questionDataModel.answerTitle,
            textAlign = TextAlign.Start,
            style = GenesisTheme.typography.headingThree,
        )
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // The refs for the inches label, inches field and unit are used in constraints and the
            // chain even when their boxes are not composed.
            val (value, inchesLabel, inchesValue, unit) = createRefs()
            Box(
                modifier = Modifier
                    .constrainAs(value) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(inchesLabel.start)
                        width = Dimension.fillToConstraints
                    },
            ) {
                // Each keystroke stores the new text, then reports the recomputed value at once;
                // the placeholder text is shown only in feet-and-inches mode.
                GenesisTextField(
                    value = primaryValue.value,
                    onValueChange = {
                        primaryValue.value = it
                        onValueChange()
                    },
                    placeholder = {
                        Text(if (isFeetAndInches) questionDataModel.placeholderText else "")
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next,
                    ),
                    testTag = "TEXT_FIELD",
                )
            }
            // The "ft" label marks the first field as feet when the unit is "in".
            if (isFeetAndInches) {
                Box(
                    modifier = Modifier
                        .constrainAs(inchesLabel) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(value.end, margin = 8.dp)
                            end.linkTo(inchesValue.start, margin = 8.dp)
                            width = Dimension.wrapContent
                        }
                        .padding(start = 4.dp),
                ) {
                    Text(
                        text = stringResource(R.string.genesis_ft),
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
            }
            if (isFeetAndInches) {
                Box(
                    modifier = Modifier
                        .constrainAs(inchesValue) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(inchesLabel.end)
                            end.linkTo(unit.start)
                            width = Dimension.fillToConstraints
                        }
                        .padding(start = 8.dp),
                ) {
                    // Holds the inches part that onValueChange adds to feet times 12.
                    GenesisTextField(
                        value = secondaryValue.value,
                        onValueChange = {
                            secondaryValue.value = it
                            onValueChange()
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Next,
                        ),
                    )
                }
            }
            if (isUnitInputVisible) {
                Box(
                    modifier = Modifier
                        .constrainAs(unit) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(inchesValue.end)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }
                        .padding(start = 4.dp),
                ) {
                    // onUnitsSelected runs before onValueChange so the new index and any cleared
                    // text are in state; after a unit change the report is a null value with the
                    // new unit.
                    GenesisDropDown(
                        items = options.value.map { option -> option.label },
                        selectedIndex = selectedOption.value,
                        onItemClick = { index ->
                            onUnitsSelected(options.value[index].value)
                            onValueChange()
                        },
                    )
                }
            }
            // Packed keeps the fields side by side as a group; absent items leave their refs
            // unplaced.
            createHorizontalChain(
                value,
                inchesLabel,
                inchesValue,
                unit,
                chainStyle = ChainStyle.Packed,
            )
        }
    }
}

/**
 * Examples: null or "" gives null, "12" gives 12, "-3" gives -3, while "1.5", "abc" or a number
 * beyond Int range throw NumberFormatException and give null.
 */
private fun String?.convertToInt(): Int? {
    if (isNullOrEmpty()) {
        return null
    }

    return try {
        Integer.parseInt(toString())
    } catch (e: NumberFormatException) {
        null
    }
}

/**
 * Draws the view with default ValueAndUnits once for each theme supplied by ThemePreviewProvider.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun ValueQuestionViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,

    ) {
    GenesisTheme(theme = theme) {
        ValueQuestionView(
            modifier = Modifier,
            questionDataModel = ValueQuestionDataModel(
                questionContainerDataModel = QuestionContainerDataModel("What is your height?", "1 of 6"),
                valueAndUnits = ValueAndUnits(),
            ),
            onValueUpdated = { _: Int?, _: DropDown.Option? -> },
        )
    }
}

/**
 * Passes the unit's type and name, in that order, as the first two DropDown.Option arguments.
 */
fun toValueUnit(unit: InputUnit): DropDown.Option = DropDown.Option(unit.type, unit.name)
