/*
 * Builds the state of one activity detail screen from a reload counter. Each increment loads the
 * item again, and the loaded item then decides whether completion is allowed and, for verifiable
 * activities, fetches progress. Those flows, the completion result and the bottom sheet flag are
 * merged into viewState. The completion flow moves from Uninitialized to Loading to Loaded or
 * Failed, and completionCelebrationShown puts it back. The two delight flags are paired with that
 * completion flow in two more flows that the screen collects.
 */
package life.league.healthjourney.activities.legacy.ui.detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.core.extension.state
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.devicescontract.DevicesService
import life.league.healthjourney.activities.ActivityLogger
import life.league.healthjourney.activities.legacy.domain.models.CampaignInfo
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemCompletionScreen
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.domain.models.HelpfulTip
import life.league.healthjourney.activities.legacy.domain.models.VerifiableActivityProgressDetail
import life.league.healthjourney.activities.legacy.domain.repository.HealthJourneyRepository
import life.league.healthjourney.activities.legacy.domain.usecase.GetActivityCompletionVerificationUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetChallengesFeatureFlagUseCase
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * Version argument sent with every verifiable progress request.
 */
private const val VERIFIABLE_ACTIVITY_PROGRESS_VERSION = 1

/**
 * Loads one activity of the journey (a challenge activity when the campaign is a challenge and
 * challenges are on) and completes it. Removal goes through the removal confirmation dialog.
 */
