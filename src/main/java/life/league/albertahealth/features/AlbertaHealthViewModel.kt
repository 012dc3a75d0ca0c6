/*
 * Runs launch preparation once when the view model is created, then resolves where the app should
 * start and publishes it through a read-only state flow that stays null until that work finishes.
 * A separate splash flag stays true until the UI reports that its navigation graph is set up.
 */
package life.league.albertahealth.features

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import life.league.albertahealth.domain.usecases.GetStartDestinationUseCase
import life.league.albertahealth.domain.usecases.PrepareAppForLaunchUseCase
import life.league.albertahealth.domain.usecases.StartDestination
import life.league.core.util.Log
import life.league.observability.model.BreadcrumbLevel

internal class AlbertaHealthViewModel(
    private val getStartDestinationUseCase: GetStartDestinationUseCase,
    private val prepareAppForLaunchUseCase: PrepareAppForLaunchUseCase
) : ViewModel() {
    /**
     * Null means the start destination has not been resolved yet, so observers must treat null as
     * still loading.
     */
    private val startDestinationMutableState = MutableStateFlow<StartDestination?>(null)
    val startDestinationState = startDestinationMutableState.asStateFlow()

    var shouldShowSplashScreen = true
        private set

    init {
        viewModelScope.launch {
            // Preparation runs before the start destination is read, because both calls run in
            // order inside one coroutine.
            prepareAppForLaunchUseCase()
            val startDestination = getStartDestinationUseCase()
            Log.breadcrumb(BreadcrumbLevel.DEBUG,  TAG, "GetStartDestinationUseCase: $startDestination")
            startDestinationMutableState.value = startDestination
        }
    }

    fun onNavGraphSetUp() {
        // Only ever switched off here, and nothing sets it back to true, so the splash is shown at
        // most once per view model.
        shouldShowSplashScreen = false
    }

    private companion object {
        const val TAG: String = "AlbertaHealthViewModel"
    }
}
