/*
 * Turns a LoadActivityDetails action into a fetch of activity details and feeds the result back
 * into the store as further actions. The campaign-aware use case is chosen when a campaign id is
 * present, and the plain one otherwise. A failure is logged with the request error and JSON:API
 * error details, then a localized error message is dispatched. Either outcome ends with a
 * ResetOngoingNetworkCall dispatch, and the state argument is never read.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details.state.sideeffect

import life.league.core.state.SideEffect
import life.league.core.util.StringProvider
import life.league.healthjourney.R
import life.league.healthjourney.activities.ActivityLogger
import life.league.healthjourney.activities.activityToolbox.domain.usecase.GetActivityToolboxDetailsUseCase
import life.league.healthjourney.activities.activityToolbox.domain.usecase.GetActivityToolboxDetailsWithActivityAndCampaignIdUseCase
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * enrolUser is passed unchanged to the campaign-aware use case and plays no part when campaignId
 * is null.
 */
internal class LoadActivityDetailsSideEffect(
    private val activityId: String,
    private val campaignId: String?,
    private val enrolUser: Boolean? = true,
    private val getActivityToolboxDetailsUseCase: GetActivityToolboxDetailsUseCase,
    private val getActivityToolboxDetailsWithActivityAndCampaignIdUseCase: GetActivityToolboxDetailsWithActivityAndCampaignIdUseCase,
    private val stringProvider: StringProvider
) : SideEffect<ActivityToolboxDetailsState, ActivityToolboxDetailsAction> {

    companion object {
        private const val TAG = "LoadActivityDetailsSideEffect"
    }

    override suspend fun invoke(
        dispatcher: ((ActivityToolboxDetailsAction) -> Unit),
        state: ActivityToolboxDetailsState,
        action: ActivityToolboxDetailsAction
    ) {
        when (action) {
            ActivityToolboxDetailsAction.LoadActivityDetails -> {

                // Any non-null campaignId selects the campaign-aware call; only null falls back to
                // the lookup by activity id alone.
                val outcome = if (campaignId != null) {
                    getActivityToolboxDetailsWithActivityAndCampaignIdUseCase(activityId, campaignId, enrolUser)
                } else {
                    getActivityToolboxDetailsUseCase(activityId)
                }
                when (outcome) {
                    is Success -> {
                        dispatcher.invoke(ActivityToolboxDetailsAction.ActivityToolboxDetailsOutcome(outcome.response))
                    }
                    is Failure -> {
                        // The values are the toString forms of the request error and the JSON:API
                        // errors, so the log receives text rather than the error objects.
                        val jsonAndHttpErrorDetails = mutableMapOf(
                            "activityId" to activityId,
                            "httpErrorResponse" to outcome.requestError.toString(),
                            "jsonApiError" to outcome.jsonApiErrors.toString()
                        )
                        ActivityLogger.e(
                            TAG,
                            "Error fetching activity",
                            outcome.throwable,
                            jsonAndHttpErrorDetails
                        )
                        dispatcher.invoke(ActivityToolboxDetailsAction.Error(stringProvider.getString(R.string.health_journey_activity_toolbox_failed_to_retrieve_activity), outcome.throwable))
                    }
                }
                // This runs after both branches and after their result or error action, so it is
                // always the last action this call dispatches.
                dispatcher.invoke(ActivityToolboxDetailsAction.ResetOngoingNetworkCall)
            }
            // Other actions are handled by the other side effects.
            else -> {}
        }
    }
}
