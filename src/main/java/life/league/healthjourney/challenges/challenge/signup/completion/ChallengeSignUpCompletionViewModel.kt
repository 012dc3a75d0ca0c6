/*
 * Runs the challenge sign-up for each incoming sign-up data value, exposes the outcome as UI
 * state, and sends one-off navigation events to the screen. Each new data emission restarts the
 * sign-up and cancels the previous run. The state flow emits Loading first, then the mapped
 * use-case result, whose completion UI depends on whether teams are enabled. Every click handler
 * first records an analytics event using the nav model's title, id and status, then queues an
 * event that the UI reads from eventsFlow. The screen-loaded analytics event fires once, when the
 * view model is constructed.
 */
package life.league.healthjourney.challenges.challenge.signup.completion

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import life.league.core.extension.mapSuccess
import life.league.core.extension.state
import life.league.core.observable.Failed
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.util.Refreshable
import life.league.core.util.SharingStartedLazilyUntil
import life.league.healthjourney.challenges.analytics.ChallengeSignUpFlowAnalytics
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.signup.ChallengeSignUpData
import life.league.healthjourney.challenges.challenge.usecase.ChallengeSignUpUseCase
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors

class ChallengeSignUpCompletionViewModel(
    private val challengeSignUpUseCase: ChallengeSignUpUseCase,
    challengeSignUpDataFlow: Flow<ChallengeSignUpData>,
    refreshable: Refreshable,
    private val analytics: ChallengeSignUpFlowAnalytics,
    private val challengeDetailsNavModel: ChallengeDetailsNavModel,
) : ViewModel(),
    Refreshable by refreshable {

    /**
     * Buffered so that events sent while nothing is collecting wait until the UI collects. The
     * trySend result is never checked, so an event that cannot be buffered is dropped silently.
     */
    private val eventsChannel = Channel<ChallengeSignUpCompletionEvent>(Channel.BUFFERED)

    /**
     * receiveAsFlow hands each event to one collector only, and consumes it once.
     */
    val eventsFlow = eventsChannel.receiveAsFlow()

    /**
     * Shared in viewModelScope starting from Uninitialized. The sharing policy is tied to
     * refreshFlow, which comes from the delegated Refreshable.
     */
    val state = challengeSignUpDataFlow
        .flatMapLatest { challengeSignUpData ->
            if (!challengeSignUpData.challengeId.isNullOrEmpty()) {
                // flatMapLatest cancels an in-flight sign-up when new data arrives. For example, a
                // second emission with another id stops collection of the first id's sign-up flow.
                signUpFlow(
                    challengeId = challengeSignUpData.challengeId,
                    trackingMode = challengeSignUpData.trackingMode,
                    isTeamEnabled = challengeSignUpData.isTeamsEnabled,
                )
            } else {
                // Without a challenge id there is nothing to sign up for
                flowOf(Failed<ChallengeSignUpCompletionUiState>(null as String?))
            }
        }
        .onStart {
            // Emitted before the upstream produces anything, so collectors see Loading until the
            // use case responds or the missing-id failure arrives.
            emit(Loading())
        }
        .logJourneyExperienceErrors(ChallengeSignUpCompletionViewModel::class.simpleName)
        .stateIn(
            scope = viewModelScope,
            started = SharingStartedLazilyUntil(refreshFlow),
            initialValue = Uninitialized()
        )

    init {
        // Runs at construction time, whether or not state is ever collected.
        analytics.trackSignUpSuccessScreenLoaded(
            challengeTitle = challengeDetailsNavModel.challengeTitle,
            challengeId = challengeDetailsNavModel.challengeId,
            challengeStatus = challengeDetailsNavModel.challengeStatus
        )
    }

    /**
     * With teams enabled the screen offers team actions (WithTeam); otherwise it shows
     * WithoutTeam.
     */
    private fun getCompletionUi(isTeamsEnabled: Boolean): CompletionUi {
        return if (isTeamsEnabled) {
            CompletionUi.WithTeam
        } else {
            CompletionUi.WithoutTeam
        }
    }

    private fun signUpFlow(
        challengeId: String,
        trackingMode: ChallengeSignUpData.TrackingMode,
        isTeamEnabled: Boolean,
    ) = challengeSignUpUseCase(
        challengeId = challengeId,
        trackingMode = trackingMode,
    ).mapSuccess {
        // Only successful results are mapped here. isTeamEnabled comes from the same data emission
        // that supplied the challenge id.
        ChallengeSignUpCompletionUiState(
            completionUi = getCompletionUi(isTeamEnabled)
        )
    }.state()

    /**
     * The close icon and the view-details button both end the flow with FinishSignUp. They differ
     * only in which analytics event they record.
     */
    val onCloseIconClicked: () -> Unit = {
        analytics.trackSignUpSuccessSkipButtonClicked(
            challengeDetailsNavModel.challengeTitle,
            challengeDetailsNavModel.challengeId,
            challengeDetailsNavModel.challengeStatus
        )
        eventsChannel.trySend(ChallengeSignUpCompletionEvent.FinishSignUp)
    }

    val onViewChallengeDetailsButtonClicked: () -> Unit = {
        analytics.trackViewChallengeDetailsButtonClicked(
            challengeDetailsNavModel.challengeTitle,
            challengeDetailsNavModel.challengeId,
            challengeDetailsNavModel.challengeStatus
        )
        eventsChannel.trySend(ChallengeSignUpCompletionEvent.FinishSignUp)
    }

    fun onCreateOrJoinTeamClicked() {
        analytics.trackCreateOrJoinTeamButtonClicked(
            challengeDetailsNavModel.challengeTitle,
            challengeDetailsNavModel.challengeId,
            challengeDetailsNavModel.challengeStatus
        )
        // Carries the nav model so the receiver knows which challenge the team action is for.
        eventsChannel.trySend(ChallengeSignUpCompletionEvent.OnCreateOrJoinTeam(challengeDetailsNavModel = challengeDetailsNavModel))
    }

    fun onGoToJourneyClicked() {
        analytics.trackGoToJourneyButtonClicked(
            challengeDetailsNavModel.challengeTitle,
            challengeDetailsNavModel.challengeId,
            challengeDetailsNavModel.challengeStatus
        )
        // This is the only handler that routes to the journey activities tab instead of finishing.
        eventsChannel.trySend(ChallengeSignUpCompletionEvent.NavigateToJourneyActivitiesTab)
    }

    fun onNotNowButtonClicked() {
        analytics.trackNotNowButtonClicked(
            challengeDetailsNavModel.challengeTitle,
            challengeDetailsNavModel.challengeId,
            challengeDetailsNavModel.challengeStatus
        )
        // Declining also finishes the sign-up flow, exactly like closing.
        eventsChannel.trySend(ChallengeSignUpCompletionEvent.FinishSignUp)
    }

    /**
     * Sealed, so a when over these events can cover all three without an else branch.
     */
    sealed interface ChallengeSignUpCompletionEvent {
        object NavigateToJourneyActivitiesTab : ChallengeSignUpCompletionEvent
        data class OnCreateOrJoinTeam(
            val challengeDetailsNavModel: ChallengeDetailsNavModel
        ) : ChallengeSignUpCompletionEvent
        object FinishSignUp : ChallengeSignUpCompletionEvent
    }
}
