/*
 * Holds the recently earned achievements as observable UI state. Calling
 * fetchRecentlyEarnedAchievements collects the use case's flow and copies each emitted State into
 * a private MutableStateFlow, which is exposed read-only as recentAchievements.
 */
package life.league.rewards.achievements.presentation.recentlyearned

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.rewards.achievements.data.model.RecentAchievementsResponse
import life.league.rewards.achievements.domain.usecase.RecentAchievementUseCase

class RecentAchievementsViewModel(
    private val recentAchievementUseCase: RecentAchievementUseCase,
) : ViewModel() {

    /**
     * Starts as Uninitialized, so collectors have a value before the use case emits anything.
     */
    private val recentAchievementsMutableState = MutableStateFlow<State<RecentAchievementsResponse>>(Uninitialized())
    val recentAchievements: StateFlow<State<RecentAchievementsResponse>> = recentAchievementsMutableState

    fun fetchRecentlyEarnedAchievements() {
        // The collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            recentAchievementUseCase.fetchRecentlyEarnedAchievements()
                .collect {
                    recentAchievementsMutableState.value = it
                }
        }
    }
}
