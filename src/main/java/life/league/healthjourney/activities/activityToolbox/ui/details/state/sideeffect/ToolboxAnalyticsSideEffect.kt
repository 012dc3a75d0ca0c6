/*
 * Turns analytics actions from the activity toolbox details screen into tracker calls. For any
 * TrackActivityToolboxAnalytics action, it builds one analytics payload from the current state's
 * activity details and page. It then calls the tracker function that matches the action subtype,
 * adding any url or video timing that subtype carries. Other actions cause no work, and nothing is
 * ever dispatched back.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details.state.sideeffect

import life.league.core.analytics.AnalyticsTracker
import life.league.core.state.SideEffect
import life.league.healthjourney.activities.activityToolbox.analytics.trackActivityCompletion
import life.league.healthjourney.activities.activityToolbox.analytics.trackActivityExitConfirmationScreenLoaded
import life.league.healthjourney.activities.activityToolbox.analytics.trackActivityLinkoutClicked
import life.league.healthjourney.activities.activityToolbox.analytics.trackActivityNextButtonClicked
import life.league.healthjourney.activities.activityToolbox.analytics.trackActivityPrevButtonClicked
import life.league.healthjourney.activities.activityToolbox.analytics.trackActivityScreenLoaded
import life.league.healthjourney.activities.activityToolbox.analytics.trackCancelLeaveActivityButtonClicked
import life.league.healthjourney.activities.activityToolbox.analytics.trackCloseActivityButtonClicked
import life.league.healthjourney.activities.activityToolbox.analytics.trackConfirmLeaveActivityButtonClicked
import life.league.healthjourney.activities.activityToolbox.analytics.trackVideoEnded
import life.league.healthjourney.activities.activityToolbox.analytics.trackVideoPaused
import life.league.healthjourney.activities.activityToolbox.analytics.trackVideoStarted
import life.league.healthjourney.activities.activityToolbox.domain.mapper.toAnalyticsData
import life.league.healthjourney.activities.activityToolbox.domain.models.ActivityToolboxAnalyticsData
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState
import life.league.healthjourney.activities.activityToolbox.ui.details.state.TrackActivityToolboxAnalytics

/**
 * This side effect is responsible for tracking all activity toolbox analytic events.
 */
class ToolboxAnalyticsSideEffect(
    private val analyticsTracker: AnalyticsTracker,
) : SideEffect<ActivityToolboxDetailsState, ActivityToolboxDetailsAction> {

    /**
     * The state arrives together with the action, so the page and activity details in the payload
     * are those current when the action was handled.
     */
    override suspend fun invoke(
        dispatcher: (ActivityToolboxDetailsAction) -> Unit,
        state: ActivityToolboxDetailsState,
        action: ActivityToolboxDetailsAction,
    ) {
        // This check skips unrelated actions and also smart-casts action. That lets the when below
        // branch on the analytics subtypes and read their url, position and duration fields.
        if (action is TrackActivityToolboxAnalytics) {
            // The page is passed twice, once shifted up by one and once as is. With currentPage 0
            // the mapper receives 1 and 0, and with currentPage 3 it receives 4 and 3.
            val activityAnalyticsData: ActivityToolboxAnalyticsData =
                state.activityDetails.toAnalyticsData(state.currentPage + 1, state.currentPage)

            // Some action names map to differently named events: OnActivityDismissed records the
            // confirm-leave click, and OnConfirmationContinueClicked records the cancel-leave
            // click. Video position and duration are divided by 1,000 using Long integer division
            // and then narrowed to Int, which drops the fraction. For example, a duration of
            // 90_999 becomes 90 and a position of 999 becomes 0.
            when (action) {
                is TrackActivityToolboxAnalytics.OnActivityCompleted -> analyticsTracker.trackActivityCompletion(
                    activityAnalyticsData,
                )

                is TrackActivityToolboxAnalytics.OnActivityDismissed -> analyticsTracker.trackConfirmLeaveActivityButtonClicked(
                    activityAnalyticsData,
                )

                is TrackActivityToolboxAnalytics.OnActivityScreenLoaded -> analyticsTracker.trackActivityScreenLoaded(
                    activityAnalyticsData,
                )

                is TrackActivityToolboxAnalytics.OnCloseActivityClicked -> analyticsTracker.trackCloseActivityButtonClicked(
                    activityAnalyticsData,
                )

                is TrackActivityToolboxAnalytics.OnConfirmationContinueClicked -> analyticsTracker.trackCancelLeaveActivityButtonClicked(
                    activityAnalyticsData,
                )

                is TrackActivityToolboxAnalytics.OnExitConfirmationScreenLoaded -> analyticsTracker.trackActivityExitConfirmationScreenLoaded(
                    activityAnalyticsData,
                )

                is TrackActivityToolboxAnalytics.OnLinkoutClicked -> analyticsTracker.trackActivityLinkoutClicked(
                    activityAnalyticsData,
                    action.url,
                )

                is TrackActivityToolboxAnalytics.OnNextClicked -> analyticsTracker.trackActivityNextButtonClicked(
                    activityAnalyticsData,
                )

                is TrackActivityToolboxAnalytics.OnPreviousClicked -> analyticsTracker.trackActivityPrevButtonClicked(
                    activityAnalyticsData,
                )

                is TrackActivityToolboxAnalytics.OnVideoEnded -> analyticsTracker.trackVideoEnded(
                    activityAnalyticsData,
                    action.url,
                    (action.duration / 1_000L).toInt(),
                )

                is TrackActivityToolboxAnalytics.OnVideoPaused -> analyticsTracker.trackVideoPaused(
                    activityAnalyticsData,
                    action.url,
                    (action.position / 1_000L).toInt(),
                    (action.duration / 1_000L).toInt(),
                )

                is TrackActivityToolboxAnalytics.OnVideoStarted -> analyticsTracker.trackVideoStarted(
                    activityAnalyticsData,
                    action.url,
                    (action.position / 1_000L).toInt(),
                    (action.duration / 1_000L).toInt(),
                )
            }
        }
    }
}
