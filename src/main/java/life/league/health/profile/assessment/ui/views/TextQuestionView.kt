/*
 * Renders a text-answer question as a container holding a single text field, with the label and
 * placeholder taken from the model. The field keeps its own remembered text, starting from the
 * previous answer. Each edit is stored locally and then passed to the caller's onValueChange.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import life.league.genesis.commons.compose.component.input.GenesisTextField
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Preview in the given theme with sample weight-question data and a no-op callback.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
private fun DropDownQuestionViewPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        TextQuestionView(
            questionModel = TextQuestionDataModel(
                questionContainerDataModel = QuestionContainerDataModel(
                    headerText = "What is your body weight?",
                    descriptionText = "(Choose imperial or metric units to enter)"
                ),
                answerTitle = "Body Weight",
                placeholderText = "150"
            ),
            onValueChange = {}
        )
    }
}

@Composable
fun TextQuestionView(
    modifier: Modifier = Modifier,
    questionModel: TextQuestionDataModel,
    onValueChange: (value: String) -> Unit
) {
    questionModel.run {
        QuestionContainerView(
            model = questionContainerDataModel,
            modifier = modifier,
            content = {
                renderTextField(
                    onValueChange = onValueChange,
                    model = questionModel,
                    questionContainerScope = this
                )
            }
        )
    }
}

@Composable
private fun renderTextField(
    onValueChange: (String) -> Unit,
    model: TextQuestionDataModel,
    questionContainerScope: ColumnScope
) = with(questionContainerScope) {
    // remember has no key, so previousAnswer is read only on first composition; a later model with
    // a different previousAnswer leaves the shown text unchanged.
    val answer = remember { mutableStateOf(value = model.previousAnswer) }
    GenesisTextField(
        value = answer.value,
        onValueChange = {
            answer.value = it
            onValueChange(it)
        },
        label = { renderAnswerTitle(model) },
        placeholder = { renderPlaceholder(model) },
        modifier = Modifier.testTag(TextQuestionViewTestTags.TEXT_FIELD)
    )
}

@Composable
private fun renderPlaceholder(model: TextQuestionDataModel) =
    Text(text = model.placeholderText)

@Composable
private fun renderAnswerTitle(model: TextQuestionDataModel) =
    Text(text = model.answerTitle)
