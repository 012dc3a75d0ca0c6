/*
 * Previews the multi-select input component in Compose: a static list with nothing selected, an
 * interactive single-select list, a multi-select list with a fixed error message, and the edit
 * icon. The interactive previews hold the options in remembered state. They pass each answer from
 * the component to a handler, which builds a new option list and writes it back so the preview
 * redraws with the change.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputMultiSelectComponent.AnswerOption
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputMultiSelectComponent.InputAnswer

// Single select: every option is deselected before the answer is applied.
private fun handleOptionAnswer(
    state: MutableState<List<AnswerOption>>,
    answer: InputAnswer,
) {
    // Every copy starts unselected, so the toggle below always yields true. Tapping option 2 while
    // option 0 is selected leaves only option 2 selected, and tapping an already selected option
    // keeps it selected.
    val options = state.value.map { it.copy(isSelected = false) }.toMutableList()
    when (answer) {
        is InputAnswer.OnFreeTextChanged -> {
            // getOrNull skips any index outside the list, such as -1 or one equal to the size, so
            // the state is left unwritten.
            options.getOrNull(answer.index)?.let { _ ->
                options[answer.index] = options[answer.index].copy(
                    text = answer.text
                )
                state.value = options
            }
        }

        is InputAnswer.OnOptionSelected -> {
            options.getOrNull(answer.index)?.let { _ ->
                options[answer.index] = options[answer.index].copy(
                    isSelected = !options[answer.index].isSelected
                )
                state.value = options
            }
        }
    }
}

private fun handleMinTwoAnswer(
    state: MutableState<List<AnswerOption>>,
    answer: InputAnswer,
) {
    // The list is copied without clearing it, so toggling one option leaves the others as they
    // were, and tapping a selected option unselects it.
    val options = state.value.toMutableList()
    when (answer) {
        is InputAnswer.OnFreeTextChanged -> {
            options.getOrNull(answer.index)?.let { _ ->
                options[answer.index] = options[answer.index].copy(
                    text = answer.text
                )
                state.value = options
            }
        }

        is InputAnswer.OnOptionSelected -> {
            options.getOrNull(answer.index)?.let { _ ->
                options[answer.index] = options[answer.index].copy(
                    isSelected = !options[answer.index].isSelected
                )
                state.value = options
            }
        }
    }
}

private fun ignoreAnswer(answer: InputAnswer) {
    // no-op
}

@Preview
@Composable
private fun previewAllOptions() {
    // All options are forced to unselected and answers are dropped, so this preview only shows the
    // starting look.
    ActivityToolboxInputMultiSelectComponent(
        onValueChange = ::ignoreAnswer,
        modifier = Modifier.padding(16.dp),
        isEnabled = true,
        options = previewOptions.map { it.copy(isSelected = false) }
    )
}

@Preview
@Composable
private fun previewOptionsState() {
    // remember keeps the state across recompositions; without it each redraw would reset to
    // previewOptions and lose the change.
    val state = remember {
        mutableStateOf(previewOptions)
    }

    ActivityToolboxInputMultiSelectComponent(
        onValueChange = { answer ->
            handleOptionAnswer(state, answer)
        },
        modifier = Modifier.padding(16.dp),
        isSingleSelect = true,
        options = state.value
    )
}

@Preview
@Composable
private fun previewMinTwoOptions() {
    val state = remember {
        mutableStateOf(previewOptions)
    }

    // The error text is a constant, so this preview always renders it alongside the list.
    ActivityToolboxInputMultiSelectComponent(
        onValueChange = { answer ->
            handleMinTwoAnswer(state, answer)
        },
        modifier = Modifier.padding(16.dp),
        isSingleSelect = false,
        options = state.value,
        errorMessage = "Select at least 2 options"
    )
}

@Preview
@Composable
private fun previewEditIcon() {
    GenesisIcon(
        imageVector = GenesisTheme.icons.`interface`.edit, contentDescription = null, modifier = Modifier.padding(8.dp)
    )
}
