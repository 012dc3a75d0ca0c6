/*
 * Compose UI for the dialog, which collects a StateFlow of State<Modal> and shows a spinner, the
 * loaded content or an error screen. The loaded view places a close icon at the top end above the
 * provider info, and tapping it calls the onDismiss passed down from the fragment. A preview
 * renders the error screen inside a given theme.
 */
package life.league.health.profile.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import kotlinx.coroutines.flow.StateFlow
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.widget.ErrorScreen
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R
import life.league.health.model.profile.Info
import life.league.health.model.profile.Modal
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun HealthProfileDialogContent(
  stateFlow: StateFlow<State<Modal>>,
  onDismiss: () -> Unit
) {
  // remember keeps the same flow across recompositions until the stateFlow argument changes, and
  // collectAsState starts from the flow's current value.
  val state by remember(stateFlow) { stateFlow }.collectAsState()
  // Any State subtype other than the three handled here renders nothing.
  when (state) {
    is Loading -> GenesisCenteredIntermittentProgressBar(
      modifier = Modifier.testTag("progress")
    )
    is Loaded -> with(state as Loaded<Modal>) {
      LoadedDialog(data.info, { onDismiss() })
    }
    is Failed -> ErrorMessage()
    else -> {}
  }
}

/**
 * The test tag lets UI tests find the error screen.
 */
@Composable
fun ErrorMessage() = ErrorScreen(
  modifier = Modifier
    .wrapContentSize()
    .testTag("error"),
  image = R.drawable.league_genesis_commons_ic_action_error,
  description = stringResource(id = R.string.hp_error),
)

@Composable
fun LoadedDialog(
  info: Info,
  onDismiss: () -> Unit
) = Column(
  modifier = Modifier
    .background(GenesisTheme.colors.surface.backgroundPrimary),
  verticalArrangement = Arrangement.Top,
  horizontalAlignment = Alignment.Start
) {
  // Padding comes before clickable, so the touch area covers only the icon and excludes the
  // padding around it.
  Image(
    painter = painterResource(id = R.drawable.league_genesis_commons_ic_navigation_close),
    contentDescription = stringResource(id = R.string.genesis_dismiss_screen),
    modifier = Modifier
      .padding(GenesisTheme.spacing.two)
      .clickable(role = Role.Button, onClick = { onDismiss() })
      .align(Alignment.End),
    colorFilter = ColorFilter.tint(GenesisTheme.colors.onSurface.iconPrimary)
  )
  OneAndHalfVerticalSpacer()

  ContentProviderInfo(info)
}

/**
 * This preview is excluded from the coverage report and shows only the error state.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewHealthProfileDialogContentScreen(
  theme: GDSTheme
) {
  GenesisTheme(theme) {
    ErrorMessage()
  }
}
