/*
 * Turns a stream of user-challenge load states into the footer shown under the challenge landing
 * pager, and sends one-off navigation events when the user signs up. Each Loaded value is cached
 * in userChallenge. Unless the user can still join, which forces the sign-up button, the footer
 * then follows the selected landing tab. On the Overview tab it shows an ended, completed or
 * sign-up-passed banner based on enrolment and status. On the Leaderboard tab it follows the
 * selected leaderboard tab to load an individual or team rank. The UI reports tab changes through
 * the two selection methods, which write the state flows that uiState switches on.
 */
package life.league.healthjourney.challenges.challenge.landing.footer

import java.time.ZoneId
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import life.league.core.extension.state
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.challenges.analytics.ChallengeLandingScreenAnalytics
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.isTeamsEnabled
import life.league.healthjourney.challenges.challenge.landing.LandingPagerTab
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.challenges.challenge.repository.models.Challenge.Status.CLOSED
import life.league.healthjourney.challenges.challenge.repository.models.Challenge.Status.UPCOMING
import life.league.healthjourney.challenges.challenge.repository.models.Challenge.Type.GROUP
import life.league.healthjourney.challenges.challenge.repository.models.Challenge.Type.SOLO
import life.league.healthjourney.challenges.challenge.repository.models.LeaderboardEntry
import life.league.healthjourney.challenges.challenge.repository.models.UserChallenge
import life.league.healthjourney.challenges.challenge.repository.models.isEnrollmentClosed
import life.league.healthjourney.challenges.challenge.repository.models.isUserEnrolled
import life.league.healthjourney.challenges.challenge.repository.models.canUserJoinChallenge
import life.league.healthjourney.challenges.challenge.repository.models.toLeaderboardEntryUiModel
import life.league.healthjourney.challenges.challenge.leaderboard.LeaderboardType
import life.league.healthjourney.challenges.challenge.usecase.GetTeamLeaderboardRankUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetUserChallengeLeaderboardRankUseCase
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.WearablesData
import life.league.healthjourney.challenges.components.LeaderboardTab
import life.league.healthjourney.challenges.utils.FormatDateContext
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import java.util.Locale

/**
 * The incoming flow is collected eagerly from construction, so footer state is computed even
 * before the screen subscribes; locale is used only for date formatting.
 */
