/*
 * Handles a LoadTabData action by loading a user challenge's details and then dispatching the view
 * actions that fill the activities tab. invoke resolves the user's time zone once, collects the
 * challenge-details flow and, on success, chooses the up-next section by challenge status before
 * fetching completed and then missed activities. Each section fetch dispatches its own data or
 * error action and only logs failures, so one failing section does not stop the later ones. A flag
 * kept on the instance makes the screen-loaded analytics event fire at most once across
 * invocations.
 */
package life.league.healthjourney.challenges.challenge.landing.activities.state

import kotlinx.coroutines.flow.first
import life.league.core.state.SideEffect
import life.league.core.util.Log
import life.league.healthjourney.challenges.analytics.ChallengeLandingScreenAnalytics
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.challenges.challenge.repository.models.ChallengeActivity
import life.league.healthjourney.challenges.challenge.repository.models.UserChallenge
import life.league.healthjourney.challenges.challenge.usecase.FetchChallengeActivitiesUseCase
import life.league.healthjourney.challenges.challenge.usecase.FetchUserTimeZoneUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetChallengeDetailsUseCase
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import java.util.TimeZone

/**
 * All view changes go out through the dispatcher passed to invoke; the private loaders forward
 * that same callback.
 */
internal class LoadChallengeActivitiesSideEffect(
    private val fetchChallengeActivities: FetchChallengeActivitiesUseCase,
    private val getUserChallenge: GetChallengeDetailsUseCase,
    private val fetchUserTimeZoneUseCase: FetchUserTimeZoneUseCase,
    private val analytics: ChallengeLandingScreenAnalytics
) : SideEffect<ChallengeLandingActivitiesViewState, ChallengeLandingActivitiesViewAction> {

    /**
     * Lives as long as the instance and is never reset here, so a second LoadTabData on the same
     * instance loads the data again but sends no further analytics.
     */
    private var hasSentScreenLoadedEvent = false

    /**
     * Asks for ACTIVE and UPCOMING activities in one request, then keeps only the active ones. For
     * example, fetched [A active, B upcoming] shows [A], while [B upcoming, C upcoming] shows
     * both.
     */
    private suspend fun loadAvailableActivities(
        userChallengeId: String,
        userTimeZone: TimeZone,
        dispatchAction: (ChallengeLandingActivitiesViewAction) -> Unit
    ) {
        fetchChallengeActivities(
            userChallengeId, listOf(
                ChallengeActivity.Status.ACTIVE.text,
                ChallengeActivity.Status.UPCOMING.text
            )
        ).collect { result ->
            when (result) {
                is Success -> {
                    val activeActivities = result.response.filter { activity ->
                        activity.status == ChallengeActivity.Status.ACTIVE.text
                    }
                    // Show the active activities, or every fetched one when none is active.
                    dispatchAction(
                        ChallengeLandingActivitiesViewAction.ShowUpNextSectionData(
                            data = activeActivities.ifEmpty { result.response },
                            userTimeZone = userTimeZone
                        )
                    )
                }
                is Failure -> {
                    dispatchAction(ChallengeLandingActivitiesViewAction.ShowUpNextSectionError)
                    logError(result.errorResponse, result.throwable)
                }
            }
        }
    }

    /**
     * Missed covers both EXPIRED and REMOVED statuses, and the list is passed on unfiltered.
     */
    private suspend fun loadMissedActivities(
        userChallengeId: String,
        userTimeZone: TimeZone,
        dispatchAction: (ChallengeLandingActivitiesViewAction) -> Unit
    ) {
        fetchChallengeActivities(
            userChallengeId,
            listOf(ChallengeActivity.Status.EXPIRED.text, ChallengeActivity.Status.REMOVED.text)
        ).collect { result ->
            when (result) {
                is Success -> {
                    dispatchAction(
                        ChallengeLandingActivitiesViewAction.ShowMissedSectionData(
                            data = result.response,
                            userTimeZone = userTimeZone
                        )
                    )
                }
                is Failure -> {
                    dispatchAction(ChallengeLandingActivitiesViewAction.ShowMissedSectionError)
                    logError(result.errorResponse, result.throwable)
                }
            }
        }
    }

    /**
     * Dispatches one data or error action per emission of the fetch flow.
     */
    private suspend fun loadCompletedActivities(
        userChallengeId: String,
        userTimeZone: TimeZone,
        dispatchAction: (ChallengeLandingActivitiesViewAction) -> Unit
    ) {
        fetchChallengeActivities(
            userChallengeId, listOf(ChallengeActivity.Status.COMPLETED.text)
        ).collect { result ->
            when (result) {
                is Success -> {
                    dispatchAction(
                        ChallengeLandingActivitiesViewAction.ShowCompletedSectionData(
                            data = result.response,
                            userTimeZone = userTimeZone
                        )
                    )
                }
                is Failure -> {
                    dispatchAction(ChallengeLandingActivitiesViewAction.ShowCompletedSectionError)
                    logError(result.errorResponse, result.throwable)
                }
            }
        }
    }

    /**
     * Both conditions must hold. A user with 5 of 5 activities and a completed date counts as
     * done. 5 of 5 with no date, or a date with 4 of 5, does not.
     */
    private fun isUserChallengeCompleted(userChallenge: UserChallenge) =
        userChallenge.completedDate != null && userChallenge.completedActivities == userChallenge.challenge.totalActivities

    /**
     * The throwable defaults to null for validation errors that have no exception behind them.
     */
    private fun logError(errorMessage: String, throwable: Throwable? = null) =
        Log.e(TAG, errorMessage, throwable)


    override suspend fun invoke(
        dispatcher: (ChallengeLandingActivitiesViewAction) -> Unit,
        state: ChallengeLandingActivitiesViewState,
        action: ChallengeLandingActivitiesViewAction
    ) {
        // Every other action is ignored, so this side effect reacts only to tab loads.
        if (action !is ChallengeLandingActivitiesViewAction.LoadTabData) return

        val userChallengeId = action.challengeId
        // A null id ends the load with the whole-screen error before any network call.
        if (userChallengeId == null) {
            dispatcher(ChallengeLandingActivitiesViewAction.ShowScreenError)
            logError("Cannot fetch challenge details for null id")
            return
        }

        // Only the first emission of the time-zone flow is used; null falls back to the device's
        // default zone, which then formats every section.
        val userTz = fetchUserTimeZoneUseCase().first() ?: TimeZone.getDefault()

        // The whole branch runs again for each emission, so a details flow that emits twice
        // triggers the loading state and the section fetches twice.
        getUserChallenge(userChallengeId).collect { result ->
            when (result) {
                is Success -> {
                    val challengeId = result.response.id
                    // The activity fetches use the user challenge's own id, not challenge.id,
                    // which goes only to analytics.
                    if (challengeId == null) {
                        dispatcher(ChallengeLandingActivitiesViewAction.ShowScreenError)
                        logError("Cannot fetch activities for null user challenge id")
                        return@collect
                    }
                    // The loading state is dispatched before any section result so the sections
                    // show progress first.
                    dispatcher(ChallengeLandingActivitiesViewAction.ShowSectionsLoadingState)
                    val challenge = result.response.challenge
                    if (!hasSentScreenLoadedEvent) {
                        analytics.trackScreenLoaded(
                            challengeTitle = challenge.title,
                            challengeId = challenge.id,
                            challengeStatus = challenge.status.text,
                            tabName = "activities"
                        )
                        hasSentScreenLoadedEvent = true
                    }
                    // UPCOMING returns before the completed and missed fetches. ACTIVE loads
                    // up-next activities unless the user has finished them all. CLOSED shows the
                    // closed up-next state. Any other status returns without fetching any section.
                    when (challenge.status) {
                        Challenge.Status.UPCOMING -> {
                            dispatcher(ChallengeLandingActivitiesViewAction.ShowUpcomingState)
                            return@collect
                        }

                        Challenge.Status.ACTIVE -> if (isUserChallengeCompleted(result.response)) {
                            dispatcher(ChallengeLandingActivitiesViewAction.ShowUpNextSectionClosedState)
                        } else {
                            loadAvailableActivities(challengeId, userTz, dispatcher)
                        }

                        Challenge.Status.CLOSED -> dispatcher(
                            ChallengeLandingActivitiesViewAction.ShowUpNextSectionClosedState
                        )

                        else -> return@collect
                    }
                    // Collection suspends here, so missed activities are fetched only after the
                    // completed-activities collection ends.
                    loadCompletedActivities(challengeId, userTz, dispatcher)
                    loadMissedActivities(challengeId, userTz, dispatcher)
                }
                is Failure -> {
                    // A details failure shows the whole-screen error and no section is fetched.
                    dispatcher(ChallengeLandingActivitiesViewAction.ShowScreenError)
                    logError(result.errorResponse, result.throwable)
                }
            }
        }
    }

    companion object {
        private const val TAG = "LoadChallengeActivitiesSideEffect"
    }
}
