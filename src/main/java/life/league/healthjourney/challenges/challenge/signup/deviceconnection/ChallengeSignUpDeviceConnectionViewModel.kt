/*
 * Decides whether a challenge sign-up can track progress automatically from a connected device,
 * and routes the user to the completion step. The state pipeline first checks whether data is
 * arriving for the given data points. When the user asks to track automatically and that check is
 * unknown, a NavController pushed into an internal channel switches the pipeline to a connection
 * check. If no device is found, that check starts the connect-device flow. Click handlers record
 * analytics, read the current state value and send one-shot events on a buffered channel for the
 * screen to collect.
 */
package life.league.healthjourney.challenges.challenge.signup.deviceconnection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.core.extension.mapSuccess
import life.league.core.extension.onSuccess
import life.league.core.extension.state
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.core.util.Refreshable
import life.league.core.util.SharingStartedLazilyUntil
import life.league.devicescontract.model.getDeviceDataTypeDisplayName
import life.league.devicescontract.model.getDevicesDataPointsFromStrings
import life.league.healthjourney.challenges.analytics.ChallengeDeviceConnectionAnalytics
import life.league.healthjourney.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.healthjourney.challenges.challenge.signup.ChallengeSignUpData
import life.league.healthjourney.challenges.devices.DevicesUseCase
import life.league.healthjourney.experience.presentation.utils.logJourneyExperienceErrors
import life.league.networking.callback.Success

/**
 * Refreshable is delegated, so the refreshFlow that restarts the state sharing comes from the
 * injected refreshable. The same dataPoints strings are passed to every device query.
 */
