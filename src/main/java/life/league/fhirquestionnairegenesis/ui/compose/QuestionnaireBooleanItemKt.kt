/*
 * Renders a yes/no questionnaire item as a heading, a two-option single-select choice group and,
 * when validation fails, an error message. QuestionnaireBooleanItem builds the localized
 * affirmative and negative options and gives both an input status taken from the validation
 * result. SetGenesisChoiceBoolean preselects an option from the item's existing answer through
 * getSelectedOptions. On each selection it writes a boolean answer into the same response item
 * through getQuestionnaireResponse and passes that item to the callback. Option order matters:
 * index 0 stands for true and index 1 for false.
 */
package life.league.fhirquestionnairegenesis.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.ValueBoolean
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse.QuestionnaireResponseItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponseItemAnswerComponent
import life.league.fhirquestionnaire.validation.Invalid
import life.league.fhirquestionnaire.validation.ValidationResult
import life.league.fhirquestionnairegenesis.R
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.commons.GenesisSelectionMode
import life.league.genesis.core.component.input.choice.group.GenesisChoiceGroup
import life.league.genesis.core.component.input.choice.group.params.GenesisChoiceOption
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun QuestionnaireBooleanItem(
    item: QuestionnaireItemComponent,
    validationResult: ValidationResult,
    response: QuestionnaireResponseItemComponent,
    callback: (QuestionnaireResponseItemComponent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.semantics(false) {
            columnCollectionInfo(item.answerOption)
        }
    ) {
        GenesisText(
            text = item.text ?: "",
            modifier = Modifier
                .testTag(QuestionnaireComponentTestTags.BOOLEAN_ITEM_TITLE)
                .semantics { heading() },
            textStyle = GenesisTheme.typography.label.copy(color = GenesisTheme.colors.onSurface.textPrimary),
        )
        HalfVerticalSpacer()
        // Any Invalid result marks both options with ERROR status and adds ErrorText below the
        // group; every other result leaves them NEUTRAL.
        val isError = validationResult is Invalid
        val trueText = stringResource(id = R.string.questionnaire_affirmative_selection)
        val falseText = stringResource(id = R.string.questionnaire_negative_selection)
        // The affirmative option must come first and the negative second, because
        // getSelectedOptions preselects by index 0 for true and index 1 for false.
        SetGenesisChoiceBoolean(
            genesisChoices = ImmutableGenesisChoiceOptionList(
                listOf(
                    GenesisChoiceOption(
                        labelText = trueText,
                        inputStatus = getGenesisChoiceStatus(isError),
                    ),
                    GenesisChoiceOption(
                        labelText = falseText,
                        inputStatus = getGenesisChoiceStatus(isError)
                    )
                )
            ),
            response,
            callback
        )
        if (isError) {
            ErrorText()
        }
    }
}

@Composable
private fun SetGenesisChoiceBoolean(
    genesisChoices: ImmutableGenesisChoiceOptionList,
    component: QuestionnaireResponseItemComponent,
    callback: (QuestionnaireResponseItemComponent) -> Unit
) {
    // A selection is mapped back to a boolean by comparing its label with this string, so the two
    // labels must differ.
    val trueText = stringResource(id = R.string.questionnaire_affirmative_selection)
    val selectedOptions = getSelectedOptions(component = component, genesisChoices)
    // This runs during composition rather than on a user action, so the unchanged component goes
    // to the callback on every composition in which an option is selected.
    if (selectedOptions.value.isNotEmpty()) {
        callback(component)
    }
    GenesisChoiceGroup(
        options = genesisChoices.items,
        mode = GenesisSelectionMode.SINGLE_SELECT,
        selection = selectedOptions,
        onSelectionChanged = { _, selectedItem ->
            callback(
                if (selectedItem[0].labelText == trueText) {
                    getQuestionnaireResponse(true, component)
                } else {
                    getQuestionnaireResponse(false, component)
                }
            )
        }
    )
}

private fun getGenesisChoiceStatus(isError: Boolean) =
    if (isError) GenesisInputStatus.ERROR
    else GenesisInputStatus.NEUTRAL

private fun getQuestionnaireResponse(
    selectionResponse: Boolean,
    response: QuestionnaireResponseItemComponent,
): QuestionnaireResponseItemComponent {
    // Mutates the given response in place, replacing any earlier answers with exactly one boolean
    // answer, and returns that same instance.
    response.answer = listOf(
        QuestionnaireResponseItemAnswerComponent(
            ValueBoolean(selectionResponse),
        )
    )
    return response
}

/**
 * Only the first answer is checked, and an absent or non-boolean answer gives an empty selection.
 * Each branch keeps its own remembered state, so the stored selection survives recomposition and
 * state restoration.
 */
@Composable
private fun getSelectedOptions(
    component: QuestionnaireResponseItemComponent,
    genesisChoices: ImmutableGenesisChoiceOptionList
): MutableState<List<GenesisChoiceOption>> = when (val answer = component.answer.firstOrNull()?.value as? ValueBoolean) {
    is ValueBoolean -> when (answer.value) {
        true -> rememberSaveable {
            // For example, a stored answer of true preselects the option at index 0, which is the
            // affirmative label.
            mutableStateOf(listOf(genesisChoices.items.first()))
        }

        false -> rememberSaveable {
            // Needs at least two options; a stored answer of false preselects the negative label
            // at index 1.
            mutableStateOf(listOf(genesisChoices.items[1]))
        }
    }

    else -> rememberSaveable { mutableStateOf(emptyList()) }
}
