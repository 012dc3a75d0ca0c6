/*
 * Renders one questionnaire choice question as a title followed by an input control, chosen from
 * the item's item-control extension code: a dropdown, a radio group or a checkbox group. The
 * public composable puts the response's answers, the item's answer options and the validation
 * result into a state object for the chosen control. Each control reports a change by copying the
 * response item with a new answer list and passing that copy to callback. The single-select
 * controls always send a one-element list, while the checkbox group sends its whole selection. An
 * Invalid result gives each control an error style or accessibility error and shows ErrorText
 * below it.
 */
package life.league.fhirquestionnairegenesis.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.itemControlCode
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent
import life.league.fhirquestionnaire.model.toValue
import life.league.fhirquestionnaire.validation.Invalid
import life.league.fhirquestionnaire.validation.ValidationResult
import life.league.fhirquestionnairegenesis.R
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.input.radio.GenesisRadioField
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.select.GenesisSelectInput
import life.league.genesis.core.component.input.select.params.GenesisSelectGroup
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

/**
 * Holds no state of its own, so the caller must pass the updated response back in before a control
 * can show a new selection.
 */
@Composable
fun QuestionnaireChoiceItem(
    item: QuestionnaireItemComponent,
    validationResult: ValidationResult,
    response: QuestionnaireResponse.QuestionnaireResponseItemComponent,
    callback: (QuestionnaireResponse.QuestionnaireResponseItemComponent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        HalfVerticalSpacer()
        // A null item text shows an empty title, and the title is marked as a heading for screen
        // readers.
        GenesisText(
            text = item.text ?: "",
            modifier = Modifier
                .testTag("choice item title")
                .semantics { heading() },
            textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary)
        )
        HalfVerticalSpacer()

        // Any other code, or a missing extension, renders no input, so only the title and the
        // spacing appear.
        when (item.extension?.itemControlCode) {
            "drop-down" -> {
                // Only the first stored answer counts as the current selection, and any further
                // answers in the response are ignored here.
                val state = ChoiceSingleSelectState(
                    response.answer.firstOrNull(),
                    item.answerOption,
                    validationResult
                )
                // A selection replaces the whole answer list with the single chosen value, which
                // drops any earlier answer.
                ChoiceDropdown(
                    questionLabel = item.text,
                    state = state,
                    onValueSelected = { newValue ->
                        callback(
                            response.copy(answer = listOf(newValue))
                        )
                    }
                )
            }

            "radio-button" -> {
                val state = ChoiceSingleSelectState(
                    response.answer.firstOrNull(),
                    item.answerOption,
                    validationResult
                )
                ChoiceRadioButtonGroup(
                    state = state,
                    onValueSelected = { newValue ->
                        callback(
                            response.copy(answer = listOf(newValue))
                        )
                    }
                )
            }

            "check-box" -> {
                // All stored answers are passed because several options can be checked at once.
                val state = ChoiceMultiselectState(
                    response.answer,
                    item.answerOption,
                    validationResult
                )
                // The list from the group replaces the response's answers as a whole instead of
                // being merged with them.
                ChoiceCheckboxGroup(
                    state = state,
                    onAnswersChanged = { newValues ->
                        callback(
                            response.copy(answer = newValues)
                        )
                    }
                )
            }
        }
        // The bottom gap is the difference between two theme spacing tokens rather than a single
        // token.
        Spacer(Modifier.height(GenesisTheme.spacing.two - GenesisTheme.spacing.threeQuarters))
    }
}

@Composable
private fun ChoiceDropdown(
    questionLabel: String?,
    state: ChoiceSingleSelectState,
    onValueSelected: (QuestionnaireResponseItemAnswerComponent) -> Unit,
    modifier: Modifier = Modifier
) {
    val selectInputPlaceholderText =
        stringResource(id = R.string.questionnaire_dropdown_placeholder_text)
    val errorText = stringResource(id = R.string.questionnaire_error_make_selection_text)
    // The options are the answer options' converted values in one unnamed group, and mapNotNull
    // skips any option whose value or converted value is null. Labels come from each value's
    // displayString.
    GenesisSelectInput(
        groups = listOf(
            GenesisSelectGroup(
                null,
                state.answers.mapNotNull { it.value?.toValue }
            )
        ),
        value = state.answer?.value,
        optionLabel = { it?.displayString.orEmpty() },
        onSelect = { selectedValue ->
            onValueSelected(QuestionnaireResponseItemAnswerComponent(value = selectedValue))
        },
        placeholder = selectInputPlaceholderText,
        status = if (state.validationResult is Invalid) GenesisInputStatus.ERROR else GenesisInputStatus.NEUTRAL,
        modifier = modifier
            .testTag("coding item dropdown")
            .semantics {
                // The question text becomes the accessible description only when it is present.
                if (questionLabel != null) {
                    contentDescription = questionLabel
                }
                // Screen readers get the error string only while the result is Invalid.
                if (state.validationResult is Invalid) {
                    error(errorText)
                }
            }
    )
    // The visible error text goes below the select input, outside its semantics block.
    if (state.validationResult is Invalid) {
        ErrorText()
    }
}

