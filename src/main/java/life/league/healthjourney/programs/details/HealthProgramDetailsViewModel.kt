/*
 * Backs the health program details screen. It loads the program into LiveData, adds the program to
 * the user's journey, checks device permission and incoming data, and dismisses a suggested
 * program. Most work is launched on the injected dispatcher. The Compose flag actionLoading is set
 * by the add and device-check flows, and the device checks do nothing while it is true. The device
 * checks also read healthProgram.value, so they act only after getHealthProgram has posted a
 * Loaded state. The two delight-dialog flows emit nothing until addDelightDialogSupport has been
 * called.
 */
package life.league.healthjourney.programs.details

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.SingleLiveEvent
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.devicescontract.DevicesService
import life.league.devicescontract.model.DevicesDataType
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightViewModel
import life.league.healthjourney.challenges.challenge.usecase.GetJourneyManagerFeatureFlagUseCase
import life.league.healthjourney.programs.analytics.trackEnrollInProgram
import life.league.healthjourney.programs.analytics.trackLeaveProgram
import life.league.healthjourney.programs.details.usecase.AddHealthProgramToJourneyUseCase
import life.league.healthjourney.programs.details.usecase.CheckDevicesAndReceivingDataUseCase
import life.league.healthjourney.programs.details.usecase.CheckDevicesPermissionUseCase
import life.league.healthjourney.programs.details.usecase.DismissSuggestedProgramUseCase
import life.league.healthjourney.programs.details.usecase.GetActiveOptInCampaignLimitInfoUseCase
import life.league.healthjourney.programs.details.usecase.GetHealthProgramDetailsUseCase
import life.league.healthjourney.programs.details.usecase.ObserveDeviceConnectionUseCase
import life.league.healthjourney.programs.models.ActiveOptInCampaignLimitInfo
import life.league.healthjourney.programs.models.CampaignMode
import life.league.healthjourney.programs.models.HealthProgramDetails
import life.league.healthjourney.programs.models.HealthProgramStart
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.rewards.RewardsServices
import life.league.rewards.internal.isAchievementsEnabled

/**
 * Same text as the literal that getHealthProgram compares programId against.
 */
const val VIEW_ALL_CHALLENGES_PATH = "all-challenges"

/**
 * showDismissSuggestionButton only seeds showDismissSuggestion. A null rewardsServices makes
 * isAchievementsEnabled stay false. devicesService is passed through to the device use cases as it
 * is, null included.
 */
