/*
 * Renders questionnaire snackbars as an error banner, with a filled error icon beside the message
 * and a fixed subtitle below it, both in the critical text colour. It draws whatever the given
 * SnackbarHostState is currently showing, so callers show a message through that state and this
 * view displays it.
 */
package life.league.fhirquestionnaireflow.presentation.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.fhirquestionnaireflow.configuration.FHIRQuestionnaireFlow
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

/**
 * Displays questionnaire-specific snackbars with custom content.
 * This snackbar shows the snackbar message with error styling and an error subtitle
 * below it.
 */
@Composable
internal fun QuestionnaireSnackbarView(
  snackBarHostState: SnackbarHostState,
  modifier: Modifier = Modifier,
) {
  // The host always fills the width, and the caller's modifier goes to the inner Snackbar instead
  // of the host.
  SnackbarHost(snackBarHostState, Modifier.fillMaxWidth()) { data ->
    val label = data.message
    // This holds only a resource id, which stringResource resolves when the subtitle is drawn.
    val subTitle = FHIRQuestionnaireFlow.component.strings.snackbarErrorSubtitle
    // The subdued critical background marks every snackbar from this host as an error.
    Snackbar(
      modifier = modifier.padding(GenesisTheme.spacing.one),
      backgroundColor = GenesisTheme.colors.critical.backgroundSubdued,
    ) {
      Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
          // The icon has no content description, so accessibility services skip it and the message
          // text carries the meaning.
          GenesisIcon(
            resId = GenesisTheme.icons.status.errorStatusFilled,
            contentDescription = null,
            color = GenesisTheme.colors.critical.icon,
          )
          OneHorizontalSpacer()
          Column {
            GenesisText(
              text = label,
              textStyle = GenesisTheme.typography.subtitleOne.copy(
                color = GenesisTheme.colors.onSurface.textCritical),
            )
            GenesisText(
              text = stringResource(subTitle),
              textStyle = GenesisTheme.typography.bodyTwo.copy(
                color = GenesisTheme.colors.onSurface.textCritical),
            )
          }
        }
      }
    }
  }
}
