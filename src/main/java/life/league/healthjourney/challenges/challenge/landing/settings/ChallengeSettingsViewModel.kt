/*
 * Turns the navigation arguments into fixed screen state and one-shot navigation events for the
 * challenge settings sheet. The state is computed once at construction from the leave flag and the
 * parsed challenge type. Each button handler pushes an event into a buffered channel, which the UI
 * collects through eventsFlow, and then logs the click to analytics.
 */
package life.league.healthjourney.challenges.challenge.landing.settings

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import life.league.healthjourney.challenges.analytics.ChallengeSettingsScreenAnalytics
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.repository.models.Challenge

class ChallengeSettingsViewModel(
  private val challengeSettingsNavArgs: ChallengeSettingsNavArgs,
  private val analytics: ChallengeSettingsScreenAnalytics
) : ViewModel() {

  /**
   * True only when the raw type string maps through Challenge.Type.from to GROUP; every other type
   * hides privacy settings.
   */
  private fun showPrivacySettingsButton(): Boolean =
    Challenge.Type.from(challengeSettingsNavArgs.challengeType) == Challenge.Type.GROUP

  sealed class Event {
    class NavigateToLeaveChallenge(
      val userChallengeId: String?,
      val challengeId: String,
      val challengeTitle: String,
      val challengeStatus: String,
      val challengeType: Challenge.Type,
    ) : Event()

    class NavigateToPrivacySettings(
      val userChallengeId: String,
      val challengeDetailsNavModel: ChallengeDetailsNavModel
    ) : Event()
  }

  /**
   * Exposed as a read-only StateFlow with no mutable reference kept, so the values fixed here
   * never change for this view model's lifetime.
   */
  val uiState: StateFlow<ChallengeSettingsUiState> =
    MutableStateFlow(
      ChallengeSettingsUiState(
        showLeaveChallenge = challengeSettingsNavArgs.userCanLeaveChallenge,
        showPrivacySettings = showPrivacySettingsButton()
      )
    )

  /**
   * The buffer holds events sent before the UI starts collecting, and receiveAsFlow hands each
   * event to a single collector, so a navigation event is delivered once.
   */
  private val eventsChannel = Channel<Event>(capacity = Channel.BUFFERED)
  val eventsFlow: Flow<Event> = eventsChannel.receiveAsFlow()

  /**
   * Sends the leave event even when userChallengeId is null, with the type parsed from its string,
   * then logs the click.
   */
  fun onLeaveChallengeButtonClicked() {
    eventsChannel.trySend(
      Event.NavigateToLeaveChallenge(
        userChallengeId = challengeSettingsNavArgs.userChallengeId,
        challengeId = challengeSettingsNavArgs.challengeId,
        challengeTitle = challengeSettingsNavArgs.challengeTitle,
        challengeStatus = challengeSettingsNavArgs.challengeStatus,
        challengeType = Challenge.Type.from(challengeSettingsNavArgs.challengeType)
      )
    )
    analytics.trackSettingsOptionButtonClicked(
      challengeTitle = challengeSettingsNavArgs.challengeTitle,
      challengeId = challengeSettingsNavArgs.challengeId,
      challengeStatus = challengeSettingsNavArgs.challengeStatus,
      buttonName = "settings menu - leave challenge"
    )
  }

  fun onPrivacySettingsButtonClicked() {
    // Without a userChallengeId no event is sent and the click has no visible effect, yet
    // analytics below still records it.
    challengeSettingsNavArgs.userChallengeId?.let {
      eventsChannel.trySend(
        Event.NavigateToPrivacySettings(
          userChallengeId = it,
          challengeDetailsNavModel = ChallengeDetailsNavModel(
            challengeTitle = challengeSettingsNavArgs.challengeTitle,
            challengeId = challengeSettingsNavArgs.challengeId,
            challengeStatus = challengeSettingsNavArgs.challengeStatus
          )
        )
      )
    }
    analytics.trackSettingsOptionButtonClicked(
      challengeTitle = challengeSettingsNavArgs.challengeTitle,
      challengeId = challengeSettingsNavArgs.challengeId,
      challengeStatus = challengeSettingsNavArgs.challengeStatus,
      buttonName = "settings menu - privacy"
    )
  }
}
