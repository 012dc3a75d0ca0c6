/*
 * Exposes a health-program group to the UI as one state stream. For the suggested group it reads
 * carousels from the repository, and for any other type it emits a single success holding an empty
 * carousel set. Each outcome becomes Loaded or Failed, and a successful carousel list is collapsed
 * into one carousel. The result is held in a StateFlow that starts as Loading and collects
 * upstream only while it has subscribers.
 */
package life.league.healthjourney.programs.group

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.healthjourney.programs.models.HealthProgram
import life.league.healthjourney.programs.models.HealthProgramsCarousel
import life.league.healthjourney.programs.models.HealthProgramsCarousels
import life.league.healthjourney.programs.repository.HealthProgramsRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class HealthProgramsGroupViewModel(healthProgramsRepository: HealthProgramsRepository, type: String) : ViewModel() {
    val state: StateFlow<State<HealthProgramsCarousel>> = when (type) {
        HealthProgramGroup.SUGGESTED.type -> healthProgramsRepository.getSuggestedCarousels()

        else -> flow<Outcome<HealthProgramsCarousels>> {
            // An unrecognised type never fails: it ends as Loaded with an empty carousel.
            emit(Success(HealthProgramsCarousels()))
        }
    }
        .map { outcome ->
            when (outcome) {
                is Success -> {
                    val carousels = outcome().carousels
                    Loaded(
                        when {
                            // An empty list yields a default HealthProgramsCarousel rather than
                            // Failed, so the UI still sees Loaded.
                            carousels.isEmpty() -> HealthProgramsCarousel()
                            // Merges all carousels into one, titled after the first
                            else -> HealthProgramsCarousel(
                                title = carousels.first().title,
                                description = carousels.first().description,
                                programs = carousels.fold(mutableListOf<HealthProgram>()) { acc, next ->
                                    acc += next.programs
                                    // The fold appends in list order and keeps duplicates; for
                                    // example, carousels with programs [a, b] and [c] give [a, b,
                                    // c].
                                    acc
                                }
                            )
                        }
                    )
                }
                is Failure -> Failed(outcome.errorResponse)
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Loading())
}
