/*
 * Loads the user's in-progress health programs and splits them into a programs section and an
 * optional challenges section. The result is exposed both as Compose state and as LiveData. Three
 * feature flags become StateFlows as soon as the view model is built, and
 * getHealthProgramsAndChallenges zips the repository flow with two of them. It then publishes
 * Loading, followed by Loaded or Failed. The LiveData copy holds the built sections, or null on
 * failure, and sendProgressTabAnalytics reads it to send the progress-tab event once, waiting for
 * a first value if none has been posted yet.
 */
package life.league.healthjourney.programs.progress

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.domain.models.CampaignInfo
import life.league.healthjourney.challenges.challenge.usecase.GetChallengesFeatureFlagUseCase
import life.league.healthjourney.challenges.challenge.usecase.GetJourneyManagerFeatureFlagUseCase
import life.league.healthjourney.programs.analytics.trackSelectProgressTab
import life.league.healthjourney.programs.models.HealthPrograms
import life.league.healthjourney.programs.models.HealthProgramsSection
import life.league.healthjourney.programs.models.HealthProgramsSections
import life.league.healthjourney.programs.repository.HealthProgramsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.rewards.RewardsServices
import life.league.rewards.internal.isAchievementsEnabled

class HealthProgramsProgressViewModel(
    private val healthProgramsRepository: HealthProgramsRepository,
    rewardsServices: RewardsServices?,
    getChallengesFeatureFlag: GetChallengesFeatureFlagUseCase,
    getJourneyManagerFeatureFlag: GetJourneyManagerFeatureFlagUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    /**
     * Each flag starts eagerly with false as its initial value, so any read made before the use
     * case emits sees false.
     */
    private val areChallengesEnabled = getChallengesFeatureFlag().stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val isJourneyManager = getJourneyManagerFeatureFlag().stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * A null rewardsServices falls back to a flow of false, so achievements then read as disabled.
     */
    val isAchievementsEnabled = (rewardsServices?.isAchievementsEnabled() ?: flowOf(false))
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * This is Compose-observable state that only this class can write.
     */
    var programs: State<HealthPrograms> by mutableStateOf<State<HealthPrograms>>(Uninitialized())
        private set
    /**
     * On each getHealthProgramsAndChallenges call it moves to Loading and then to Loaded or
     * Failed, and screens read it as Compose snapshot state.
     */
    var programsAndChallenges: State<HealthProgramsSections> by mutableStateOf<State<HealthProgramsSections>>(Uninitialized())
        private set
    /**
     * Holds the last built sections, or null after a failed load, and sendProgressTabAnalytics
     * reads and observes it.
     */
    internal var programsAndChallengesInstance = MutableLiveData<HealthProgramsSections?>()

    /**
     * The challenges slot is null when challenges are disabled. For example, with campaign types
     * [challenge, other, challenge], the programs section gets one item and the challenges section
     * gets two. With challenges off, the two challenges appear in no section. The counts and the
     * limit modal are copied from the response.
     */
    private fun HealthPrograms.createSections(challengesEnabled: Boolean, isJourneyManager: Boolean) = HealthProgramsSections(
        createActiveProgramsSection(isJourneyManager),
        if (challengesEnabled) createActiveChallengesSection() else null,
        numOfAvailablePrograms,
        programEnrollmentLimit,
        programLimitModal
    )

    /**
     * The user's programs that are not challenges; a journey manager sees them as courses.
     */
    private fun HealthPrograms.createActiveProgramsSection(isJourneyManager: Boolean) = HealthProgramsSection(
        if (isJourneyManager) R.string.healthjourney_courses else R.string.healthjourney_active_programs_header,
        programs.filter { it.campaignType != CampaignInfo.CampaignType.CHALLENGE.text }
    )

    /**
     * This keeps exactly the programs that the active section drops, so with challenges on, each
     * program lands in one section.
     */
    private fun HealthPrograms.createActiveChallengesSection() = HealthProgramsSection(
        R.string.healthjourney_active_challenges_header,
        programs.filter { it.campaignType == CampaignInfo.CampaignType.CHALLENGE.text }
    )

    fun getHealthProgramsAndChallenges() {
        // Each call launches its own coroutine on dispatcher and starts a new collection.
        viewModelScope.launch(dispatcher) {
            programsAndChallenges = Loading()
            // zip pairs emissions one for one, joining each repository result with the next value
            // of isJourneyManager and then of areChallengesEnabled. The StateFlows supply their
            // current value first, so the first response uses whatever the flags hold at that
            // moment, which is false until their use cases emit.
            healthProgramsRepository.getHealthProgramsInProgress()
                .zip(isJourneyManager, ::Pair)
                .zip(areChallengesEnabled) { healthProgramsInProgressAndIsJourneyManager, challengesEnabled ->
                    val (healthProgramsInProgressResponse, isJourneyManager) = healthProgramsInProgressAndIsJourneyManager
                    when (healthProgramsInProgressResponse) {
                        is Success -> {
                            val createdSections = healthProgramsInProgressResponse.response.createSections(
                                challengesEnabled,
                                isJourneyManager
                            )
                            programsAndChallenges = Loaded(createdSections)
                            // postValue is used rather than setValue because this block runs on
                            // dispatcher, not necessarily on the main thread.
                            programsAndChallengesInstance.postValue(createdSections)
                        }

                        is Failure -> {
                            programsAndChallenges = Failed(R.string.healthjourney_loading_error)
                            // Posting null lets a waiting analytics observer finish without
                            // sending an event.
                            programsAndChallengesInstance.postValue(null)
                        }
                    }
                }
                .collect()
        }
    }

    /**
     * This must run on the main thread, as observeForever requires. If sections are already
     * present the event is sent at once; otherwise a one-shot observer waits for a value.
     */
    fun sendProgressTabAnalytics(analyticsTracker: AnalyticsTracker) {
        programsAndChallengesInstance.value?.let {
            analyticsTracker.trackSelectProgressTab(it)
        } ?: programsAndChallengesInstance.observeForever(object : Observer<HealthProgramsSections?> {
            override fun onChanged(value: HealthProgramsSections?) {
                // A null value from a failed load sends no event but still lets the observer
                // remove itself.
                value?.let {
                    analyticsTracker.trackSelectProgressTab(it)
                }
                programsAndChallengesInstance.removeObserver(this)
            }
        })
    }
}
