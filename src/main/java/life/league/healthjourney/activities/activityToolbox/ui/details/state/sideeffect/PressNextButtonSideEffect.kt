package life.league.healthjourney.activities.activityToolbox.ui.details.state.sideeffect

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import life.league.core.state.SideEffect
import life.league.healthjourney.activities.ActivityLogger
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ActivityToolboxInputComponent
import life.league.healthjourney.activities.activityToolbox.domain.repository.ActivityToolboxRepository
import life.league.healthjourney.activities.activityToolbox.domain.usecase.EvaluateBranchingUseCase
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsAction
import life.league.healthjourney.activities.activityToolbox.ui.details.state.ActivityToolboxDetailsState
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * [PressNextButtonSideEffect] is used to figure out what to do when the next page button is clicked.
 * If the current page is not the last page, it sends the answer data and forwards the user to the next page
 * after a short delay.
 *
 * If the current page is the last page, it requests the [ActivityToolboxRepository] to persist the answer data.
 * Then based on the result, it either finishes the activity or dispatches a failure action.
 *
 * @property coroutineDispatcher the dispatcher the answers are sent on.
 */
class PressNextButtonSideEffect(
    private val repository: ActivityToolboxRepository,
    private val evaluateBranchingUseCase: EvaluateBranchingUseCase,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : SideEffect<ActivityToolboxDetailsState, ActivityToolboxDetailsAction> {

    override suspend fun invoke(
        dispatcher: (ActivityToolboxDetailsAction) -> Unit,
        state: ActivityToolboxDetailsState,
        action: ActivityToolboxDetailsAction
    ) {
        if (action is ActivityToolboxDetailsAction.PressNextButton) {
            // A press on an invalid page is ignored: nothing is sent and no action is dispatched.
            if (!state.validPage) {
                return
            }

            // An empty string stands in when the current page has no call to action.
            val ctaDeeplinkUrl = state.activityDetails.pages[state.currentPage].callToAction?.url ?: ""

            // The position-based check holds only when branching returns null.
            var isLastPage = state.currentPage == state.activityDetails.pages.size - 1

            val answeredQuestions = getAnsweredQuestions(state)

            // Evaluating/Calculating the index, where the user should be moved to after this
            // given page.
            val branchingPageIndex = evaluateBranchingUseCase.invoke(
                state.activityDetails.id,
                state.activityDetails.pages[state.currentPage].branchingLogic,
                answeredQuestions
            )

            // A branching result decides on its own whether this page counts as the last one.
            isLastPage = if (branchingPageIndex != null) branchingPageIndex == LAST_PAGE_INDEX else isLastPage

            // On the last page all answered questions are sent, otherwise only those of the
            // current page.
            val components = if (isLastPage) answeredQuestions else getQuestionsForCurrentPage(state)

            // Nothing to send, so move on right away.
            if (components.isEmpty()) {
                // With no input components there is nothing to send, so this branch dispatches
                // without the delay and without calling the repository.
                decideNextActions(
                    isLastPage,
                    state.activityDetails.status.isCompletable,
                    ctaDeeplinkUrl,
                    branchingPageIndex,
                    dispatcher
                )
                return
            }

            val response = withContext(coroutineDispatcher) {
                // The answers are sent while, unless on the last page, the next page
                // is shown after a short delay.
                val deferredResponse = async {
                    // Skipped questions are sent only with the final save, since before the last
                    // page it is not settled which pages will be visited.
                    repository.sendAnswers(
                        state.activityDetails.id,
                        state.activityDetails.userHealthCampaignId,
                        components,
                        if (isLastPage) getSkippedQuestions(state) else emptyList(),
                        isLastPage
                    )
                }
                if (!isLastPage) {
                    // On the last page the user is not moved on here.
                    delay(NEXT_BUTTON_CLICK_DELAY)
                    // The surrounding block runs on coroutineDispatcher, so the action is
                    // dispatched on the main thread.
                    withContext(Dispatchers.Main) {
                        dispatcher.invoke(ActivityToolboxDetailsAction.ShowNextPage(branchingPageIndex))
                    }
                }
                // The send is awaited only after ShowNextPage, so on a page that is not the last
                // the user has already moved on before the outcome is known.
                deferredResponse.await()
            }

            // A failure on a page that is not the last is neither dispatched nor logged; only the
            // return value reports it.
            val isResponseSuccess = handleResponse(response, isLastPage, dispatcher, state.activityDetails.activityId)

            // Only a successful save on the last page finishes the activity.
            if (isResponseSuccess && isLastPage) {
                // No next page index is passed because this call only ever finishes or closes the
                // activity.
                decideNextActions(
                    true,
                    state.activityDetails.status.isCompletable,
                    ctaDeeplinkUrl,
                    dispatch = dispatcher
                )
            }
        }
    }

    private fun decideNextActions(
        isLastPage: Boolean,
        isCompletable: Boolean,
        ctaUrl: String,
        nextPageIndex: Int? = null,
        dispatch: (ActivityToolboxDetailsAction) -> Unit
    ) {
        if (isLastPage) {
            // A completable activity is marked done with the call-to-action URL; otherwise the
            // details are just closed.
            if (isCompletable) {
                dispatch(ActivityToolboxDetailsAction.MarkDetailsActivityDone(ctaUrl))
            } else {
                dispatch(ActivityToolboxDetailsAction.CloseDetailsActivity)
            }
        } else {
            dispatch(ActivityToolboxDetailsAction.ShowNextPage(nextPageIndex))
        }
    }

    private fun handleResponse(
        response: Outcome<Unit>,
        isLastPage: Boolean,
        dispatch: (ActivityToolboxDetailsAction) -> Unit,
        activityId: String
    ): Boolean = when (response) {
        is Success -> true
        is Failure -> {
            if (isLastPage) {
                dispatch(
                    ActivityToolboxDetailsAction.PersistQuestionAnswersFailed(
                        message = response.errorResponse,
                        throwable = response.throwable
                    )
                )
                ActivityLogger.e(
                    tag = TAG,
                    message = "Error persisting activity answers on last page",
                    throwable = response.throwable,
                    metaData = mapOf(
                        "activityId" to activityId,
                        "httpErrorResponse" to response.requestError.toString(),
                        "jsonApiError" to response.jsonApiErrors.toString(),
                    )
                )
            }
            false
        }
    }

    private fun getQuestionsForCurrentPage(state: ActivityToolboxDetailsState): List<ActivityToolboxInputComponent<*>> = state.activityDetails.pages[state.currentPage].components.filterIsInstance<ActivityToolboxInputComponent<*>>()

    /**
     * Every input component of every page, whether visited or not; used only to derive the skipped
     * questions.
     */
    private fun getAllQuestions(state: ActivityToolboxDetailsState): List<ActivityToolboxInputComponent<*>> = state.activityDetails.pages.flatMap { it.components }.filterIsInstance<ActivityToolboxInputComponent<*>>()

    /**
     * Pages visited more than once count only once, in order of first visit; a stack of [0, 2, 2]
     * collects the input components of pages 0 and 2. Pages skipped by branching never count as
     * answered.
     */
    private fun getAnsweredQuestions(state: ActivityToolboxDetailsState): List<ActivityToolboxInputComponent<*>> = state.activityDetails.pages.let { pages ->
        state.navigationStack.toSet().map { index: Int -> pages[index] }
    }
        .flatMap { it.components }
        .filterIsInstance<ActivityToolboxInputComponent<*>>()

    /**
     * All the questions minus the answered ones, i.e. the skipped questions.
     */
    private fun getSkippedQuestions(state: ActivityToolboxDetailsState): List<ActivityToolboxInputComponent<*>> = getAllQuestions(state) - getAnsweredQuestions(state).toSet()

    private companion object {
        const val TAG = "PressNextButtonSideEffect"

        /**
         * @const NEXT_BUTTON_CLICK_DELAY is the delay from the next button click to navigating to
         * the next page.
         */
        const val NEXT_BUTTON_CLICK_DELAY = 500L

        /**
         * @const LAST_PAGE_INDEX is the branching result that marks the current page as the last one.
         */
        const val LAST_PAGE_INDEX = -1
    }
}
