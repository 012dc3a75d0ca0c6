/*
 * Loads one section of the health profile for a dialog and publishes it through healthProfileState
 * as a State that moves from Uninitialized to Loading and then to Loaded or Failed.
 * loadHealthProfile checks the argument string against the two companion constants. It then
 * collects the repository's flow and picks the disclaimer or the content provider from each
 * successful response. Every rejected argument, failed result or missing section goes through
 * sendGenericError, so the UI only has to handle one error message.
 */
package life.league.health.profile.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.health.R
import life.league.health.model.profile.Modal
import life.league.health.repository.HealthProfileRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class HealthProfileDialogViewModel(private val healthProfileRepository: HealthProfileRepository) :
    ViewModel() {

    /**
     * Stays Uninitialized until loadHealthProfile is called; observers get the read-only
     * healthProfileState view.
     */
    private val mutableHealthProfile = MutableStateFlow<State<Modal>>(Uninitialized())
    val healthProfileState: StateFlow<State<Modal>> = mutableHealthProfile

    private fun String.isFinePrint() = this == SHOW_FINE_PRINT_ARGUMENT

    private fun String.isProvidedByLeague() = this == SHOW_PROVIDED_BY_LEAGUE_ARGUMENT

    internal fun loadHealthProfile(modalArgs: String?) {
        mutableHealthProfile.value = Loading()
        // An unknown argument fails at once without touching the repository: "fine-print" passes,
        // while null or "settings" goes straight to Failed.
        if (modalArgs == null || (!modalArgs.isFinePrint() && !modalArgs.isProvidedByLeague())) {
            sendGenericError()
            return
        }

        viewModelScope.launch {
            val healthProfile = healthProfileRepository.getHealthProfile()
            // Collection runs in its own coroutine in the view model scope
            viewModelScope.launch {
                // Each emission overwrites the state, so the last result from the flow is what the
                // dialog shows.
                healthProfile.collect { result ->
                    when (result) {
                        is Success -> {
                            val response = result.response
                            // The section must match the argument: "fine-print" with a null
                            // disclaimerModal ends in Failed even when contentProvider is present.
                            if (modalArgs.isFinePrint() && response.disclaimerModal != null) mutableHealthProfile.value =
                                Loaded(response.disclaimerModal)
                            else if (modalArgs.isProvidedByLeague() && response.contentProvider != null) mutableHealthProfile.value =
                                Loaded(response.contentProvider)
                            else sendGenericError()
                        }
                        is Failure -> sendGenericError()
                    }
                }
            }
        }
    }

    private fun sendGenericError() {
        mutableHealthProfile.value = Failed(R.string.hp_error)
    }

    private companion object {
        @Deprecated("In the future, we should use type-safe Health Profile Modal Types")
        const val SHOW_FINE_PRINT_ARGUMENT = "fine-print"

        @Deprecated("In the future, we should use type-safe Health Profile Modal Types")
        const val SHOW_PROVIDED_BY_LEAGUE_ARGUMENT = "provided-by-league"
    }
}
