/*
 * Holds the state and navigation decisions for the challenge sign-up privacy policy step. Mutable
 * flows for the checkbox and its error are combined with a data usage text resource, chosen by
 * challenge type, into a lazily started state flow. UI callbacks update those flows, and the
 * sign-up callback sends one navigation event through a buffered channel exposed as eventsFlow.
 */
package life.league.healthjourney.challenges.challenge.signup.privacypolicy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

import life.league.devicescontract.DevicesAdapter
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.challenges.challenge.signup.ChallengeSignUpData
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors

class ChallengeSignUpPrivacyPolicyViewModel(
    private val dataPoints: Array<String>?,
    private val challengeType: String,
    private val devicesAdapter: DevicesAdapter,
) : ViewModel() {
    sealed interface Event {
        /**
         * A data class compares array properties by reference, so equals is overridden to compare
         * contents.
         */
        data class NavigateToSignUpDeviceConnectionScreen(val dataPoints: Array<String>) : Event {
            // Arrays are compared by content, not by reference
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as NavigateToSignUpDeviceConnectionScreen
                if (!dataPoints.contentEquals(other.dataPoints)) return false
                return true
            }

            override fun hashCode(): Int = dataPoints.contentHashCode()
        }

        data class NavigateToCompleteSignUp(
            val trackingMode: ChallengeSignUpData.TrackingMode = ChallengeSignUpData.TrackingMode.AUTOMATIC
        ) : Event

        object NavigateBack : Event
    }

    /**
     * The buffer holds events sent while nothing is collecting, so trySend does not drop them
     * until the buffer is full; receiveAsFlow hands each event to a single collector.
     */
    private val eventsChannel = Channel<Event>(Channel.BUFFERED)
    val eventsFlow = eventsChannel.receiveAsFlow()

    private val checkboxCheckedFlow = MutableStateFlow(
        ChallengeSignUpPrivacyPolicyUiState.DEFAULT.checkboxChecked
    )
    private val showCheckboxErrorFlow = MutableStateFlow(
        ChallengeSignUpPrivacyPolicyUiState.DEFAULT.showCheckboxError
    )
    val state = combine(
        checkboxCheckedFlow,
        showCheckboxErrorFlow
    ) { checkboxChecked, showCheckboxError ->
        ChallengeSignUpPrivacyPolicyUiState(
            checkboxChecked = checkboxChecked,
            showCheckboxError = showCheckboxError,
            dataUsageStringArray = when (Challenge.Type.from(challengeType)) {
                // The when lists SOLO and GROUP with no else branch, each mapping to its own
                // string array.
                Challenge.Type.SOLO -> R.array.challenge_sign_up_data_usage_solo_challenge
                Challenge.Type.GROUP -> R.array.challenge_sign_up_data_usage_group_challenge
            }
        )
    }
        .logJourneyExperienceErrors(tag = ChallengeSignUpPrivacyPolicyViewModel::class.simpleName)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = ChallengeSignUpPrivacyPolicyUiState.DEFAULT,
        )

    /**
     * The error flag becomes the inverse of the checkbox, so pressing without consent shows the
     * error. With consent, missing or empty data points complete with AUTOMATIC tracking. If at
     * least one data point is a type the coordinator marks supported, the flow goes to device
     * connection. Otherwise it completes with MANUAL tracking, which includes the case where there
     * is no coordinator.
     */
    val onSignUpButtonClicked: () -> Unit = {
        val isChecked = checkboxCheckedFlow.value
        showCheckboxErrorFlow.value = !isChecked
        if (isChecked) {
            val dataTypeList = dataPoints?.toList() ?: emptyList()
            val supportedDeviceConnectionDataTypes =
                devicesAdapter.devicesCoordinator?.stringsToDevicesDataTypes(dataTypeList)?.any { it.supported } ?: false
            if (!dataPoints.isNullOrEmpty()) {
                if (!supportedDeviceConnectionDataTypes) {
                    eventsChannel.trySend(Event.NavigateToCompleteSignUp(trackingMode = ChallengeSignUpData.TrackingMode.MANUAL))
                } else {
                    eventsChannel.trySend(Event.NavigateToSignUpDeviceConnectionScreen(dataPoints))
                }
            } else {
                eventsChannel.trySend(Event.NavigateToCompleteSignUp())
            }
        }
    }

    /**
     * Checking the box clears the error, but unchecking does not set it again; it only reappears
     * on the next sign-up press.
     */
    val onCheckboxChanged: (Boolean) -> Unit = { isChecked ->
        checkboxCheckedFlow.value = isChecked
        if (isChecked) {
            showCheckboxErrorFlow.value = false
        }
    }

    /**
     * Toggling through onCheckboxChanged makes a tap on the label act like a tap on the box, and
     * it also clears the error.
     */
    val onCheckboxTextClicked: () -> Unit = {
        onCheckboxChanged(!(checkboxCheckedFlow.value))
    }

    val onCloseClicked: () -> Unit = {
        eventsChannel.trySend(Event.NavigateBack)
    }
}
