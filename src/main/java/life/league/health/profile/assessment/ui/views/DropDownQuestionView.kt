/*
 * Renders a drop-down question inside a QuestionContainerView: a label from answerTitle, a half
 * spacer, then a GenesisDropDown listing each option's text. The selected index lives in local
 * Compose state, seeded from selectedIndex. On a click the state is updated first so the drop-down
 * redraws with the new choice, then the matching option model is passed to onSelectionChange.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.commons.compose.component.input.GenesisDropDown
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun DropDownQuestionView(
  modifier: Modifier = Modifier,
  questionModel: DropDownQuestionDataModel,
  selectedIndex: Int = 0,
  onSelectionChange: (value:DropDownOptionDataModel) -> Unit,
) {
  // The remember block has no keys, so selectedIndex only seeds the first composition and later
  // changes to that argument are not picked up.
  var selected by remember { mutableStateOf(selectedIndex)}
  QuestionContainerView(questionModel.questionContainerDataModel, modifier) {
    // Render Title text
    Text(
      text = questionModel.answerTitle,
      textAlign = TextAlign.Start,
      style = GenesisTheme.typography.label
    )

    // Spacer
    HalfVerticalSpacer()

    // Render Input
    GenesisDropDown(
      items = questionModel.optionsList.map {
        // Labels keep the order of optionsList, so a clicked index maps straight back to its
        // option.
        it.text
      },
      selectedIndex = selected,
      onItemClick   = { selectedIndex ->
        selected = selectedIndex
        onSelectionChange(questionModel.optionsList[selectedIndex])
      }
    )
  }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun DropDownQuestionViewPreview(theme: GDSTheme) {
  GenesisTheme(theme) {
    ComposableSingletonsDropDownQuestionViewKt.dropDownQuestionPreview()
  }
}
