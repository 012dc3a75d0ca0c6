/*
 * Loads one feature flag together with its value state from FeatureFlagsRepository and applies
 * override edits. featureFlag and isNewValueValid are Compose snapshot state, so the screen
 * recomposes when they change. Repository reads and writes run in viewModelScope on the injected
 * dispatcher, IO by default. Each save or clear is followed by a refetch by id, so the screen
 * shows the stored result. fetchFeatureFlag must run first, because setValue and clearOverride act
 * on the loaded flag.
 */
package life.league.core.internal.featureflags

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlagsRepository
import java.security.InvalidParameterException

@Suppress("UNCHECKED_CAST")
class FeatureFlagDetailViewModel(
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    /**
     * Null until a fetch finds the id; a fetch that finds no match sets it back to null.
     */
    internal var featureFlag: FeatureFlagWithValueState<out Any>? by mutableStateOf(null)
    internal var isNewValueValid: Boolean by mutableStateOf(true)

    private fun <T> setFeatureFlag(featureFlag: FeatureFlag<T>, value: T) {
        viewModelScope.launch(dispatcher) {
            featureFlagsRepository.save(featureFlag, value)

            // Refetching after the save replaces featureFlag, and with it the value state the
            // screen reads.
            fetchFeatureFlag(featureFlag.id)
        }
    }

    fun clearOverride() {
        viewModelScope.launch(dispatcher) {
            // Does nothing when no flag is loaded yet.
            featureFlag?.featureFlag?.let {
                featureFlagsRepository.clearLocalValue(it)
                fetchFeatureFlag(it.id)
            }
        }
    }

    fun fetchFeatureFlag(id: String) {
        viewModelScope.launch(dispatcher) {
            // Takes the first flag with a matching id and pairs it with its current value state
            // from the repository.
            featureFlag = featureFlagsRepository
                .getFeatureFlags()
                .find { it.id == id }
                ?.let { FeatureFlagWithValueState(it as FeatureFlag<Any>, featureFlagsRepository.getValueState(it)) }
        }
    }

    fun setValue(value: Boolean) {
        // Throws InvalidParameterException to the caller when nothing is loaded or the loaded flag
        // is not boolean.
        val featureFlag = featureFlag?.featureFlag as? FeatureFlag.BooleanFeatureFlag
            ?: throw InvalidParameterException("Attempt to set boolean value to a null or non boolean type feature flag.")

        setFeatureFlag(featureFlag, value)
    }

    /**
     * Parses the text for the loaded flag's type and then saves it. For example, "1.5" on a Double
     * flag saves 1.5, while "abc" on a Long flag throws NumberFormatException. The catch then
     * marks the value invalid and nothing is saved. For a boolean flag, only "true" in any letter
     * case becomes true.
     */
    fun setValue(value: String) {
        try {
            when (val feature = featureFlag?.featureFlag) {
                is FeatureFlag.StringFeatureFlag -> setFeatureFlag(feature, value)
                is FeatureFlag.DoubleFeatureFlag -> setFeatureFlag(feature, value.toDouble())
                is FeatureFlag.LongFeatureFlag -> setFeatureFlag(feature, value.toLong())
                is FeatureFlag.BooleanFeatureFlag -> setFeatureFlag(feature, value.toBoolean())
                null -> throw InvalidParameterException("Attempt to set value on a null feature flag.")
                else -> throw NoWhenBranchMatchedException()
            }

            // Only a successful parse reaches here; the save itself runs later in its coroutine,
            // so its failures do not change this flag.
            isNewValueValid = true
        } catch (invalidParameter: Throwable) {
            isNewValueValid = false
        }
    }
}
