/*
 * Holds the screen's achievements load state as a read-only StateFlow. It starts as Uninitialized,
 * becomes Loading when a load begins, and then mirrors each state emitted by the use case's flow.
 */
package life.league.rewards.achievements.presentation.viewallachievements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.rewards.achievements.domain.model.UserAchievement
import life.league.rewards.achievements.domain.usecase.AchievementUseCase

public class ViewAllAchievementsViewModel(
    private val achievementUseCase: AchievementUseCase
) : ViewModel() {

    private val achievementsMutableState = MutableStateFlow<State<UserAchievement>>(Uninitialized())
    /**
     * The mutable flow is exposed through the read-only StateFlow type, so observers cannot set
     * values.
     */
    public val achievements: StateFlow<State<UserAchievement>> = achievementsMutableState

    public fun loadAchievements() {
        // Collection is cancelled when the view model is cleared. A repeated call starts another
        // collector without cancelling the first, and both write the same state.
        viewModelScope.launch {
            achievementsMutableState.value = Loading()
            achievementUseCase.fetchAllAchievements().collect { result ->
                achievementsMutableState.value = result
            }
        }
    }
}
