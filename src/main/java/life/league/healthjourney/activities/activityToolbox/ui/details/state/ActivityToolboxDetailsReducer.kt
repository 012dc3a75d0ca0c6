/*
 * Maps each screen action and the current details state to a new state, nearly always through
 * copy, so callers replace rather than edit state. Loading starts with LoadActivityDetails and
 * ends with the outcome, an error or a dialog action. Paging is driven by PressNextButton, which
 * validates the current page's inputs, writes the validated components into a fresh pages list and
 * raises ongoingNetworkCall when nothing failed; actions such as ShowNextPage,
 * PersistQuestionAnswersFailed and ResetOngoingNetworkCall clear it. The navigationStack deque is
 * mutated in place by ShowNextPage and ShowPreviousPage, so the old and new state share it.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details.state

import life.league.healthjourney.activities.ActivityLogger
import life.league.healthjourney.activities.activityToolbox.domain.models.ActivityToolboxDetails
import life.league.healthjourney.activities.activityToolbox.domain.models.ActivityToolboxDetails.Status.ACTIVE
import life.league.healthjourney.activities.activityToolbox.domain.models.ActivityToolboxDetails.Status.UNKNOWN
import life.league.healthjourney.activities.activityToolbox.domain.models.Page
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ActivityToolboxComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ActivityToolboxInputComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ValidationResult
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.ActivityToolboxDetailsOutcome
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.CloseDetailsActivity
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.DismissError
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.Error
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.LoadActivityDetails
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.MarkDetailsActivityDone
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.OpenLink
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.PersistQuestionAnswersFailed
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.PressNextButton
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.RemoveActivity
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.ResetOngoingNetworkCall
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.SetPendingCtaUrl
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.ShowActivityDeletedDialog
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.ShowActivityRemovalConfirmation
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.ShowExitConfirmationDialog
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.ShowMoreBottomSheet
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.ShowNextPage
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.ShowPreviousPage
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.UpdateInputComponentAnswer
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction.UpdateRequired
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState.ErrorType

/**
 * Implemented as a plain two-argument function type, so it can be passed wherever a (state,
 * action) -> state function is expected; it holds no fields.
 */
class ActivityToolboxDetailsReducer : Function2<ActivityToolboxDetailsState, ActivityToolboxDetailsAction, ActivityToolboxDetailsState> {