@Composable
private fun ChoiceRadioButtonGroup(
    state: ChoiceSingleSelectState,
    onValueSelected: (QuestionnaireResponseItemAnswerComponent) -> Unit
) {
    val invalidText =
        stringResource(id = R.string.questionnaire_error_make_selection_text)
    // Holds the error string when the result is Invalid and an empty string otherwise, and it is
    // read only inside the Invalid branch below.
    val invalidDescription = listOfNotNull(invalidText.takeIf { state.validationResult is Invalid })
        .joinToString()
    Column(
        modifier = Modifier
            .testTag("choice item radio group")
            .semantics { columnCollectionInfo(state.answers) }
    ) {
        // Options are compared by displayString, not by value equality.
        state.answers.forEachIndexed { index, possibleAnswer ->
            val isSelected = when (state.answer) {
                // With no stored answer, options flagged initialSelected show as selected, and a
                // null flag counts as unselected. These defaults are not sent through the callback
                // until a row is clicked.
                null -> possibleAnswer.initialSelected ?: false
                else -> possibleAnswer.value?.displayString == state.answer.value?.displayString
            }
            // A click sends the option's converted value, which is null when the option has no
            // value.
            GenesisRadioField(
                modifier = Modifier.semantics {
                    if (state.validationResult is Invalid) error(invalidDescription)
                    columnCollectionItemInfo(index)
                },
                checked = isSelected,
                onClick = {
                    onValueSelected(
                        QuestionnaireResponseItemAnswerComponent(
                            value = possibleAnswer.value?.toValue
                        )
                    )
                },
                text = possibleAnswer.value?.displayString ?: ""
            )
            // Dividers go only between rows, so three options get dividers after index 0 and index
            // 1.
            if (index < state.answers.size - 1) {
                HorizontalDivider()
            }
        }
        if (state.validationResult is Invalid) {
            ErrorText()
        }
    }
}

@Composable
private fun ChoiceCheckboxGroup(
    state: ChoiceMultiselectState,
    onAnswersChanged: (List<QuestionnaireResponseItemAnswerComponent>) -> Unit,
    modifier: Modifier = Modifier
) {
    // The remembered flag turns true on the first toggle and stays true, so the stored selection
    // is shown after that even when it is empty.
    var edited by remember { mutableStateOf(false) }
    // For example, with no stored answers and options A (initialSelected) and B, the list is [A].
    // After A is unchecked, edited is true and the stored empty list is used, so the default does
    // not come back.
    val currentAnswers = if (edited || state.selectedAnswers.isNotEmpty()) {
        state.selectedAnswers
    } else {
        state.answers.filter { it.initialSelected == true }
            .map { QuestionnaireResponseItemAnswerComponent(value = it.value?.toValue) }
    }
    Column(
        modifier = modifier
            .testTag("coding item multiselect")
            .semantics { columnCollectionInfo(state.answers) }
    ) {
        // A box is checked when any current answer's value equals the option's converted value.
        state.answers.forEachIndexed { index, possibleAnswer ->
            val isChecked = currentAnswers.any { it.value == possibleAnswer.value?.toValue }
            GenesisCheckbox(
                modifier = Modifier
                    .testTag(QuestionnaireCodingItemTestTags.multiSelectOption(possibleAnswer.value?.displayString ?: ""))
                    .semantics { columnCollectionItemInfo(index) },
                label = possibleAnswer.value?.displayString ?: "",
                onCheckedChange = { newValue ->
                    edited = true
                    onAnswersChanged(
                        if (newValue) {
                            // Checking appends to the list that is currently shown, so defaults
                            // displayed before the first edit become part of the first list
                            // reported.
                            currentAnswers + QuestionnaireResponseItemAnswerComponent(
                                value = possibleAnswer.value?.toValue
                            )
                        } else {
                            // Unchecking removes every answer equal to that value, including any
                            // duplicates.
                            currentAnswers.filter { it.value != possibleAnswer.value?.toValue }
                        }
                    )
                },
                checked = isChecked,
            )
        }
        // The error text goes after the last checkbox, inside the same column.
        if (state.validationResult is Invalid) {
            ErrorText()
        }
        // Reports the current selection on every composition.
        onAnswersChanged(currentAnswers)
    }
}
