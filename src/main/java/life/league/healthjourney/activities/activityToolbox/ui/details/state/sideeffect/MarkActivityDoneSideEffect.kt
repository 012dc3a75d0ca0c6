/*
 * Completes the current activity when a MarkDetailsActivityDone action arrives, taking the
 * activity id from state, and dispatches follow-up actions based on the result. On success it
 * sends an analytics action, then either closes the details or stores the action's CTA URL as
 * pending. On failure it logs, clears the pending URL and dispatches a localized error. A
 * ResetOngoingNetworkCall follows in both cases, but nothing at all is sent when state already has
 * closeActivity set.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details.state.sideeffect

import life.league.core.state.SideEffect
import life.league.core.util.StringProvider
import life.league.healthjourney.R
import life.league.healthjourney.activities.ActivityLogger
import life.league.healthjourney.activities.activityToolbox.domain.usecase.SetActivityCompleteUseCase
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState
import life.league.healthjourney.activities.activityToolbox.ui.details.state.TrackActivityToolboxAnalytics
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

internal class MarkActivityDoneSideEffect(
    private val setActivityCompleteUseCase: SetActivityCompleteUseCase,
    private val stringProvider: StringProvider
) : SideEffect<ActivityToolboxDetailsState, ActivityToolboxDetailsAction> {

    companion object {
        private const val TAG = "MarkActivityDoneSideEffect"
    }
    override suspend fun invoke(
        dispatcher: ((ActivityToolboxDetailsAction) -> Unit),
        state: ActivityToolboxDetailsState,
        action: ActivityToolboxDetailsAction
    ) {
        when (action) {
            is ActivityToolboxDetailsAction.MarkDetailsActivityDone -> {
                // Returning here skips the use case and also the final ResetOngoingNetworkCall, so
                // no completion request is made once the details are closing.
                if (state.closeActivity) return

                val activityId = state.activityDetails.id
                when (val result = setActivityCompleteUseCase(activityId)) {
                    is Success -> {
                        dispatcher.invoke(TrackActivityToolboxAnalytics.OnActivityCompleted)
                        // A blank CTA URL, including one made only of spaces, closes the details
                        // directly; any other URL is kept pending with the flag set to true.
                        if (action.ctaUrl.isBlank()) {
                            dispatcher.invoke(ActivityToolboxDetailsAction.CloseDetailsActivity)
                        } else {
                            dispatcher.invoke(ActivityToolboxDetailsAction.SetPendingCtaUrl(action.ctaUrl, true))
                        }
                    }

                    is Failure -> {
                        val jsonAndHttpErrorDetails = mutableMapOf(
                            "activityId" to activityId,
                            "httpErrorResponse" to result.errorResponse
                        )
                        ActivityLogger.e(
                            TAG,
                            "Error marking activity as done",
                            result.throwable,
                            jsonAndHttpErrorDetails
                        )
                        // The pending URL is cleared before the error is dispatched, so a failed
                        // completion leaves no CTA waiting to be opened.
                        dispatcher.invoke(ActivityToolboxDetailsAction.SetPendingCtaUrl(""))
                        dispatcher.invoke(ActivityToolboxDetailsAction.Error(stringProvider.getString(R.string.health_journey_activity_toolbox_failed_to_complete_activity), result.throwable))
                    }
                }
                dispatcher.invoke(ActivityToolboxDetailsAction.ResetOngoingNetworkCall)
            }
            // Other actions are handled by the other side effects.
            else -> {}
        }
    }
}