    /**
     * The when is used as an expression, so every action type must be handled; OpenLink and
     * TrackActivityToolboxAnalytics return state unchanged.
     */
    override fun invoke(
        state: ActivityToolboxDetailsState,
        action: ActivityToolboxDetailsAction
    ): ActivityToolboxDetailsState = when (action) {
        is LoadActivityDetails -> state.copy(
            loading = true,
            ongoingNetworkCall = true
        )

        is ActivityToolboxDetailsOutcome -> {
            // An UNKNOWN status is only logged; the details are still stored below like any other
            // status.
            if (action.activityDetails.status == UNKNOWN) {
                ActivityLogger.e(
                    TAG,
                    "Unknown activity status",
                    metaData = mapOf("activityId" to action.activityDetails.activityId)
                )
            }
            state.copy(
                activityDetails = action.activityDetails,
                error = ErrorType.None,
                loading = false,
            )
        }

        is ShowNextPage -> {
            // An explicit pageIndex from the action wins; otherwise the page after the current one
            // is taken, e.g. currentPage 1 with no index gives 2.
            val nextPageIndex = action.pageIndex?.toInt() ?: (state.currentPage + 1)
            // With 3 pages, index 3 fails this check, so the current page is kept but the validity
            // and network flags are still cleared.
            val shouldShowPage = nextPageIndex < state.activityDetails.pages.count()
            if (shouldShowPage) {
                // Keeps the stack as the visited path: an index already on it trims the stack back
                // to that index, a new one is appended, so ShowPreviousPage can retrace jumps
                // instead of stepping back by one.
                state.navigationStack.popUntilOrAdd(nextPageIndex)
                state.copy(
                    currentPage = nextPageIndex,
                    validPage = false,
                    ongoingNetworkCall = false,
                    onScreenComponentError = state.onScreenComponentError.reset()
                )
            } else {
                state.copy(
                    validPage = false,
                    ongoingNetworkCall = false
                )
            }
        }

        PressNextButton -> {
            if (state.ongoingNetworkCall) {
                // ignores the press while a network call is ongoing
                state
            } else {
                // We save changes before going to next page
                // We also use this to validate components if user tries to go to next page without answering

                // we make copy because this list will be modified later
                val components =
                    state.activityDetails.pages[state.currentPage].components.toMutableList()
                // Yields one Boolean per input component, true when it validated, and drops other
                // components through null; every validated copy, failed or not, replaces the
                // original at the same index so the validation outcome is kept on the page.
                val validationResult = components.mapIndexedNotNull { index, component ->
                    if (component is ActivityToolboxInputComponent<*>) {
                        val result = component.validateComponent()
                        when (result) {
                            is ValidationResult.Failed<*> -> {
                                components[index] = result.updatedComponent
                                false
                            }

                            is ValidationResult.Success<*> -> {
                                components[index] = result.updatedComponent
                                true
                            }
                        }
                    } else {
                        null
                    }
                }

                val updatedPage =
                    state.activityDetails.pages[state.currentPage].copy(components = components)
                val updatedPages = state.activityDetails.pages.toMutableList()
                updatedPages[state.currentPage] = updatedPage

                // Worked values: results [true, false] give validPage false, ongoingNetworkCall
                // false and an error; [true, true] or a page with no inputs ([]) give validPage
                // true and ongoingNetworkCall true, which makes later presses return early until
                // the flag is cleared.
                state.copy(
                    activityDetails = state.activityDetails.copy(pages = updatedPages),
                    validPage = validationResult.all { it },
                    ongoingNetworkCall = !validationResult.any { !it },
                    onScreenComponentError = state.onScreenComponentError.new(validationResult.any { !it })
                )
            }
        }

        ShowPreviousPage -> {
            // getPreviousPage drops the current page from the stack and reads the one below, so
            // [0, 2, 5] yields 2; a stack with one or no entry yields null and the index falls
            // back to currentPage - 1.
            val prevPageIndex = state.navigationStack.getPreviousPage<Int>()?.toInt()
                ?: (state.currentPage - 1)
            // On the first page the fallback is -1 and state is returned unchanged, though a
            // one-entry stack has already lost its entry by then.
            val shouldGoBackAPage = prevPageIndex >= 0
            if (shouldGoBackAPage) {
                state.copy(
                    currentPage = prevPageIndex,
                    navigationStack = state.navigationStack,
                    onScreenComponentError = state.onScreenComponentError.reset()
                )
            } else {
                state
            }
        }
        CloseDetailsActivity -> {
            // Clearing ongoingNetworkCall and the delight dialog along with closeActivity leaves
            // no pending flag behind while the screen closes.
            state.copy(
                error = ErrorType.None,
                loading = false,
                ongoingNetworkCall = false,
                closeActivity = true,
                showDelightDialog = false
            )
        }
        is MarkDetailsActivityDone -> {
            // An ACTIVE activity is not closed here but raises the delight dialog instead; any
            // other status closes the screen directly.
            val markDone = state.activityDetails.status != ACTIVE
            state.copy(
                error = ErrorType.None,
                closeActivity = markDone,
                showDelightDialog = !markDone
            )
        }

        is OpenLink -> state

        is Error -> state.copy(
            error = ErrorType.GenericMessage(action.message, action.throwable),
            loading = false,
            showDelightDialog = false
        )

        is UpdateRequired -> {
            ActivityLogger.e(
                TAG,
                "Activity toolbox assessments input feature flag disabled for activity with input components",
                metaData = mapOf(
                    "activityId" to action.activityId
                )
            )
            state.copy(
                error = ErrorType.UnsupportedAppVersion,
                loading = false,
                showDelightDialog = false
            )
        }
        is ShowExitConfirmationDialog -> {
            state.copy(
                showExitDialog = action.show
            )
        }
        is PersistQuestionAnswersFailed -> {
            // Clearing ongoingNetworkCall lets PressNextButton run again after a failed save
            // instead of being ignored.
            state.copy(
                error = ErrorType.PersistAnswersFailed(action.throwable),
                loading = false,
                ongoingNetworkCall = false
            )
        }
        is DismissError -> {
            // With an empty pages list there is no page behind the error, so dismissing it also
            // closes the screen.
            state.copy(
                error = ErrorType.None,
                loading = false,
                closeActivity = state.activityDetails.pages.isEmpty()
            )
        }

        is TrackActivityToolboxAnalytics -> state
        is SetPendingCtaUrl -> {
            // Stores the link and whether to close after opening it, and clears the loading,
            // network and delight flags at the same time.
            state.copy(
                loading = false,
                ongoingNetworkCall = false,
                showDelightDialog = false,
                pendingCtaUrl = action.url,
                pendingCtaCloseActivity = action.closeActivity
            )
        }

        is ShowMoreBottomSheet -> {
            state.copy(
                showMoreBottomSheet = action.show
            )
        }

        is ShowActivityRemovalConfirmation -> {
            // Opening or closing the removal confirmation always hides the more sheet, even when
            // action.show is false.
            state.copy(
                showMoreBottomSheet = false,
                showActivityRemovalConfirmationDialog = action.show
            )
        }

        // Loading set here is cleared by ShowActivityDeletedDialog or by an Error action.
        RemoveActivity -> {
            state.copy(
                loading = true,
                showActivityRemovalConfirmationDialog = false
            )
        }

        ShowActivityDeletedDialog -> {
            state.copy(
                loading = false,
                showActivityDeletedDialog = true,
                showDelightDialog = false
            )
        }

        is UpdateInputComponentAnswer<*> -> {
            // Answers always target the current page; the component is found there by equality in
            // the helper below.
            validateAndUpdateInputComponent(
                state = state,
                component = action.component,
                answer = action.answer,
                pageNumber = state.currentPage
            )
        }

        is ResetOngoingNetworkCall -> {
            state.copy(
                ongoingNetworkCall = false
            )
        }
    }

