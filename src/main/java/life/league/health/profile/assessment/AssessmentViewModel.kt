/*
 * Fetches a health profile module through the repository and publishes two state flows: module
 * tracks the fetch, while assessmentFlow pairs the fetched module with the chosen assessment path.
 * A successful response updates module and then calls determineFlow, so assessmentFlow leaves
 * Loading only after a success. storeInitialData only records identifiers and starts no loading.
 */
package life.league.health.profile.assessment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.health.R
import life.league.health.logger.HealthProfileLogger
import life.league.health.model.profile.Module
import life.league.health.profile.assessment.repositories.AssessmentsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

internal class AssessmentViewModel(
    private val repo: AssessmentsRepository,
) : ViewModel() {

    /**
     * Set only by storeInitialData, so reading it earlier throws
     * UninitializedPropertyAccessException; campaignId and activityId instead default to empty
     * strings.
     */
    lateinit var moduleId: String
        private set

    var campaignId: String = ""
        private set

    var activityId: String = ""
        private set

    private val mutableModule: MutableStateFlow<State<Module>> = MutableStateFlow(Loading())
    private val mutableAssessmentFlow: MutableStateFlow<State<AssessmentFlowsResponse>> =
        MutableStateFlow(Loading())

    /**
     * Stays Loading when the fetch fails, because only the success path calls determineFlow.
     */
    internal val assessmentFlow: StateFlow<State<AssessmentFlowsResponse>>
        get() = mutableAssessmentFlow
    internal val module: StateFlow<State<Module>>
        get() = mutableModule

    @Suppress("UNCHECKED_CAST")
    internal fun getLoadedModule(): Module? {
        // Reads from assessmentFlow rather than module, so this returns null until determineFlow
        // has run.
        return if (assessmentFlow.value is Loaded) {
            (assessmentFlow.value as Loaded<AssessmentFlowsResponse>).data.module
        } else {
            null
        }
    }

    /**
     * Each call resets module to Loading and launches a new collector in viewModelScope. The
     * parameter, not the stored moduleId, selects the module.
     */
    private fun getHealthProfileModule(moduleId: String) {
        mutableModule.value = Loading()
        val moduleFlow = repo.getHealthProfileModule(moduleId)
        viewModelScope.launch {
            moduleFlow.collect { response ->
                when (response) {
                    is Success -> {
                        mutableModule.value = Loaded(response.response)
                        determineFlow(response.response)
                    }
                    is Failure -> {
                        HealthProfileLogger.e(
                            TAG,
                            "Error occurred while getting health profile for " +
                                "module: $moduleId\nerror: ${response.errorResponse}", response.throwable
                        )
                        // Observers get a string resource id; the server error goes only to the
                        // log.
                        mutableModule.value = Failed(R.string.hp_load_module_error)
                    }
                }
            }
        }
    }

    /**
     * Neither outcome changes any state flow, so callers cannot observe whether onboarding was
     * recorded.
     */
    fun completeOnboarding(moduleId: String) {
        val onboardingFlow = repo.completeOnboarding(moduleId)
        viewModelScope.launch {
            onboardingFlow.collect { response ->
                when (response) {
                    is Success -> {
                        HealthProfileLogger.d("AssessmentViewModel", "Onboarding seen for :$moduleId")
                    }
                    is Failure -> {
                        HealthProfileLogger.e(
                            TAG,
                            "Error completing onboarding for module :$moduleId \n " +
                                "${response.errorResponse}", response.throwable
                        )
                    }
                }
            }
        }
    }

    internal fun determineFlow(data: Module) {
        // With pages present and index 0 this gives GENERIC_ASSESSMENT. No pages with index 0, or
        // index 3 with any pages, gives SKIP_ONBOARDING_QUESTIONS. Index -1 gives null.
        val assessmentFlows = when {
            data.onboardingPages.isNotEmpty() &&
                data.currentQuestionIndex == 0 -> AssessmentFlows.GENERIC_ASSESSMENT
            data.currentQuestionIndex >= 0 -> AssessmentFlows.SKIP_ONBOARDING_QUESTIONS
            else -> {
                HealthProfileLogger.e(TAG, "Unable to determine flow for assessment module id: ${data.id}")
                null
            }
        }
        // The state is Loaded even when no flow matched, so observers must handle a null
        // assessmentFlows.
        mutableAssessmentFlow.value = Loaded(AssessmentFlowsResponse(assessmentFlows, data))
    }

    enum class AssessmentFlows {
        GENERIC_ASSESSMENT,
        SKIP_ONBOARDING_QUESTIONS
    }

    fun initAssessmentData(moduleId: String) {
        getHealthProfileModule(moduleId)
    }

    fun storeInitialData(moduleId: String, campaignId: String, activityId: String) {
        this.moduleId = moduleId
        this.campaignId = campaignId
        this.activityId = activityId
    }

    data class AssessmentFlowsResponse(
        val assessmentFlows: AssessmentFlows?,
        val module: Module
    )

    private companion object {
        private const val TAG = "AssessmentViewModel"
    }
}
