/*
 * Exposes the home feed's curated health program carousels as a single observable State. On
 * construction it combines the repository's carousel stream with the challenges feature-flag
 * stream and maps each pair into Loading, Loaded or Failed. Observers read healthGoalPrograms,
 * which starts as Loading.
 */
package life.league.healthjourney.programs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.healthjourney.challenges.challenge.usecase.GetChallengesFeatureFlagUseCase
import life.league.healthjourney.programs.models.HealthProgramsCarousel
import life.league.healthjourney.programs.repository.HealthProgramsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class HealthProgramsCarouselViewModel constructor(
    private val healthProgramsRepository: HealthProgramsRepository,
    private val getChallengesFeatureFlagUseCase: GetChallengesFeatureFlagUseCase,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    /**
     * Begins as Loading, so collectors see a loading state before either source flow emits
     * anything.
     */
    private val _healthGoalPrograms = MutableStateFlow<State<HealthProgramsCarouselUiState>>(Loading())
    val healthGoalPrograms: StateFlow<State<HealthProgramsCarouselUiState>> = _healthGoalPrograms

    init {
        viewModelScope.launch(dispatcher) {
            _healthGoalPrograms.value = Loading()
            // combine waits until both flows have emitted once, then runs again whenever either
            // emits, pairing it with the other's latest value.
            combine(
                healthProgramsRepository.getCuratedHealthProgramsCarouselsForHomeFeed(),
                getChallengesFeatureFlagUseCase.invoke()
            ) { response, isChallengesEnabled ->
                _healthGoalPrograms.value = when (response) {
                    is Failure -> {
                        // Keep already loaded carousels when a later update fails
                        when {
                            (_healthGoalPrograms.value is Loaded) -> _healthGoalPrograms.value
                            else -> Failed(life.league.healthjourney.R.string.healthjourney_loading_error)
                        }
                    }
                    is Success -> {
                        // A success always replaces the current state, even after an earlier
                        // Failed. For example, if the flag flips from false to true, Loaded is
                        // emitted again with the same carousels and isChallengesEnabled true.
                        Loaded(HealthProgramsCarouselUiState(response.response.carousels, isChallengesEnabled))
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * The defaults give an empty list with challenges disabled.
     */
    data class HealthProgramsCarouselUiState(
        val healthProgramsList: List<HealthProgramsCarousel> = emptyList(),
        val isChallengesEnabled: Boolean = false
    )
}
