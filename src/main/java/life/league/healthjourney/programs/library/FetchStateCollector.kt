/*
 * Forwards every view state emitted to it into the view model's _state, so any flow collected with
 * this collector drives the library's state directly.
 */
package life.league.healthjourney.programs.library

import kotlinx.coroutines.flow.FlowCollector
import life.league.healthjourney.programs.library.HealthProgramLibraryViewModel.HealthProgramLibraryViewState

internal class FetchStateCollector(private val viewModel: HealthProgramLibraryViewModel) :
  FlowCollector<HealthProgramLibraryViewState> {
  override suspend fun emit(value: HealthProgramLibraryViewState) {
    viewModel._state.emit(value)
  }
}
