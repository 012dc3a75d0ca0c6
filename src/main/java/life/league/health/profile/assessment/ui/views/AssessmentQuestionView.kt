/*
 * Renders one health-profile question by switching on its type, building view data from the
 * question's text and saved answers, and choosing the matching question view. Each view's change
 * callback goes to a private handler, which turns the raw selection or input into an Answers
 * object and passes it, with the original question, to onAnswerUpdated. The handlers never set
 * fields on the question's own answer objects; where a field must change, they copy the object
 * first. Types other than the five handled are logged and draw nothing.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.genesis.commons.widget.DropDown
import life.league.health.R
import life.league.health.logger.HealthProfileLogger
import life.league.health.model.profile.Answers
import life.league.health.model.profile.MultipleSelectionAnswer
import life.league.health.model.profile.Question

private const val TAG = "AssessmentQuestionView"

@Composable
fun AssessmentQuestionView(
    modifier: Modifier = Modifier,
    question: Question,
    onAnswerUpdated: (Question, Answers) -> Unit,
) {
    // remember, keyed on question, stores the factory lambda rather than its result. A new lazy is
    // therefore built on each composition, and createUnits runs once in each composition that
    // reads units. Only the DROPDOWN and INPUT_NUMBER branches read it, so other types never build
    // units.
    val units by lazy(remember(question) { { createUnits(question) } })

    val dataModel = QuestionContainerDataModel(
        headerText = question.text,
        descriptionText = question.description,
        linkText = question.learnMoreTitle,
        captionText = question.inputAnswer?.answerCaption.orEmpty(),
        linkDescription = question.learnMoreContent,
    )

    when (question.type) {
        Question.Type.DROPDOWN -> {
            // With a saved dropdown answer, the index is the position of the first option whose id
            // matches the first saved answer. For options a, b and c with b saved, it gives 1, and
            // a saved id that is not among the options gives -1. With no saved answer, index 0 is
            // used.
            val selectedIndex = if (!question.userAnswers?.dropDownAnswers.isNullOrEmpty()) {
                question.dropDownAnswers.indexOfFirst {
                    it.id == question.userAnswers?.dropDownAnswers?.firstOrNull()?.id
                }
            } else 0

            val data = DropDownQuestionDataModel(
                questionContainerDataModel = dataModel,
                answerTitle = question.answerTitle,
                optionsList = question.dropDownAnswers.map {
                    DropDownOptionDataModel(id = it.id, text = it.text, value = it.value)
                },
                units = units
            )

            DropDownQuestionView(
                modifier = modifier,
                questionModel = data,
                selectedIndex = selectedIndex,
                onSelectionChange = { model ->
                    onDropDownOptionSelected(onAnswerUpdated, question, model)
                },
            )
        }
        Question.Type.MULTIPLE_CHOICE -> {
            val userMultipleAnswer = question.userAnswers?.multipleChoiceAnswers

            val options = question.multipleChoiceAnswers.map {
                // The two false arguments are exclusive and allowTextEntry, in the order named
                // below. selected is set afterwards from the saved answers.
                Option(it.id, it.text, it.description, false, false).also { option ->
                    option.selected = userMultipleAnswer?.any { answer ->
                        answer.id == it.id
                    } == true
                }
            }.toMutableList()

            val data = StackSelectionViewDataModel(
                questionContainerDataModel = dataModel,
                options = options,
            )

            // Multiple-choice questions use single-select mode, yet their handler still receives a
            // list of options and filters the question's answers by it.
            StackSelectionView(
                modifier = modifier,
                questionDataModel = data,
                selection = StackSelection.MODE_SINGLE_SELECT,
                onStackSelectionChange = { options ->
                    onMultipleChoiceChanged(question, onAnswerUpdated, options)
                },
            )
        }
        Question.Type.MULTIPLE_SELECTION -> {
            val userMultipleSelectionAnswers = question.userAnswers?.multipleSelectionAnswers

            // Unlike multiple choice, each option takes its exclusive flag from
            // doesClearOtherOptions and its text-entry flag from isInputType. Selection is
            // restored by matching saved answer ids.
            val options = question.multipleSelectionAnswers.map {
                Option(
                    value = it.id,
                    text = it.text,
                    description = it.description,
                    exclusive = it.doesClearOtherOptions,
                    allowTextEntry = it.isInputType,
                ).also { option ->
                    option.selected = userMultipleSelectionAnswers?.any { answer ->
                        answer.id == it.id
                    } == true
                }
            }.toMutableList()

            val data = StackSelectionViewDataModel(
                questionContainerDataModel = dataModel,
                options = options,
            )

            StackSelectionView(
                modifier = modifier,
                questionDataModel = data,
                selection = StackSelection.MODE_MULTI_SELECT,
                onStackSelectionChange = { options ->
                    onMultipleSelectionChanged(question, onAnswerUpdated, options)
                },
            )
        }
        Question.Type.INPUT_STRING -> {
            // The placeholder comes from a fixed string resource, while the number branch uses the
            // question's own placeholder. The saved value is shown through toString, or as empty
            // text when there is none.
            val data = TextQuestionDataModel(
                questionContainerDataModel = dataModel,
                answerTitle = question.answerTitle,
                placeholderText = stringResource(id = R.string.hp_select_dots),
                previousAnswer = question.userAnswers?.inputAnswer?.value?.toString().orEmpty(),
            )

            TextQuestionView(
                questionModel = data,
                onValueChange = { value ->
                    onTextChanged(question, onAnswerUpdated, value)
                }
            )
        }
        Question.Type.INPUT_NUMBER -> {
            // The saved unit is matched against the available units by value. It is null when the
            // question has no units or the saved unit type is not among them.
            val currentUnitValue = units?.availableUnits?.find { unit ->
                unit.value == question.userAnswers?.inputAnswer?.valueUnitType
            }

            // The saved value is converted to text, then to Double, then to Int, so a stored
            // decimal is truncated: 72.6 becomes 72.
            val data = ValueQuestionDataModel(
                questionContainerDataModel = dataModel,
                answerTitle = question.answerTitle,
                placeholderText = question.inputAnswer?.placeholderText.orEmpty(),
                valueAndUnits = ValueAndUnits(
                    value = question.userAnswers?.inputAnswer?.value?.toString()?.toDouble()?.toInt(),
                    selectedUnit = currentUnitValue,
                    units = units
                )
            )

            ValueQuestionView(
                modifier = modifier,
                questionDataModel = data,
                onValueUpdated = { value, units ->
                    onValueChanged(question, onAnswerUpdated, value, units)
                }
            )
        }
        else -> {
            HealthProfileLogger.e(TAG, "AssessmentQuestionView: unknown question type $question")
        }
    }
}

/**
 * Returns null, giving no unit data, when the question has no input answer or no default unit.
 * Otherwise the default and each unit option are converted with toValueUnit, and the default is
 * kept apart from the list.
 */
