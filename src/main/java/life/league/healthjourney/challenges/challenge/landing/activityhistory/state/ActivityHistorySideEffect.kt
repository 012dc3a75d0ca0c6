/*
 * Loads a challenge's activity history when asked to, and reports the result back as actions. It
 * first resolves the user's time zone, then fetches the user's challenge record to get the user
 * challenge id and the challenge. With those it fetches the activities, filtered by status, and
 * dispatches either the mapped history data or ShowScreenError. The history type on the load
 * action picks the status filter: completed uses one status, while missed combines expired and
 * removed. ActivityHistoryStateReducer turns these dispatched actions into
 * ActivityHistoryViewState.
 */
package life.league.healthjourney.challenges.challenge.landing.activityhistory.state

import java.util.TimeZone
import kotlinx.coroutines.flow.first
import life.league.core.state.SideEffect
import life.league.core.util.Log
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.challenges.challenge.landing.activities.ChallengesActivityType
import life.league.healthjourney.challenges.challenge.landing.activities.mapper.mapCompletedActivities
import life.league.healthjourney.challenges.challenge.landing.activities.mapper.mapMissedActivities
import life.league.healthjourney.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.challenges.challenge.usecase.FetchChallengeActivitiesUseCase
import life.league.healthjourney.challenges.challenge.usecase.FetchUserTimeZoneUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetChallengeDetailsUseCase
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * Each of the three use cases returns a flow. invoke works only from the action and never reads
 * the incoming state.
 */
internal class ActivityHistorySideEffect(
    private val fetchChallengeActivities: FetchChallengeActivitiesUseCase,
    private val getUserChallenge: GetChallengeDetailsUseCase,
    private val fetchUserTimeZoneUseCase: FetchUserTimeZoneUseCase,
) : SideEffect<ActivityHistoryViewState, ChallengeLandingActivitiesViewAction> {

    companion object {
        private const val TAG = "ActivityHistorySideEffect"
    }

    /**
     * Fetches activities with the completed status for this user challenge. It dispatches them
     * mapped by mapCompletedActivities in the user's time zone, with the challenge title as
     * heading. Each value the flow emits triggers its own dispatch, so a flow that emits more than
     * once updates the screen more than once.
     */
    private suspend fun loadCompletedActivities(
        userChallengeId: String,
        challenge: Challenge,
        userTimeZone: TimeZone,
        dispatch: (ChallengeLandingActivitiesViewAction) -> Unit,
    ) {
        fetchChallengeActivities.invoke(
            userChallengeId,
            listOf(HealthJourneyItemDetail.Status.COMPLETED.text)
        ).collect {
            when (it) {
                is Success -> {
                    dispatch(
                        ChallengeLandingActivitiesViewAction.ShowActivitiesHistoryData(
                            challengeName = challenge.title,
                            data = it.response.mapCompletedActivities(
                                userTimeZone = userTimeZone
                            )
                        )
                    )
                }
                is Failure -> {
                    dispatch(ChallengeLandingActivitiesViewAction.ShowScreenError)
                    logError(it.errorResponse, it.throwable)
                }
            }
        }
    }

    /**
     * Follows the same pattern as loadCompletedActivities but passes both the expired and the
     * removed status. Both kinds are therefore listed together as missed and mapped by
     * mapMissedActivities.
     */
    private suspend fun loadMissedActivities(
        userChallengeId: String,
        challenge: Challenge,
        userTimeZone: TimeZone,
        dispatch: (ChallengeLandingActivitiesViewAction) -> Unit,
    ) {
        fetchChallengeActivities.invoke(
            userChallengeId,
            listOf(
                HealthJourneyItemDetail.Status.EXPIRED.text,
                HealthJourneyItemDetail.Status.REMOVED.text
            )
        ).collect {
            when (it) {
                is Success -> {
                    dispatch(
                        ChallengeLandingActivitiesViewAction.ShowActivitiesHistoryData(
                            challengeName = challenge.title,
                            data = it.response.mapMissedActivities(
                                userTimeZone = userTimeZone
                            )
                        )
                    )
                }
                is Failure -> {
                    dispatch(ChallengeLandingActivitiesViewAction.ShowScreenError)
                    logError(it.errorResponse, it.throwable)
                }
            }
        }
    }

    /**
     * Every error path in this class logs through here under TAG. The throwable is left null for
     * errors the class raises itself, such as null ids, rather than ones that come from a failed
     * response.
     */
    private fun logError(errorMessage: String, throwable: Throwable? = null) {
        Log.e(TAG, errorMessage, throwable, true)
    }

    override suspend fun invoke(
        dispatcher: (ChallengeLandingActivitiesViewAction) -> Unit,
        state: ActivityHistoryViewState,
        action: ChallengeLandingActivitiesViewAction,
    ) {
        when (action) {
            is ChallengeLandingActivitiesViewAction.LoadActivitiesHistoryData -> {
                // A null challenge id cannot be looked up. The screen goes straight to its error
                // state and nothing is fetched.
                if (action.challengeId == null) {
                    dispatcher(ChallengeLandingActivitiesViewAction.ShowScreenError)
                    logError("Cannot fetch challenge details for null id")
                    return
                }
                // Only the first emitted time zone is used. If that value is null, the device
                // default is used instead, so dates can still be mapped.
                val userTimeZone =
                    fetchUserTimeZoneUseCase.invoke().first() ?: TimeZone.getDefault()
                getUserChallenge.invoke(action.challengeId)
                    .collect { challengeRes ->
                        when (challengeRes) {
                            is Success -> {
                                // This id is the user challenge id that the activity fetch needs,
                                // which differs from action.challengeId used for the lookup.
                                val userChallengeId = challengeRes.response.id
                                if (userChallengeId == null) {
                                    dispatcher(ChallengeLandingActivitiesViewAction.ShowScreenError)
                                    logError("Cannot fetch activities for null user challenge id")
                                    // return@collect only ends the handling of this emission;
                                    // collect keeps running for any later challenge emissions.
                                    return@collect
                                }
                                val challenge = challengeRes.response.challenge
                                // A history type that maps to neither MISSED nor COMPLETED falls
                                // to else and dispatches nothing. The reducer leaves the state in
                                // Loading from the load action.
                                when (ChallengesActivityType.from(action.historyType)) {
                                    ChallengesActivityType.MISSED -> {
                                        // The activity load suspends inside collect, so a later
                                        // challenge emission is handled only after this activity
                                        // flow completes.
                                        loadMissedActivities(
                                            userChallengeId,
                                            challenge,
                                            userTimeZone,
                                            dispatcher
                                        )
                                    }
                                    ChallengesActivityType.COMPLETED -> {
                                        loadCompletedActivities(
                                            userChallengeId,
                                            challenge,
                                            userTimeZone,
                                            dispatcher
                                        )
                                    }
                                    else -> {}
                                }
                            }
                            is Failure -> {
                                dispatcher(ChallengeLandingActivitiesViewAction.ShowScreenError)
                                logError(challengeRes.errorResponse, challengeRes.throwable)
                            }
                        }
                    }
            }
            else -> {}
        }
    }
}
