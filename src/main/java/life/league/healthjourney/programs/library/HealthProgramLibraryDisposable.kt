package life.league.healthjourney.programs.library

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle

/**
 * Removes the view model from the lifecycle's observers when disposed.
 */
class HealthProgramLibraryDisposable(
    private val lifecycle: Lifecycle,
    private val viewModel: HealthProgramLibraryViewModel
) :
    DisposableEffectResult {
    /**
     * Without this, the view model would keep receiving lifecycle callbacks after the composable
     * leaves.
     */
    override fun dispose() {
        lifecycle.removeObserver(viewModel)
    }
}
