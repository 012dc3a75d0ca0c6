/*
 * Holds the immutable UI state for an activity details screen: the loaded activity, the current
 * page and page history, the error kind, loading flags, which dialog or sheet is showing, and a
 * pending call-to-action. Delight dialog timings are worked out on each read, preferring the
 * activity's complete overlay and falling back to toolbox-wide settings.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details.state

import life.league.healthjourney.activities.activityToolbox.ActivityToolbox
import life.league.healthjourney.activities.activityToolbox.domain.models.ActivityToolboxDetails

/**
 * copy() is shallow, so every copy shares the same navigationStack deque unless a new one is
 * passed in; the default stack is built fresh, holding page 0, on each construction.
 */
data class ActivityToolboxDetailsState(
    // Activity
    val activityDetails: ActivityToolboxDetails = ActivityToolboxDetails(),
    val currentPage: Int = 0,
    val validPage: Boolean = true,

    // Error
    val error: ErrorType = ErrorType.None,

    // Status
    val loading: Boolean = false,
    val ongoingNetworkCall: Boolean = false,
    val closeActivity: Boolean = false,

    // Dialogs and pending CTA
    val showExitDialog: Boolean = false,
    val showActivityDeletedDialog: Boolean = false,
    val showMoreBottomSheet: Boolean = false,
    val showActivityRemovalConfirmationDialog: Boolean = false,
    val showDelightDialog: Boolean = false,
    val pendingCtaUrl: String = "",
    val pendingCtaCloseActivity: Boolean = false,

    // Navigation, starting at the first page
    val navigationStack: ArrayDeque<Int> = ArrayDeque(listOf(0)),

    // Component error
    val onScreenComponentError: ComponentError = ComponentError(),
) {

    /**
     * Each timing getter uses the overlay's value when completeOverlay and that field are both
     * non-null, and otherwise uses the global setting.
     */
    val delightDialogMinTime: Long
        get() =
            activityDetails.completeOverlay?.minDuration
                ?: ActivityToolbox.component.activityToolboxSettings.delightDialogMinTimeInMillis

    val delightDialogMaxTime: Long
        get() =
            activityDetails.completeOverlay?.maxDuration
                ?: ActivityToolbox.component.activityToolboxSettings.delightDialogMaxTimeInMillis

    val delightDialogDelay: Long
        get() = activityDetails.completeOverlay?.delay
            ?: ActivityToolbox.component.activityToolboxSettings.delightDialogInitialDelayInMillis

    /**
     * With 3 pages and currentPage 2, this is true unless status is ACTIVE; with no pages,
     * lastIndex is -1, so it stays false.
     */
    val shouldHardcodeCtaLabel: Boolean
        get() = currentPage == activityDetails.pages.lastIndex && activityDetails.status != ActivityToolboxDetails.Status.ACTIVE

    sealed interface ErrorType {
        data object None : ErrorType
        data class PersistAnswersFailed(val throwable: Throwable? = null) : ErrorType

        data object UnsupportedAppVersion : ErrorType
        data class GenericMessage(val message: String = "", val throwable: Throwable? = null) : ErrorType
    }
}
