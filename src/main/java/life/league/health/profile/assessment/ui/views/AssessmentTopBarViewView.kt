/*
 * Builds the header of an assessment screen: a top app bar with a centered question counter and a
 * close button, and below it an optional thin multi-segment progress bar. The caller passes in the
 * toolbar model, the progress model and the close callback, and this composable stores no state of
 * its own.
 */
package life.league.health.profile.assessment.ui.views

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R
import life.league.health.model.assessmentmodels.ToolbarModel

/**
 * onCrossClicked runs with no arguments each time the close icon is tapped.
 */
@Composable
fun AssessmentTopBarViewView(
  modifier: Modifier,
  toolbarModel: ToolbarModel,
  progressBarsModel: ProgressBarsModel?,
  onCrossClicked: () -> Unit
) {
  // The app bar and the progress bar sit in one Column, so the modifier passed in sizes and places
  // both of them together.
  Column(modifier = modifier) {
    // The title is built from the hp_question_of string with questionNumber and then
    // totalQuestions filled in. When questionNumber is null, the title is an empty string, so
    // totalQuestions is never shown by itself.
    GenesisTopAppBar(
      titleContent = {
        Text(
          modifier = Modifier
            .fillMaxWidth()
            .semantics {
              // Marks the counter text as a heading for accessibility services.
              heading()
            },
          text = if (toolbarModel.questionNumber != null) String.format(
            stringResource(R.string.hp_question_of),
            toolbarModel.questionNumber, toolbarModel.totalQuestions
          ) else "",
          textAlign = TextAlign.Center,
          style = GenesisTheme.typography.subtitleOne
        )
      },
      navigationContent = {
        IconButton(onClick = onCrossClicked) {
          Icon(
            painter = painterResource(R.drawable.league_genesis_commons_ic_navigation_close),
            contentDescription = stringResource(R.string.genesis_dismiss_screen),
          )
        }
      },
    )
    // When progressBarsModel is null, no bar is drawn and the header takes up no extra height.
    if (progressBarsModel != null) {
      // The bar is 6dp tall, with oneAndHalf spacing at the start and quarter plus one spacing at
      // the end, so the insets on the two sides differ.
      AssessmentMultiProgressBar(
        modifier = Modifier
          .fillMaxWidth()
          .height(6.dp)
          .padding(
            start = GenesisTheme.spacing.oneAndHalf,
            end = GenesisTheme.spacing.quarter + GenesisTheme.spacing.one
          ),
        progressBarModel = progressBarsModel
      )
    }
  }
}