class ChallengeSignUpDeviceConnectionViewModel(
    devicesUseCase: DevicesUseCase,
    refreshable: Refreshable,
    private val analytics: ChallengeDeviceConnectionAnalytics,
    private val challengeDetailsNavModel: ChallengeDetailsNavModel,
    private val dataPoints: List<String>
) : ViewModel(), Refreshable by refreshable {

    /**
     * One-shot commands for the screen. They are delivered in the order they were sent, so paired
     * events keep their order.
     */
    sealed interface Event {
        object NavigateBack : Event
        object NavigateToCompleteSignUp : Event
        /**
         * Every path that sends NavigateToCompleteSignUp sends this first, so the mode is set
         * before navigation.
         */
        data class SetTrackingMode(val trackingMode: ChallengeSignUpData.TrackingMode) : Event
        object ShowTrackManuallyConfirmationDialog : Event
        object FinishSignUp : Event
    }

    /**
     * receiveAsFlow hands each event to one collector only. The buffer lets trySend from click
     * handlers succeed without suspending.
     */
    private val eventsChannel = Channel<Event>(Channel.BUFFERED)
    val eventsFlow: Flow<Event> = eventsChannel.receiveAsFlow()

    /**
     * A rendezvous channel. trySend succeeds only while state is being collected and its upstream
     * is waiting to receive, otherwise the value is not delivered.
     */
    private val fetchIsDeviceConnectedChannel = Channel<NavController?>()

    /**
     * true maps to ReceivingData and false to DeviceConnectionUnknown. Loading is emitted first,
     * so each resubscription starts from a loading state.
     */
    private val isReceivingDataFlow: Flow<State<DeviceConnectionState>> =
        devicesUseCase.isReceivingData(dataPoints).mapSuccess { isReceiving ->
            if (isReceiving) {
                DeviceConnectionState.ReceivingData()
            } else {
                DeviceConnectionState.DeviceConnectionUnknown()
            }
        }.state().onStart { emit(Loading()) }

    /**
     * Built per NavController so that, if no device is connected, the connect flow can be launched
     * with that same controller.
     */
    private val isDeviceConnectedFlow: (NavController) -> Flow<State<DeviceConnectionState>> = { navController ->
        devicesUseCase.isDeviceConnected(dataPoints).mapSuccess { isConnected ->
            if (isConnected) {
                DeviceConnectionState.DeviceConnectedButNotReceivingData()
            } else {
                DeviceConnectionState.DeviceConnectionUnknown()
            }
        }.onSuccess { deviceConnectionState ->
            if (deviceConnectionState is DeviceConnectionState.DeviceConnectionUnknown) {
                // onConnectDeviceClicked is declared further down, but it is read only when this
                // flow is collected, after construction has finished.
                onConnectDeviceClicked(navController)
            }
        }.state().onStart { emit(Loading()) }
    }

    // A null NavController checks for incoming data; a NavController checks the device connection.
    @Suppress("UNCHECKED_CAST")
    internal val state: StateFlow<State<ChallengeSignUpDeviceConnectionUiState>> = fetchIsDeviceConnectedChannel.receiveAsFlow()
        .onStart { emit(null) }
        .flatMapLatest { navController ->
            if (navController == null) isReceivingDataFlow else isDeviceConnectedFlow(navController)
        }
        .map { deviceConnectionState ->
            // Only Loaded carries a connection state to show; the others pass through retyped.
            when (deviceConnectionState) {
                is Loaded -> Loaded(
                    ChallengeSignUpDeviceConnectionUiState(
                        dataPointDisplayLabel = getDevicesDataPointsFromStrings(dataPoints).first().getDeviceDataTypeDisplayName(),
                        deviceConnectionState = deviceConnectionState.data
                    )
                )
                else -> deviceConnectionState as State<ChallengeSignUpDeviceConnectionUiState>
            }
        }
        .logJourneyExperienceErrors(ChallengeSignUpDeviceConnectionViewModel::class.simpleName)
        .stateIn(
            viewModelScope,
            SharingStartedLazilyUntil(refreshFlow),
            Uninitialized()
        )

    /**
     * Which analytics event fires depends on the loaded connection state. No event fires while
     * loading or on error. NavigateBack is sent in every case.
     */
    val onCloseIconClicked: () -> Unit = {
        when ((state.value as? Loaded)?.data?.deviceConnectionState) {
            is DeviceConnectionState.ReceivingData -> analytics.trackBackConnectDeviceButtonClicked(
                challengeDetailsNavModel.challengeTitle,
                challengeDetailsNavModel.challengeId,
                challengeDetailsNavModel.challengeStatus
            )

            is DeviceConnectionState.DeviceConnectedButNotReceivingData -> analytics.trackBackNoDataConnectionButtonClicked(
                challengeDetailsNavModel.challengeTitle,
                challengeDetailsNavModel.challengeId,
                challengeDetailsNavModel.challengeStatus,
                false
            )

            else -> Unit
        }
        eventsChannel.trySend(Event.NavigateBack)
    }

    /**
     * Does nothing unless state is Loaded. The analytics call reads isDataAvailable before any
     * event changes the state.
     */
    val onTrackProgressAutomaticallyClicked: (NavController) -> Unit = { navController ->
        (state.value as? Loaded)?.let { loaded ->
            analytics.trackTrackProgressAutomaticallyButtonClicked(
                challengeDetailsNavModel.challengeTitle,
                challengeDetailsNavModel.challengeId,
                challengeDetailsNavModel.challengeStatus,
                isDataAvailable
            )
            // ReceivingData moves on to completion. Unknown pushes the NavController, and
            // flatMapLatest then cancels the data check and runs the connection check.
            // ConnectedButNotReceivingData is left to the screen's own options.
            when (loaded.data.deviceConnectionState) {
                is DeviceConnectionState.ReceivingData -> {
                    eventsChannel.trySend(Event.SetTrackingMode(ChallengeSignUpData.TrackingMode.AUTOMATIC))
                    eventsChannel.trySend(Event.NavigateToCompleteSignUp)
                }

                is DeviceConnectionState.DeviceConnectionUnknown -> {
                    // Dropped if state is not being collected at that moment, as the channel has
                    // no buffer.
                    fetchIsDeviceConnectedChannel.trySend(navController)
                }

                is DeviceConnectionState.DeviceConnectedButNotReceivingData -> Unit
            }
        }
    }

    /**
     * Only asks for confirmation; the tracking mode is set later by onTrackManuallyConfirmed.
     */
    val onTrackProgressManuallyClicked: () -> Unit = {
        analytics.trackTrackProgressManuallyButtonClicked(
            challengeDetailsNavModel.challengeTitle,
            challengeDetailsNavModel.challengeId,
            challengeDetailsNavModel.challengeStatus,
            isDataAvailable
        )
        eventsChannel.trySend(Event.ShowTrackManuallyConfirmationDialog)
    }

    /**
     * Runs after the confirmation dialog, fixing MANUAL mode before navigation.
     */
    val onTrackManuallyConfirmed: () -> Unit = {
        eventsChannel.trySend(Event.SetTrackingMode(ChallengeSignUpData.TrackingMode.MANUAL))
        eventsChannel.trySend(Event.NavigateToCompleteSignUp)
    }

    /**
     * Cancels any earlier connect attempt, so only the latest NavController's flow can send
     * events.
     */
    val onConnectDeviceClicked: (NavController) -> Unit = { navController ->
        connectDeviceJob?.cancel()
        connectDeviceJob = viewModelScope.launch {
            val outcome = devicesUseCase.connectDevice(dataPoints, navController)
            // Both conditions must hold: a failure or a false response sends no event and leaves
            // the user on this screen.
            if (outcome is Success && outcome.response) {
                eventsChannel.trySend(Event.SetTrackingMode(ChallengeSignUpData.TrackingMode.AUTOMATIC))
                eventsChannel.trySend(Event.NavigateToCompleteSignUp)
            }
        }
    }

    /**
     * Trusts the user's claim without re-checking the device and goes straight to automatic
     * tracking.
     */
    val onDeviceAlreadyConnectedClicked: () -> Unit = {
        analytics.trackAlreadyConnectedButtonClicked(
            challengeDetailsNavModel.challengeTitle,
            challengeDetailsNavModel.challengeId,
            challengeDetailsNavModel.challengeStatus
        )
        eventsChannel.trySend(Event.SetTrackingMode(ChallengeSignUpData.TrackingMode.AUTOMATIC))
        eventsChannel.trySend(Event.NavigateToCompleteSignUp)
    }

    /**
     * Declared after the lambdas that use it, which is fine because they read it only when
     * invoked.
     */
    private var connectDeviceJob: Job? = null

    /**
     * false while Loading, Uninitialized, on error, or in either non-receiving state. For example,
     * DeviceConnectedButNotReceivingData gives false.
     */
    private val isDataAvailable: Boolean
        get() = (state.value as? Loaded)?.data?.deviceConnectionState is DeviceConnectionState.ReceivingData
}
