/*
 * Lists every action the activity toolbox details screen can dispatch, as one sealed interface so
 * that a `when` over it must handle each case. Data objects carry no payload. Data classes carry
 * what handling needs, such as a page index, a CTA URL, an error message and cause, or an input
 * answer.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details.state

import android.content.Context
import life.league.healthjourney.activities.activityToolbox.domain.models.ActivityToolboxDetails
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ActivityToolboxInputComponent
import androidx.navigation.NavController

sealed interface ActivityToolboxDetailsAction {
    data object PressNextButton : ActivityToolboxDetailsAction
    data object ShowPreviousPage : ActivityToolboxDetailsAction
    /**
     * pageIndex defaults to null, so a caller can send this without naming a target page.
     */
    data class ShowNextPage(val pageIndex: Int? = null) : ActivityToolboxDetailsAction
    data object RemoveActivity : ActivityToolboxDetailsAction
    data object ShowActivityDeletedDialog : ActivityToolboxDetailsAction
    data class ShowMoreBottomSheet(val show: Boolean) : ActivityToolboxDetailsAction
    data class ShowExitConfirmationDialog(val show: Boolean) : ActivityToolboxDetailsAction
    data class ShowActivityRemovalConfirmation(val show: Boolean) : ActivityToolboxDetailsAction
    data object CloseDetailsActivity : ActivityToolboxDetailsAction
    data class MarkDetailsActivityDone(val ctaUrl: String) : ActivityToolboxDetailsAction
    data class Error(val message: String, val throwable: Throwable? = null) : ActivityToolboxDetailsAction
    /**
     * closeActivity defaults to false when only the URL is given.
     */
    data class SetPendingCtaUrl(val url: String, val closeActivity: Boolean = false) :
        ActivityToolboxDetailsAction

    /**
     * Holds a nullable NavController and an Android Context, so this action keeps references to UI
     * objects for as long as it is retained.
     */
    data class OpenLink(val url: String, val navController: NavController?, val context: Context) :
        ActivityToolboxDetailsAction

    data object ResetOngoingNetworkCall : ActivityToolboxDetailsAction
    data class PersistQuestionAnswersFailed(
        val message: String,
        val throwable: Throwable? = null
    ) : ActivityToolboxDetailsAction
    data class UpdateRequired(val activityId: String) : ActivityToolboxDetailsAction
    /**
     * The shared type parameter T ties the answer to the component's answer type, so a mismatched
     * answer fails to compile.
     */
    data class UpdateInputComponentAnswer<T>(
        val component: ActivityToolboxInputComponent<T>,
        val answer: T
    ) : ActivityToolboxDetailsAction

    data class ActivityToolboxDetailsOutcome(
        val activityDetails: ActivityToolboxDetails
    ) : ActivityToolboxDetailsAction

    data object DismissError : ActivityToolboxDetailsAction

    data object LoadActivityDetails : ActivityToolboxDetailsAction
}