class HealthProgramDetailsViewModel(
    private val programId: String,
    showDismissSuggestionButton: Boolean,
    private val analyticsTracker: AnalyticsTracker,
    private val devicesService: DevicesService?,
    private val getHealthProgramDetailsUseCase: GetHealthProgramDetailsUseCase,
    private val addHealthProgramToJourneyUseCase: AddHealthProgramToJourneyUseCase,
    private val checkDevicesPermissionUseCase: CheckDevicesPermissionUseCase,
    private val observeDeviceConnectionUseCase: ObserveDeviceConnectionUseCase,
    private val checkDevicesAndReceivingDataUseCase: CheckDevicesAndReceivingDataUseCase,
    private val getActiveOptInCampaignLimitInfoUseCase: GetActiveOptInCampaignLimitInfoUseCase,
    private val getJourneyManagerFeatureFlagUseCase: GetJourneyManagerFeatureFlagUseCase,
    private val dismissSuggestedProgramUseCase: DismissSuggestedProgramUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main,
    rewardsServices: RewardsServices?,
) : ViewModel() {

    private fun fetchActiveCampaignLimitInfo() {
        viewModelScope.launch {
            // Only the first outcome is used. On a failure, or a flow that ends without a value,
            // activeCampaignLimitInfo stays null.
            when (val outcome = getActiveOptInCampaignLimitInfoUseCase(false).firstOrNull()) {
                is Success -> { activeCampaignLimitInfo = outcome.response }
                is Failure, null -> Unit
            }
        }
    }

    private fun getJourneyManagerFeatureFlag() {
        viewModelScope.launch(dispatcher) {
            // first() takes one value and stops collecting, so later changes to the flag are not
            // seen for the life of this view model.
            val isJourneyManagerEnabled = getJourneyManagerFeatureFlagUseCase().first()
            _isJourneyManager.value = isJourneyManagerEnabled
        }
    }

    fun addDelightDialogSupport(delightViewModel: DelightViewModel) {
        // Both combines below emit only after each of their sources has emitted at least once.
        // Until then, and while nobody collects, collectors see the stateIn seed Pair(false,
        // Loading).
        val programAddedFlow = programAdded.asFlow()

        // pair each programAdded state with whether the delight dialog is hidden
        val programAddedWithShouldDisplayInstance = combine(
            programAddedFlow,
            delightViewModel.dialogIsVisible
        ) { added, isVisible ->
            Pair(!isVisible, added)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            Pair(false, Loading<HealthProgramStart>())
        )
        // The target flow has no replay, so this inner flow reaches only collectors already
        // subscribed to programAddedWithShouldDisplay.
        viewModelScope.launch { _programAddedWithShouldDisplay.emit(programAddedWithShouldDisplayInstance) }

        // pair the delight dialog's dismissed state with each programAdded state
        val delightDialogDismissedWithProgramAddedInstance = combine(
            delightViewModel.dialogDismissed,
            programAddedFlow
        ) { delightDismissed, added ->
            Pair(delightDismissed, added)
        }.stateIn(
            delightViewModel.viewModelScope,
            SharingStarted.WhileSubscribed(),
            Pair(false, Loading<HealthProgramStart>())
        )
        // This sharing runs in the delight view model's scope. replay = 1 makes tryEmit always
        // succeed, and a late collector still gets this flow.
        _delightDialogDismissedWithProgramAdded.tryEmit(delightDialogDismissedWithProgramAddedInstance)
    }

    /**
     * Adds the current health program to the user's journey, optionally with the given
     * [campaignMode].
     */
    fun addProgramToJourney(campaignMode: CampaignMode? = null) {
        // The Loading state and actionLoading = true are set before the call, so the UI shows
        // progress while the use case runs. Each outcome then replaces them.
        viewModelScope.launch(dispatcher) {
            actionLoading = true
            programAdded.postValue(Loading())

            addHealthProgramToJourneyUseCase(programId, campaignMode)
                .map { outcome ->
                    programAdded.postValue(
                        when (outcome) {
                            is Success -> Loaded(outcome.response)
                            is Failure -> Failed(R.string.healthjourney_error_start_program)
                        }
                    )
                    // Cleared on success and on failure alike, so the device checks are not left
                    // blocked after an error.
                    actionLoading = false
                }
                .collect()
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun checkDevicesPermission() {
        // The program state is read before launching. The coroutine therefore works on the program
        // as it was when the call was made.
        val healthProgramValue = healthProgram.value
        viewModelScope.launch(dispatcher) {
            if (!actionLoading && healthProgramValue is Loaded) {
                actionLoading = true
                _hasDeviceConnected.postValue(Loading())
                // mapLatest cancels the handling of an older result when a newer one arrives.
                // toConnectedState also stores the checked data fields in devicesDataPoints.
                checkDevicesPermissionUseCase(devicesService, healthProgramValue.data)
                    .mapLatest { deviceConnected ->
                        _hasDeviceConnected.postValue(deviceConnected.toConnectedState())
                        actionLoading = false
                    }
                    .collect()
            }
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun checkDevicesReceivingData() {
        val healthProgramValue = healthProgram.value
        viewModelScope.launch(dispatcher) {
            if (!actionLoading && healthProgramValue is Loaded) {
                actionLoading = true
                _devicesIsReceivingDataPoints.postValue(Loading())
                val dataFields = healthProgramValue().campaignContentConfig?.dataFields
                // A null config or null dataFields gives null == true, which is false, so the else
                // branch runs. An empty list passes, because all() on no items is true. For
                // example, fields [supported, unsupported] lead to dataSupported false and no
                // device check.
                if (dataFields?.all { it.supported } == true) {
                    _dataSupported.postValue(true)
                    // The connection check's data fields and connected flag feed the receiving-data
                    // check.
                    checkDevicesPermissionUseCase(devicesService, healthProgramValue.data)
                        .flatMapLatest { devicesConnected ->
                            val connected = devicesConnected.toConnectedState()
                            // Only a Loaded connection result carries the data fields (first) and
                            // the connected flag (second) that the receiving-data check needs.
                            // Loading and Failed are passed on as the receiving-data state itself.
                            if (devicesConnected is Loaded) {
                                checkDevicesAndReceivingDataUseCase(devicesService, devicesConnected.data.first, devicesConnected.data.second)
                            } else {
                                flowOf(connected)
                            }
                        }
                        .map { receivingData ->
                            _devicesIsReceivingDataPoints.postValue(receivingData)
                            // Runs for every emitted state, including Loading, so the busy flag is
                            // cleared at the first emission.
                            actionLoading = false
                        }
                        .collect()
                } else {
                    // Posts false only when the current value is not already false.
                    if (_dataSupported.value != false) _dataSupported.postValue(false)
                    actionLoading = false
                }
            }
        }
    }

    fun clearIsDeviceSupported() {
        // Null is the value dataSupported holds before any check has run.
        _dataSupported.postValue(null)
    }

    fun clearPermissionsCheck() {
        // setValue posts nothing asynchronously, so both states are cleared at once; it must be
        // called on the main thread.
        _hasDeviceConnected.value = null
        _devicesIsReceivingDataPoints.value = null
    }

    fun connectDeviceAndAddProgramToJourney(dataPoints: List<DevicesDataType>) {
        // The coroutine's own scope is handed to the use case so that it can start the connection
        // job in it. A null job means nothing is observed and the program is not added.
        viewModelScope.launch(Dispatchers.IO) {
            val connectionJob = observeDeviceConnectionUseCase(devicesService, dataPoints, this)
            // once the connection completes without an error, add the program
            connectionJob?.invokeOnCompletion {
                // A null cause means the job finished normally. Cancellation or failure skips
                // adding the program.
                if (it == null) launch(coroutineContext) { addProgramToJourney() }
            }
        }
    }

    internal fun dismissProgramFromSuggestion() {
        viewModelScope.launch(dispatcher) {
            // dismissLoading is reset only after emit returns. With no buffer on that flow, emit
            // waits until every current collector has taken the result.
            dismissLoading = true
            when (dismissSuggestedProgramUseCase(programId)) {
                is Failure -> {
                    _isProgramDismissedFromSuggestion.emit(false)
                }
                is Success -> {
                    _isProgramDismissedFromSuggestion.emit(true)
                }
            }
            dismissLoading = false
        }
    }

    fun fireEnrollHealthProgramMetrics(program: HealthProgramDetails) {
        analyticsTracker.trackEnrollInProgram(program)
    }

    fun fireRemoveHealthProgramMetrics(program: HealthProgramDetails) {
        analyticsTracker.trackLeaveProgram(program)
    }

    /**
     * Internal so that HealthProgramDetailsOutcomeCollector, in the same module, can post to it.
     */
    internal val _healthProgram = MutableLiveData<State<HealthProgramDetails>>()
    val healthProgram: LiveData<State<HealthProgramDetails>> = _healthProgram

    /**
     * Also read as a flow in addDelightDialogSupport. Written by addProgramToJourney and by
     * connectDeviceAndAddProgramToJourneyBlock.
     */
    val programAdded = SingleLiveEvent<State<HealthProgramStart>>()

    /**
     * Written only by toConnectedState: filled on a Loaded connection result and emptied on
     * Failed.
     */
    private val _devicesDataPoints = MutableStateFlow<List<DevicesDataType>>(emptyList())
    val devicesDataPoints: StateFlow<List<DevicesDataType>> = _devicesDataPoints

    /**
     * Null means no check has run since the last clearPermissionsCheck.
     */
    private val _devicesIsReceivingDataPoints = MutableLiveData<State<Boolean>?>()
    val devicesIsReceivingDataPoints: LiveData<State<Boolean>?> = _devicesIsReceivingDataPoints

    private val _hasDeviceConnected = MutableLiveData<State<Boolean>?>()
    val hasDeviceConnected: LiveData<State<Boolean>?> = _hasDeviceConnected

    /**
     * Set to true when every data field is supported, false otherwise, and null after
     * clearIsDeviceSupported.
     */
    private val _dataSupported = SingleLiveEvent<Boolean?>()
    val dataSupported: LiveData<Boolean?> = _dataSupported

    private val _isJourneyManager = MutableStateFlow(false)
    val isJourneyManager: StateFlow<Boolean> = _isJourneyManager

    /**
     * Holds the latest inner flow, and flatMapLatest below switches to it. Calling
     * addDelightDialogSupport again replaces the earlier pairing.
     */
    private var _delightDialogDismissedWithProgramAdded =
        MutableSharedFlow<StateFlow<Pair<Boolean, State<HealthProgramStart>>>>(replay = 1)

    /**
     * Emits the delight dialog's dismissed state together with the program-added state.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val delightDialogDismissedWithProgramAdded: Flow<Pair<Boolean, State<HealthProgramStart>>> =
        _delightDialogDismissedWithProgramAdded.flatMapLatest { it }

    /**
     * Emits true when dismissing the suggested program succeeded, false when it failed.
     */
    private val _isProgramDismissedFromSuggestion = MutableSharedFlow<Boolean>()

    /**
     * No replay: an inner flow emitted while nobody collects is dropped.
     */
    private val _programAddedWithShouldDisplay =
        MutableSharedFlow<StateFlow<Pair<Boolean, State<HealthProgramStart>>>>()

    @OptIn(ExperimentalCoroutinesApi::class)
    val programAddedWithShouldDisplay: Flow<Pair<Boolean, State<HealthProgramStart>>> =
        _programAddedWithShouldDisplay.flatMapLatest { it }

    val isProgramDismissedFromSuggestion: SharedFlow<Boolean> =
        _isProgramDismissedFromSuggestion.asSharedFlow()

    /**
     * Used to hide/show the dismiss suggestion button.
     * It starts with the value passed to the constructor.
     */
    private val _showDismissSuggestion = MutableStateFlow(showDismissSuggestionButton)
    val showDismissSuggestion: StateFlow<Boolean> = _showDismissSuggestion.asStateFlow()

    val hasAlreadyDismissedScreen = MutableStateFlow(false)

    val hasAlreadyShownDelightDialog = MutableStateFlow(false)

    /**
     * The buffer keeps the navigation event that getHealthProgram sends during init until the UI
     * starts collecting. receiveAsFlow gives each event to a single collector.
     */
    private val _events = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = _events.receiveAsFlow()

    val isAchievementsEnabled: StateFlow<Boolean> = (rewardsServices?.isAchievementsEnabled()
        ?: flowOf(false)).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    var hasAlreadyShownFullScreenDialog by mutableStateOf(false)
    /**
     * Shared busy flag for the add and device-check flows.
     */
    var actionLoading by mutableStateOf(false)
    var dismissLoading by mutableStateOf(false)
    private var activeCampaignLimitInfo: ActiveOptInCampaignLimitInfo? = null

    /**
     * This block must stay below the property declarations. Initializers run in text order, and
     * getHealthProgram uses _events and _healthProgram synchronously.
     */
    init {
        getJourneyManagerFeatureFlag()
        fetchActiveCampaignLimitInfo()
        getHealthProgram()
    }

    fun getHealthProgram() {
        // The view-all path is not a program id. It produces a navigation event and no fetch.
        if (programId == "all-challenges") {
            _events.trySend(Event.NavigateToViewAllChallenges)
            return
        }
        viewModelScope.launch(dispatcher) {
            _healthProgram.postValue(Loading())
            // Every emission of the use case is posted, so a flow that emits more than once
            // updates the screen each time.
            getHealthProgramDetailsUseCase(programId).collect {
                _healthProgram.postValue(
                    when (it) {
                        is Success -> Loaded(it.response)
                        is Failure -> Failed(R.string.healthjourney_loading_error)
                    }
                )
            }
        }
    }

    /**
     * Keeps the checked data fields for the connect flow and passes on whether a device is
     * connected.
     */
    private fun State<Pair<List<DevicesDataType>, Boolean>>.toConnectedState(): State<Boolean> = when (this) {
        is Loaded -> {
            // For example, Loaded(Pair([steps], true)) stores [steps] and returns Loaded(true).
            _devicesDataPoints.value = data.first
            Loaded(data.second)
        }
        is Failed -> {
            // Emptied so that a later connect flow cannot reuse data fields from an earlier
            // successful check. Any other state maps to Loading.
            _devicesDataPoints.value = emptyList()
            Failed(errorMessage)
        }
        else -> Loading()
    }

    /**
     * One-off navigation requests delivered through events.
     */
    sealed interface Event {
        object NavigateToViewAllChallenges : Event
    }

}