class ChallengeLandingFooterViewModel(
    private val getUserChallengeLeaderboardRankUseCase: GetUserChallengeLeaderboardRankUseCase,
    private val getTeamLeaderboardRankUseCase: GetTeamLeaderboardRankUseCase,
    private val analytics: ChallengeLandingScreenAnalytics,
    private val locale: Locale = Locale.getDefault(),
    userChallengeFlow: Flow<State<UserChallenge>>
) : ViewModel() {

    /**
     * Holds the challenge from the latest Loaded state; later Loading or Failed states leave it
     * untouched, so sign-up clicks keep using the last loaded data.
     */
    private var userChallenge: UserChallenge? = null

    /**
     * Buffered so that navigation events sent before the screen collects are held instead of
     * dropped; receiveAsFlow hands each event to only one collector.
     */
    private val eventsChannel = Channel<Event>(Channel.BUFFERED)
    val eventsFlow = eventsChannel.receiveAsFlow()

    /**
     * Starts on Overview; each change restarts the inner flow in uiState through flatMapLatest.
     */
    private var selectedLandingTab: MutableStateFlow<LandingPagerTab> = MutableStateFlow(LandingPagerTab.Overview)

    /**
     * Starts on INDIVIDUAL and has an effect only while the Leaderboard landing tab is selected.
     */
    private var selectedLeaderboardTab: MutableStateFlow<LeaderboardTab> = MutableStateFlow(LeaderboardTab.INDIVIDUAL)


    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState = userChallengeFlow.onEach {
        // Runs before flatMapLatest, so getOverviewFooter reads the same challenge that triggered
        // the switch.
        if (it is Loaded) {
            userChallenge = it.data
        }
    }.flatMapLatest { challenge ->
        when (challenge) {
            is Loaded -> {
                // A joinable challenge shows the sign-up button on every tab and ignores tab
                // changes until a new challenge state arrives.
                if (challenge.data.canUserJoinChallenge()) flowOf(
                    ChallengeLandingFooterUiState.SignUpButton(
                        WearablesData(
                            challenge.data.challenge.dataPoints?.toTypedArray()
                        )
                    )
                ) else {
                    // Each tab change cancels the previous footer flow, so leaving Leaderboard
                    // stops a pending rank load.
                    selectedLandingTab.flatMapLatest {
                        when (it) {
                            LandingPagerTab.Overview -> getOverviewFooter(userChallenge)
                            LandingPagerTab.Highlights -> flowOf(ChallengeLandingFooterUiState.Empty)
                            LandingPagerTab.Leaderboard -> getLeaderboardRankFlow(challenge.data.challenge)
                            LandingPagerTab.Activities -> flowOf(ChallengeLandingFooterUiState.Empty)
                        }
                    }
                }
            }
            is Failed, is Loading, is Uninitialized -> {
                // While the challenge reloads or after a failure, the footer is hidden instead of
                // keeping its previous state.
                flowOf(ChallengeLandingFooterUiState.Empty)
            }
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        ChallengeLandingFooterUiState.Empty
    )

    /**
     * Returns a flow that reloads the rank whenever the leaderboard tab changes: the individual
     * tab asks for the user's rank, the global tab for the rank of the user's team. Upcoming
     * challenges get Empty instead of a rank. Each load emits Loading first, so the footer shows
     * progress before the use case answers, and every state is wrapped in UserRank.
     */
    private fun getLeaderboardRankFlow(
        challenge: Challenge
    ): Flow<ChallengeLandingFooterUiState> {
        return selectedLeaderboardTab.flatMapLatest { leaderboardTab ->
            if (challenge.status != UPCOMING) {
                when (leaderboardTab) {
                    LeaderboardTab.INDIVIDUAL -> getUserChallengeLeaderboardRankUseCase.invoke(
                        challenge.id
                    )
                        .map { outcome -> mapSuccess(outcome, LeaderboardType.INDIVIDUAL) }

                    LeaderboardTab.GLOBAL -> getTeamLeaderboardRankUseCase.invoke(
                        challenge.id,
                        challenge.team?.id ?: ""
                    )
                        .map { outcome -> mapSuccess(outcome, LeaderboardType.GLOBAL) }

                }.state().onStart { emit(Loading()) }.map { ChallengeLandingFooterUiState.UserRank(it) }
            } else {
                flowOf(ChallengeLandingFooterUiState.Empty)
            }
        }
    }

    /**
     * Keeps the outcome's shape. A Success payload becomes a UI model tagged with the leaderboard
     * type, and a Failure passes through unchanged so the error still reaches the footer.
     */
    private fun mapSuccess(
        outcome: Outcome<LeaderboardEntry>,
        type: LeaderboardType
    ): Outcome<LeaderboardEntryUiModel> = when (outcome) {
        is Success -> Success(outcome().toLeaderboardEntryUiModel(type))
        is Failure -> outcome
    }

    /**
     * Picks one fixed footer for the Overview tab from the cached challenge, checked in this
     * order: sign-up period passed, ended, completed, else Empty. A null challenge counts as not
     * enrolled with enrolment open, so it yields Empty. The type defaults to GROUP only to choose
     * which date to show.
     */
    private fun getOverviewFooter(
        userChallenge: UserChallenge?
    ): Flow<ChallengeLandingFooterUiState> {
        val challengeStatus = userChallenge?.challenge?.status
        val isUserEnrolled = userChallenge?.isUserEnrolled() ?: false
        val isEnrollmentClosed = userChallenge?.isEnrollmentClosed() ?: false
        val challengeType = userChallenge?.challenge?.type ?: GROUP

        // Skipped for closed challenges, so an unenrolled user sees no banner once the challenge
        // itself is over.
        if (!isUserEnrolled && isEnrollmentClosed && challengeStatus != CLOSED) {
            return flowOf(ChallengeLandingFooterUiState.SignUpPeriodPassed)
        }
        if (isChallengeEnded(isUserEnrolled, challengeStatus, userChallenge)) {
            // Solo challenges end per user, so they show the user's completion date; group
            // challenges show the shared end date.
            val completedDate = when (challengeType) {
                SOLO -> userChallenge?.completedDate
                GROUP -> userChallenge?.challenge?.endDate
            }
            // The date is formatted in the challenge's user zone when known, otherwise in the
            // device zone.
            return flowOf(
                ChallengeLandingFooterUiState.ChallengeEnded(
                    completedDate,
                    formatDateContext = FormatDateContext(
                        userZoneId = userChallenge?.challenge?.userZoneId ?: ZoneId.systemDefault(),
                        locale = locale,
                    )
                )
            )
        }
        if (isChallengeCompleted(isUserEnrolled, challengeStatus, userChallenge)) {
            val completedDate = when (challengeType) {
                SOLO -> userChallenge?.completedDate
                GROUP -> userChallenge?.challenge?.endDate
            }
            return flowOf(
                ChallengeLandingFooterUiState.ChallengeCompleted(
                    completedDate,
                    formatDateContext = FormatDateContext(
                        userZoneId = userChallenge?.challenge?.userZoneId ?: ZoneId.systemDefault(),
                        locale = locale
                    )
                )
            )
        }
        return flowOf(ChallengeLandingFooterUiState.Empty)
    }

    /**
     * True when an enrolled user's closed challenge has every activity done and a completion date,
     * for example 5 of 5.
     */
    private fun isChallengeCompleted(
        isUserEnrolled: Boolean,
        challengeStatus: Challenge.Status?,
        userChallenge: UserChallenge?
    ) = isUserEnrolled && challengeStatus == CLOSED &&
            userChallenge?.completedActivities == userChallenge?.totalActivities &&
            userChallenge?.completedDate != null

    /**
     * The elvis operators bind tighter than <, so missing counts compare as 0; for example, 3 of 5
     * done with a completion date gives true. This check needs fewer done than total, while
     * isChallengeCompleted needs equal counts, so at most one holds; when more are done than the
     * total, neither holds.
     */
    private fun isChallengeEnded(
        isUserEnrolled: Boolean,
        challengeStatus: Challenge.Status?,
        userChallenge: UserChallenge?
    ) = (isUserEnrolled && challengeStatus == CLOSED) && (
            userChallenge?.completedActivities ?: 0 < userChallenge?.totalActivities ?: 0 &&
                    userChallenge?.completedDate != null)

    /**
     * Skips the block when no Loaded challenge has arrived yet, so early clicks do nothing.
     */
    private fun withUserChallenge(block: (UserChallenge) -> Unit) {
        userChallenge?.let { block(it) }
    }

    /**
     * Internal, so only callers in the same module can switch the footer's landing tab.
     */
    internal fun onLandingTabSelected(selectedTab: LandingPagerTab) {
        selectedLandingTab.value = selectedTab
    }

    /**
     * Changes the rank footer only while the Leaderboard landing tab is active; otherwise the
     * value is stored and used when that tab is selected.
     */
    fun onLeaderboardTabSelected(selectedTab: LeaderboardTab) {
        selectedLeaderboardTab.value = selectedTab
    }

    /**
     * Sends a navigation event with the challenge's id, team flag, details and wearable data
     * points, then records the click in analytics. Nothing happens if no challenge has loaded.
     */
    fun onSignUpButtonClicked() {
        withUserChallenge {
            with(it) {
                eventsChannel.trySend(
                    Event.NavigateToSignUpFlow(
                        challengeId = challenge.id,
                        userChallengeId = id,
                        isTeamEnabled = challenge.isTeamsEnabled(),
                        challengeDetailsNavModel = ChallengeDetailsNavModel(
                            challengeTitle = challenge.title,
                            challengeId = challenge.id,
                            challengeStatus = challenge.status.text
                        ),
                        wearablesData = WearablesData(challenge.dataPoints?.toTypedArray()),
                        challengeType = challenge.type.text
                    )
                )

                analytics.trackSignUpButtonClicked(
                    challengeTitle = challenge.title,
                    challengeId = challenge.id,
                    challengeStatus = challenge.status.text
                )
            }
        }
    }

    /**
     * One-off actions for the screen, read through eventsFlow instead of uiState so that they are
     * not replayed to new collectors.
     */
    sealed interface Event {
        data class NavigateToSignUpFlow(
            val challengeId: String,
            val userChallengeId: String?,
            val isTeamEnabled: Boolean,
            val challengeDetailsNavModel: ChallengeDetailsNavModel,
            val wearablesData: WearablesData,
            val challengeType: String,
        ) : Event
    }
}