private fun createUnits(question: Question): Units? {
    val inputAnswer = question.inputAnswer ?: return null
    val defaultUnit = inputAnswer.defaultUnit ?: return null

    val defaultValueUnit = toValueUnit(defaultUnit)
    val availableUnits = inputAnswer.unitOptions.map {
        toValueUnit(it)
    }.toMutableList()
    return Units(defaultValueUnit, availableUnits)
}

private fun onValueChanged(
    question: Question,
    onAnswerUpdated: (Question, Answers) -> Unit,
    value: Int?,
    unit: DropDown.Option?,
) {
    // The input answer is copied before the value and unit are set, so the question keeps its own
    // answer. A null unit clears the unit type, and with no input answer the Answers carry null.
    val inputAnswer = question.inputAnswer?.copy()?.apply {
        this.value = value
        this.valueUnitType = unit?.value
    }
    val answers = Answers(inputAnswer = inputAnswer)
    onAnswerUpdated.invoke(question, answers)
}

private fun onDropDownOptionSelected(
    onAnswerUpdated: (Question, Answers) -> Unit,
    question: Question,
    value: DropDownOptionDataModel,
) {
    // Pick question according to what was selected.
    // Filter returns a list, so this really returns a list of one item, the selected question.
    val selectedDropDown = question.dropDownAnswers
        .filter { old -> value.id == old.id }

    // If no option has the chosen id, an empty list is sent.
    onAnswerUpdated.invoke(question, Answers(dropDownAnswers = selectedDropDown))
}

private fun onMultipleChoiceChanged(
    question: Question,
    onAnswerUpdated: (Question, Answers) -> Unit,
    value: List<Option>,
) {
    // Pick question according to what was selected.
    val selectedItems = question.multipleChoiceAnswers
        .filter { old ->
            value.any { model -> // Filter returns a list, and any checks that at least one item matches the predicate.
                model.value == old.id
            }
        }

    // The result follows the question's option order, not the incoming order, and each option
    // appears at most once. For options a, b and c with c and a selected, it sends a then c.
    onAnswerUpdated.invoke(question, Answers(multipleChoiceAnswers = selectedItems))
}

private fun onMultipleSelectionChanged(
    question: Question,
    onAnswerUpdated: (Question, Answers) -> Unit,
    selectedItems: List<Option>,
) {
    // Unlike multiple choice, the result follows the order of the selected items.
    val selectedOptions = mutableListOf<MultipleSelectionAnswer>()
    // Pick question according to what was selected.
    for (selectedItem in selectedItems) {
        var selectedAnswer = question.multipleSelectionAnswers.firstOrNull { option ->
            option.id == selectedItem.value
        }
        // A single id missing from the question's options stops the whole update. Nothing reaches
        // onAnswerUpdated, not even the options already matched.
        if (selectedAnswer == null) {
            HealthProfileLogger.e(
                TAG,
                "Error selecting option ${selectedItem.value}, list out of sync: ${question.multipleSelectionAnswers} "
            )
            return
        } else if (selectedAnswer.isInputType) {
            // Text-entry answers are copied before the typed text is stored, so the question's own
            // answers keep their earlier value. Other answers are added as the same objects.
            selectedAnswer = selectedAnswer.copy()
            selectedAnswer.value = selectedItem.textEntry
        }
        selectedOptions.add(selectedAnswer)
    }
    val answers = Answers(multipleSelectionAnswers = selectedOptions)
    onAnswerUpdated.invoke(question, answers)
}

private fun onTextChanged(
    question: Question,
    onAnswerUpdated: (Question, Answers) -> Unit,
    value: String,
) {
    // Copies and sets as onValueChanged does, but only the value changes; the unit type stays as
    // it was copied.
    val inputAnswer = question.inputAnswer?.copy()?.apply {
        this.value = value
    }
    val answers = Answers(inputAnswer = inputAnswer)
    onAnswerUpdated.invoke(question, answers)
}
