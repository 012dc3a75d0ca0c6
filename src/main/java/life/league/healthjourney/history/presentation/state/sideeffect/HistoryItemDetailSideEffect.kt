package life.league.healthjourney.history.presentation.state.sideeffect

import android.net.Uri
import androidx.navigation.NavController
import life.league.core.navigation.NavigationRouter
import life.league.core.state.SideEffect
import life.league.healthjourney.history.domain.model.HistoryItemType
import life.league.healthjourney.history.logError
import life.league.healthjourney.history.presentation.state.HistoryViewState
import life.league.healthjourney.history.presentation.state.action.HistoryViewAction
import life.league.healthjourney.history.presentation.state.action.TrackHistoryTabAnalytics

/**
 * Handles navigation to detail screens when a user clicks on a History item.
 *
 * Tracks the click for activity and campaign items, then navigates to the item's
 * deeplink under the member path. Missing or unhandled deeplinks are logged.
 *
 * @property navigationRouter Router for handling navigation throughout the app
 */
internal class HistoryItemDetailSideEffect(
  private val navigationRouter: NavigationRouter,
  private val navController: NavController?
) : SideEffect<HistoryViewState, HistoryViewAction> {
  override suspend fun invoke(
    dispatcher: (HistoryViewAction) -> Unit,
    currentState: HistoryViewState,
    action: HistoryViewAction
  ) {
    when (action) {
      is HistoryViewAction.OpenHistoryItemDetail -> {
        val url = action.url
        // A null url is logged and returns early, so the click is neither tracked nor navigated.
        if (url == null) {
          logError(
            TAG,
            IllegalArgumentException("Cannot deeplink to null url")
          )
          return
        }
        // Custom deeplink for member stack
        val memberUrl = "/member${url}"
        val analyticsData = action.item.getAnalyticsData()

        // Tracking is dispatched before navigation, so the click is recorded even when the
        // deeplink is not handled.
        action.item.itemType.let {
          when (it) {
            HistoryItemType.ACTIVITY -> {
              dispatcher(
                TrackHistoryTabAnalytics.OnActivityItemClicked(analyticsData)
              )
            }
            HistoryItemType.CAMPAIGN -> {
              dispatcher(
                TrackHistoryTabAnalytics.OnCampaignItemClicked(analyticsData)
              )
            }
            HistoryItemType.NOT_SUPPORTED -> Unit
          }
        }

        // An unhandled deeplink is only logged; the user gets no feedback.
        if (
          !navigationRouter.navigateToDeeplink(
            Uri.parse(memberUrl),
            navController
          )
        ) {
          logError(
            TAG,
            IllegalStateException("Deeplink not handled: $memberUrl")
          )
        }
      }
      else -> return
    }
  }

  companion object {
    private const val TAG = "JourneyHistoryItemDetailSideEffect"
  }
}
