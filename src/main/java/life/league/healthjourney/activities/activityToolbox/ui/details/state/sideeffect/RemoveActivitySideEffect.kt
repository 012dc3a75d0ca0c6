/*
 * Handles the remove request on the activity toolbox details screen. When a RemoveActivity action
 * arrives, it asks the repository to remove the activity whose id is in the current state, then
 * reports the outcome through the dispatcher. A failure dispatches an Error action with a generic
 * localized message and logs the throwable, activity id and error response. A success dispatches
 * the action that shows the deleted dialog.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details.state.sideeffect

import life.league.core.state.SideEffect
import life.league.core.util.StringProvider
import life.league.healthjourney.R
import life.league.healthjourney.activities.ActivityLogger
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState
import life.league.healthjourney.activities.legacy.domain.repository.HealthJourneyRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class RemoveActivitySideEffect(
    private val healthJourneyRepository: HealthJourneyRepository,
    private val stringProvider: StringProvider,
) : SideEffect<ActivityToolboxDetailsState, ActivityToolboxDetailsAction> {

    override suspend fun invoke(
        dispatcher: (ActivityToolboxDetailsAction) -> Unit,
        state: ActivityToolboxDetailsState,
        action: ActivityToolboxDetailsAction,
    ) {
        // Every action reaches this side effect, so anything other than RemoveActivity returns
        // without dispatching anything.
        if (action !is ActivityToolboxDetailsAction.RemoveActivity) return

        // The id is read from state, not from the action, so the removal targets whichever
        // activity the details state holds when this runs.
        val activityId = state.activityDetails.id

        when (val result = healthJourneyRepository.removeActivity(activityId)) {
            is Failure -> {
                dispatcher.invoke(
                    ActivityToolboxDetailsAction.Error(
                        message = stringProvider.getString(R.string.core_generic_error_description),
                        throwable = result.throwable,
                    ),
                )
                ActivityLogger.e(
                    tag = TAG,
                    message = "Error removing activity",
                    throwable = result.throwable,
                    metaData = mapOf(
                        "activityId" to activityId,
                        "httpErrorResponse" to result.errorResponse,
                    ),
                )
            }

            is Success -> {
                dispatcher.invoke(ActivityToolboxDetailsAction.ShowActivityDeletedDialog)
            }
        }
        // This runs after both branches, so the ongoing-call flag is reset on failure and on
        // success alike. It is dispatched after the Error or dialog action.
        dispatcher.invoke(ActivityToolboxDetailsAction.ResetOngoingNetworkCall)
    }

    companion object {
        private const val TAG = "RemoveActivitySideEffect"
    }
}
