/*
 * Holds one PCH flag as observable state for the points composables, reading it once from the use
 * case when the view model is created.
 */
package life.league.rewards.achievements.presentation.points

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import life.league.rewards.achievements.domain.usecase.GetPCHFeatureFlagUseCase

class PointsViewModel(private val getPCHFeatureFlag: GetPCHFeatureFlagUseCase): ViewModel() {
  data class PointsState(
    val isPCH: Boolean = false
  )

  private val _state = MutableStateFlow(PointsState())
  val state: StateFlow<PointsState> = _state

  init {
    // The flag is read synchronously during construction, and nothing here updates it again.
    _state.update { it.copy(isPCH = getPCHFeatureFlag()) }
  }
}
