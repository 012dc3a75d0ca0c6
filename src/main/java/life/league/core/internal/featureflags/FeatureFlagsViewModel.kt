/*
 * Keeps the feature-flag list as Compose state and fills it from the repository on the given
 * dispatcher, which defaults to Main. Each fetch reads all flags, looks up each flag's value
 * state, and replaces the whole list.
 */
package life.league.core.internal.featureflags

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import life.league.core.featureflags.FeatureFlagsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class FeatureFlagsViewModel(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : ViewModel() {
    /**
     * Starts empty and is only ever replaced as a whole list, which is what makes Compose notice
     * each change.
     */
    internal var featureFlags: List<FeatureFlagWithValueState<*>> by mutableStateOf(emptyList())

    fun clearAllOverrides() {
        // Clearing and refetching happen in order inside one coroutine, so the new fetch starts
        // only after the local values are gone.
        viewModelScope.launch(dispatcher) {
            featureFlagsRepository.clearAllLocalValues()
            fetchFeatureFlags()
        }
    }

    fun fetchFeatureFlags() {
        viewModelScope.launch(dispatcher) {
            // This makes one value-state lookup per flag, so a list of five flags means five
            // getValueState calls.
            featureFlags = featureFlagsRepository.getFeatureFlags().map { featureFlag ->
                FeatureFlagWithValueState(
                    featureFlag = featureFlag,
                    valueState = featureFlagsRepository.getValueState(featureFlag)
                )
            }
        }
    }
}
