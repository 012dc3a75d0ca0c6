/*
 * Shows a modal bottom sheet telling the user an activity was removed, with an illustration,
 * heading, description and close button stacked and centred in the sheet. Swiping or tapping
 * outside the sheet and pressing the button both call the same onCloseDialog callback. The caller
 * therefore owns the visibility state and must stop composing the dialog when that callback fires.
 * The illustration and the description's alignment are read from ActivityToolbox.component, so
 * that component must be set up before this composes.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details.dialog

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.genesis.commons.compose.animations.surfaceBackgroundColor
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.modal.rememberModalBottomSheetState
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.activities.activityToolbox.ActivityToolbox
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun ActivityDeletedDialog(
  onCloseDialog: () -> Unit
) {
  GenesisModalBottomSheet(
    onDismissRequest = onCloseDialog,
    sheetState = rememberModalBottomSheetState(true),
    containerColor = GenesisTheme.colors.surface.backgroundPrimary
  ) {
    // A null content description marks the image as decorative, so screen readers skip it and the
    // heading below carries the message.
    Image(
      modifier = Modifier
        .padding(bottom = GenesisTheme.spacing.oneAndHalf)
        .align(alignment = Alignment.CenterHorizontally),
      painter = painterResource(
        ActivityToolbox.component.activityToolboxDrawables.healthJourneyItemRemoved
      ),
      contentDescription = null
    )
    GenesisHeadingText(
      modifier = Modifier
        .padding(bottom = GenesisTheme.spacing.half)
        .align(alignment = Alignment.CenterHorizontally),
      text = stringResource(R.string.healthjourney_activity_removed),
      style = GenesisHeadingTextStyle.LARGE
    )

    // Alignment comes from the toolbox settings instead of being fixed here, while the modifier
    // still centres the text block itself.
    GenesisText(
      modifier = Modifier
        .padding(bottom = GenesisTheme.spacing.two)
        .align(alignment = Alignment.CenterHorizontally),
      text = stringResource(R.string.healthjourney_no_longer_see_in_journey),
      style = GenesisTextStyle.BASE_SUBTLE,
      textAlign = ActivityToolbox.component.activityToolboxSettings.deletedDialogDescriptionTextAlign
    )

    // Reuses the dismiss callback so closing by button and by dismissal behave the same.
    GenesisButton(
      modifier = Modifier.fillMaxWidth(),
      label = stringResource(R.string.healthjourney_close),
      style = GenesisButtonStyle.SECONDARY,
      onClick = onCloseDialog
    )
  }
}

// region Previews

@Composable
@ExcludeFromGeneratedCoverageReport
@SuppressLint("MaterialDetector")
fun ActivityDeletedDialogInteractivePreview(
  theme: GDSTheme
) {
  GenesisTheme(theme) {
    // The no-op callback means neither dismissal nor the button hides the sheet in the preview.
    ActivityDeletedDialog(
      onCloseDialog = {}
    )
  }
}
// endregion