class HealthJourneyItemViewModel(
    val healthJourneyItemId: String?,
    val campaignId: String?,
    val activityId: String?,
    val campaignType: String?,
    val devicesService: DevicesService?,
    val healthJourneyRepository: HealthJourneyRepository,
    private val getChallengesFeatureFlagUseCase: GetChallengesFeatureFlagUseCase,
    private val getActivityCompletionVerificationUseCase: GetActivityCompletionVerificationUseCase,
) : ViewModel() {

    /**
     * One snapshot for the screen, rebuilt whenever any of its five sources emits.
     */
    data class HealthJourneyItemViewState(
        val healthJourneyItem: State<HealthJourneyItemDetail>,
        val availableToComplete: Boolean,
        val itemCompleteCelebration: State<HealthJourneyItemCompletionScreen>,
        val verifiableActivityProgressDetail: State<VerifiableActivityProgressDetail>,
        val showBottomSheet: Boolean,
    )

    /** Set by the screen once it has left, so a later recomposition does not leave twice. */
    val hasAlreadyDismissedScreen: MutableState<Boolean> = mutableStateOf(false)

    /** Set by the screen once the delight dialog is opened, so it opens only once. */
    val hasAlreadyShownDelightDialog: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Reload trigger whose value is never read: each increment is a new distinct value, so the
     * StateFlow emits and flatMapLatest starts a fresh load.
     */
    private val reload = MutableStateFlow(0)
    /**
     * Shared completion result. It stays Uninitialized until completeActivity runs and is Loading
     * while the request is out. It then holds Loaded or Failed until completionCelebrationShown
     * resets it.
     */
    private val itemCompleteCelebration =
        MutableStateFlow<State<HealthJourneyItemCompletionScreen>>(Uninitialized())
    private val shouldDisplayDelight = MutableStateFlow(false)
    private val delightDialogDismissed = MutableStateFlow(false)
    private val showBottomSheet = MutableStateFlow(false)

    /**
     * flatMapLatest cancels a load still running when reload changes, and onStart makes each
     * reload show Loading again. Eagerly starts the first load as soon as the view model is built,
     * with Loading as the value until data arrives.
     */
    private val healthJourneyItem: StateFlow<State<HealthJourneyItemDetail>> = reload
        .flatMapLatest { loadHealthJourneyItem().onStart { emit(Loading()) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Loading())

    /**
     * Any new item value drops the previous progress request. Anything but a loaded verifiable
     * activity yields a Loading that never changes, so other items never get Loaded or Failed
     * progress.
     */
    private val verifiableActivityProgressDetail: Flow<State<VerifiableActivityProgressDetail>> =
        healthJourneyItem.flatMapLatest { item ->
            val detail = (item as? Loaded)?.data
            if (detail == null || HealthJourneyItemDetail.ActivityType.from(detail.type) !=
                HealthJourneyItemDetail.ActivityType.VERIFIABLE_ACTIVITY
            ) {
                flowOf(Loading())
            } else {
                healthJourneyRepository
                    .getVerifiableActivityProgress(detail.id, VERIFIABLE_ACTIVITY_PROGRESS_VERSION)
                    .state()
                    .onStart { emit(Loading()) }
            }
        }

    /**
     * The checks run in order, so unread tips block completion before any timer starts. Example: a
     * timer of 5000 ms emits false, then true five seconds later, while a null or 0 timer emits
     * true at once. A new item value, such as a reload, cancels a pending delay and starts the
     * checks over.
     */
    private val availableToComplete: Flow<Boolean> = healthJourneyItem.flatMapLatest { item ->
        val detail = (item as? Loaded)?.data
        flow {
            when {
                detail == null -> emit(false)
                // With completion verification on, every helpful tip must be read first.
                getActivityCompletionVerificationUseCase() && !detail.allHelpfulTipsRead() -> emit(false)
                (detail.completionDisabledTimerMs ?: 0L) > 0L -> {
                    emit(false)
                    delay(detail.completionDisabledTimerMs ?: 0L)
                    emit(true)
                }
                else -> emit(true)
            }
        }
    }

    /**
     * combine emits only after each of its five sources has emitted once, so the value is null
     * until then.
     */
    val viewState: StateFlow<HealthJourneyItemViewState?> = combine(
        healthJourneyItem,
        availableToComplete,
        itemCompleteCelebration,
        verifiableActivityProgressDetail,
        showBottomSheet,
    ) { item, available, celebration, progress, bottomSheet ->
        HealthJourneyItemViewState(item, available, celebration, progress, bottomSheet)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** The completion result paired with whether the delight dialog is up while it runs. */
    val activityCompletedWithShouldDisplay: Flow<Pair<Boolean, State<HealthJourneyItemCompletionScreen>>> =
        combine(itemCompleteCelebration, shouldDisplayDelight, ::activityCompletedWithShouldDisplayInstance)

    /** Whether the delight dialog was dismissed, paired with the completion result. */
    val delightDialogDismissedWithActivityCompleted: Flow<Pair<Boolean, State<HealthJourneyItemCompletionScreen>>> =
        combine(delightDialogDismissed, itemCompleteCelebration, ::delightDialogDismissedWithActivityCompletedInstance)

    fun reloadHealthJourneyItem() {
        reload.value++
    }

    /**
     * Completes the activity. When [showDelight] is true the delight dialog is shown until the
     * result arrives.
     */
    fun completeActivity(detail: HealthJourneyItemDetail, showDelight: Boolean = false) {
        // Taps while a completion request is out are ignored, so one tap sends one request.
        if (itemCompleteCelebration.value is Loading) return
        // Set before the completion turns Loading, so the paired flows already hold the new flag
        // when Loading reaches them.
        shouldDisplayDelight.value = showDelight
        itemCompleteCelebration.value = Loading()
        viewModelScope.launch {
            // The Success value is unwrapped by invoking it. A Failure keeps its error response
            // and throwable for the screen.
            itemCompleteCelebration.value = when (val outcome = healthJourneyRepository.completeActivity(detail.id)) {
                is Success -> Loaded(outcome())
                is Failure -> Failed(outcome.errorResponse, outcome.throwable)
            }
        }
    }

    /**
     * Marks one helpful tip as read; a failure is logged and shown to the user, as the activity
     * logger does for legacy activities.
     */
    fun markHelpfulTipAsRead(userHealthActivityId: String, helpfulTip: HelpfulTip) {
        viewModelScope.launch {
            // Only this tip's id is sent as read. The loaded item is not refreshed here, so the
            // all-tips-read check sees the change only after the item is loaded again.
            val result = healthJourneyRepository.setUserHealthActivityVerificationProgress(
                userHealthActivityId = userHealthActivityId,
                activityVerificationProgress = HealthJourneyItemDetail.ActivityVerificationProgress(
                    helpfulTipsCompletedStatus = mapOf(helpfulTip.id to true),
                ),
            )
            // Only failures are reported, and a success changes no state. Null ids are logged as
            // empty strings.
            if (result is Failure) {
                ActivityLogger.e(
                    tag = "HealthJourneyItemViewModel",
                    message = "Error marking helpful tip as read",
                    throwable = result.throwable,
                    metaData = mapOf(
                        "activityId" to (activityId ?: ""),
                        "helpfulTipId" to helpfulTip.id,
                        "healthJourneyItemId" to (healthJourneyItemId ?: ""),
                    ),
                    isLegacyActivity = true,
                )
            }
        }
    }

    fun delightDialogDismissed() {
        delightDialogDismissed.value = true
    }

    fun showBottomSheet(show: Boolean) {
        showBottomSheet.value = show
    }

    /** Resets the completion so that the celebration is not shown again. */
    fun completionCelebrationShown() {
        // All three completion values are cleared together, so a later completeActivity starts
        // from Uninitialized with both delight flags false.
        itemCompleteCelebration.value = Uninitialized()
        shouldDisplayDelight.value = false
        delightDialogDismissed.value = false
    }

    /**
     * The challenge flag is read once per load by taking its first value. Loaded is narrowed to
     * its item detail and Failed is passed on. Every other state, Uninitialized included, is
     * emitted as Loading.
     */
    private fun loadHealthJourneyItem(): Flow<State<HealthJourneyItemDetail>> = flow {
        val isChallenge = campaignType == CampaignInfo.CampaignType.CHALLENGE.text &&
            getChallengesFeatureFlagUseCase().first()
        val response = if (isChallenge) {
            healthJourneyRepository.getHealthJourneyItemForChallenge(healthJourneyItemId)
        } else {
            healthJourneyRepository.getHealthJourneyItem(healthJourneyItemId, campaignId, activityId)
        }
        response.state().collect { state ->
            emit(
                when (state) {
                    is Loaded -> Loaded(state.data.healthJourneyItemDetail)
                    is Failed -> Failed(state.errorMessage, state.throwable)
                    else -> Loading()
                }
            )
        }
    }

    /**
     * A tip counts as read only when its id maps to true. With no progress every tip is unread,
     * and an item with no tips passes because all on an empty list is true.
     */
    private fun HealthJourneyItemDetail.allHelpfulTipsRead(): Boolean {
        val readTips = activityVerificationProgress?.helpfulTipsCompletedStatus.orEmpty()
        return helpfulTips.all { readTips[it.id] == true }
    }
}
