/*
 * Holds the milestone tracker's progress as a StateFlow and fills it from the use case's stream of
 * states once fetchMilestone is called.
 */
package life.league.rewards.achievements.presentation.milestonetracker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.rewards.achievements.data.model.MilestoneTrackerResponse
import life.league.rewards.achievements.domain.usecase.MilestoneTrackerUseCase

class MilestoneTrackerViewModel(
    private val milestoneTrackerUseCase: MilestoneTrackerUseCase,
) : ViewModel() {
    /**
     * Starts as Uninitialized, so the view draws nothing until the use case emits.
     */
    private val progressMutableState: MutableStateFlow<State<MilestoneTrackerResponse>> =
        MutableStateFlow(
            Uninitialized(),
        )

    val progress: StateFlow<State<MilestoneTrackerResponse>> = progressMutableState

    fun fetchMilestone() {
        // Each emitted state overwrites the current value. The collection runs in viewModelScope
        // and is cancelled when the view model is cleared. Every call launches a separate
        // collector.
        viewModelScope.launch {
            milestoneTrackerUseCase
                .fetchMilestoneTrackerStats()
                .collect { state ->
                    progressMutableState.value = state
                }
        }
    }
}