    /**
     * Applies answer to component and, only when validation succeeds and the component is found on
     * pageNumber, writes the updated component into a copy of that page; a failed validation or a
     * component missing from the page returns state unchanged, so a rejected answer never reaches
     * the stored details.
     */
    private fun <R, T> validateAndUpdateInputComponent(
        state: ActivityToolboxDetailsState,
        component: ActivityToolboxInputComponent<T>,
        answer: R,
        pageNumber: Int
    ): ActivityToolboxDetailsState {
        val components =
            state.activityDetails.pages[pageNumber].components.toMutableList()
        // indexOf compares with equals and returns -1 when no equal component is on the page,
        // which the Success branch checks.
        val componentIndex = components.indexOf(component as ActivityToolboxComponent)

        // answer is cast to the component's value type T, which is unchecked at run time because
        // of type erasure.
        return when (val result = component.validateInputAndUpdate(answer as T)) {
            is ValidationResult.Failed<*> -> {
                state
            }

            is ValidationResult.Success<*> -> {
                if (componentIndex != -1) {
                    components[componentIndex] = result.updatedComponent
                    updateQuestionComponentState(state, pageNumber, components)
                } else {
                    state
                }
            }
        }
    }

    /**
     * Rebuilds the pages list with one copied page holding the given components, leaves the other
     * pages as they were, and returns a state with copied activity details.
     */
    private fun updateQuestionComponentState(
        state: ActivityToolboxDetailsState,
        pageNumber: Int,
        components: List<ActivityToolboxComponent>
    ): ActivityToolboxDetailsState {
        val updatedPage =
            state.activityDetails.pages[pageNumber].copy(components = components)
        val updatedPages = state.activityDetails.pages.toMutableList()
        updatedPages[pageNumber] = updatedPage

        return state.copy(activityDetails = state.activityDetails.copy(pages = updatedPages))
    }

    /**
     * The key is the current time in milliseconds, so each Next press gives a new key even when
     * hasError repeats, e.g. two failed presses in a row still produce different keys.
     */
    private fun ComponentError.new(hasError: Boolean) = copy(
        key = System.currentTimeMillis(),
        hasError = hasError
    )

    /**
     * Treats the last element as the current page: it is removed and the new last element, the
     * previous page, is returned without removing it, e.g. [0, 1] becomes [0] and returns 0, while
     * [0] becomes [] and returns null.
     */
    private fun <T> ArrayDeque<T>.getPreviousPage(): T? =
        if (isEmpty()) {
            null
        } else {
            removeLast()
            lastOrNull()
        }

    /**
     * Example: on [0, 1, 2], element 1 trims the stack to [0, 1] and element 3 grows it to [0, 1,
     * 2, 3]; the loop returns once the element is on top, so an element already present is never
     * added twice.
     */
    private fun <T> ArrayDeque<T>.popUntilOrAdd(element: T) {
        if (element !in this) {
            addLast(element)
        } else {
            while (isNotEmpty()) {
                if (last() != element) {
                    removeLast()
                } else {
                    return
                }
            }
        }
    }

    companion object {
        /**
         * Tag for both error logs, for the unknown status and for UpdateRequired.
         */
        private const val TAG = "ActivityToolboxScreenReducer"
    }
}
