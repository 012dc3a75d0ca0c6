/*
 * Holds one shared composable lambda that draws the close icon with its localized content
 * description, so any close-button icon slot can reuse the same instance.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.completion

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.healthjourney.R

@Suppress("ClassName", "FunctionName", "PrivatePropertyName")
object ComposableSingletonsHealthJourneyItemCompletionTypeUnsupportedBottomSheetDialogKt {
  /**
   * Takes no arguments and reads only resources. It calls painterResource and stringResource, so
   * it can run only inside a composition.
   */
  internal val lambda_968281605: @Composable() (() -> Unit) = {
    Icon(painter = painterResource(id = R.drawable.league_health_journey_ic_navigation_close), contentDescription = stringResource(R.string.healthjourney_close))
  }
}
