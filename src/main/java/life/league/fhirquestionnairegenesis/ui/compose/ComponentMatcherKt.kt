/*
 * Renders one questionnaire item by picking a composable from the item's type and passing it the
 * question, its current response, its validation result and a callback for changed answers.
 * Display items get the link handler, and group items get only the question and its validation.
 * Choice items also keep a local copy of the response so a new selection shows at once. Types with
 * no branch show a plain "Not Supported component" text.
 */
package life.league.fhirquestionnairegenesis.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import life.league.fhirquestionnaire.model.ItemType
import life.league.fhirquestionnairegenesis.ui.QuestionnaireItemViewItem
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.component.typography.text.GenesisText
import androidx.compose.ui.Modifier

@Composable
fun MatchQuestionnaireComponents(
        item: QuestionnaireItemViewItem,
        onLinkClicked: (String) -> Unit
) {
    // Each branch reads the item fresh on every recomposition, so a changed type or response from
    // the parent picks a new branch or new values.
    when (item.questionnaireItem.type) {
        ItemType.DISPLAY -> QuestionnaireDisplayItem(item.questionnaireItem, onLinkClicked)
        ItemType.GROUP -> GroupItem(item.questionnaireItem, item.validationResult)
        // The callback is wrapped in a lambda that forwards each changed value unchanged to the
        // item's callback.
        ItemType.BOOLEAN -> QuestionnaireBooleanItem(
                item.questionnaireItem,
                item.validationResult,
                item.questionnaireResponse,
                { item.answersChangedCallback.invoke(it) }
        )
        // TEXT and STRING share one composable; only TEXT passes false as the fifth argument,
        // while STRING leaves it at the callee's default.
        ItemType.TEXT -> QuestionnaireInputItem(
                item.questionnaireItem,
                item.questionnaireResponse,
                item.answersChangedCallback,
                item.validationResult,
                false
        )
        ItemType.STRING -> QuestionnaireInputItem(
                item.questionnaireItem,
                item.questionnaireResponse,
                item.answersChangedCallback,
                item.validationResult
        )
        ItemType.CHOICE -> {
            // Keeps the latest response locally so the choice item redraws with the new selection
            var questionnaireResponse by remember(item.questionnaireResponse) {
                // remember is keyed on item.questionnaireResponse, so a new response from the
                // parent replaces this state.
                mutableStateOf(item.questionnaireResponse)
            }
            QuestionnaireChoiceItem(
                    item.questionnaireItem,
                    item.validationResult,
                    questionnaireResponse,
                    {
                        // The local copy is set before the parent is told, so the choice shows the
                        // new selection even when the parent passes back the same response object
                        // and the remember key stays unchanged.
                        questionnaireResponse = it
                        item.answersChangedCallback.invoke(it)
                    }
            )
        }
        else -> GenesisText(
                text = "Not Supported component",
                modifier = Modifier
        )
    }
}
