/*
 * Backs the health program limit dialog by reading its arguments from the saved state handle. It
 * exposes the title and description as a state flow that never changes. onViewShown and
 * onCloseClick only send analytics events and never touch that state. The factory builds the view
 * model from the creation extras' saved state handle and the supplied tracker.
 */
package life.league.healthjourney.programs.progress

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import life.league.core.analytics.AnalyticsTracker
import life.league.healthjourney.programs.analytics.healthProgramLimitReachedCloseClick
import life.league.healthjourney.programs.analytics.viewHealthProgramLimitReached

internal class HealthProgramsLimitDialogViewModel(
    savedStateHandle: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * This must be lazy because args is declared further down. A plain initializer would run
     * before args is assigned and would hit a null reference. Lazy delays the read until first
     * access, which happens after construction.
     */
    val state: StateFlow<HealthProgramsLimitState> by lazy {
        MutableStateFlow(
            value = HealthProgramsLimitState(
                title = args.title,
                description = args.description,
            )
        ).asStateFlow()
    }

    companion object {
        fun getFactory(analyticsTracker: AnalyticsTracker): ViewModelProvider.Factory =
            viewModelFactory {
                initializer {
                    HealthProgramsLimitDialogViewModel(
                        savedStateHandle = createSavedStateHandle(),
                        analyticsTracker = analyticsTracker,
                    )
                }
            }
    }

    private val args =
        HealthProgramsLimitMessageDialogArgs.fromSavedStateHandle(savedStateHandle)

    data class HealthProgramsLimitState(
        val title: String,
        val description: String,
    )

    fun onViewShown() {
        // The event is sent when at least one of the two numbers is non-negative. It is skipped
        // only when both are negative, for example -1 and -1.
        if (args.healthCampaignLimit >= 0 || args.activeHealthCampaignNumber >= 0) {
            analyticsTracker.viewHealthProgramLimitReached(
                numberOfActivePrograms = args.activeHealthCampaignNumber,
                healthCampaignLimit = args.healthCampaignLimit
            )
        }
    }

    fun onCloseClick() {
        analyticsTracker.healthProgramLimitReachedCloseClick()
    }
}
