/*
 * Keeps an editable draft of an environment in a StateFlow, separate from the active environment
 * held by environmentUtils. The draft starts as the active environment. It can be replaced by
 * picking a preset by index, where a stored environment with the same name wins over the preset,
 * and it can be edited one field at a time by key. Only updateEnvironment writes the active
 * environment, and the login URL is always built from the active one, not from the draft.
 */
package life.league.core.internal.environment

import android.net.Uri
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import life.league.core.model.Environment
import life.league.core.util.EnvironmentUtils

class EnvironmentViewModel(
    private val environmentUtils: EnvironmentUtils,
) : ViewModel() {

    /**
     * Seeded once at construction; later writes to environmentUtils.currentEnvironment do not
     * reach this flow.
     */
    private val _environmentState =
        MutableStateFlow(environmentUtils.currentEnvironment)
    val environmentState: StateFlow<Environment> = _environmentState.asStateFlow()

    // A stored environment with the same name takes the place of the default one.
    private fun getEnvironments(defaultEnvironments: Array<Environment>): Array<Environment> {
        // Cloned so the caller's array is never changed; each slot is then overwritten in place.
        val environments = defaultEnvironments.clone()

        defaultEnvironments.forEachIndexed { index, defaultEnvironment ->
            val environment =
                environmentUtils.loadEnvironmentByName(defaultEnvironment.name)
            // Example: presets [A, B] with only B stored as B' give [A, B'].
            environments[index] = environment ?: defaultEnvironment
        }

        return environments
    }

    private fun updateEnvironmentState(environment: Environment) {
        _environmentState.value = environment
    }

    val environment: Environment
        get() = environmentUtils.currentEnvironment

    fun getLoginUrl(platformId: String, deviceModel: String): String {
        // platformId and deviceModel are percent-encoded, but webEndpoint is inserted as is, so
        // "start" follows a slash only if webEndpoint ends with one.
        return "${environmentUtils.currentEnvironment.webEndpoint}start?platform_id=${Uri.encode(platformId)}&device_model=${Uri.encode(deviceModel)}"
    }

    /**
     * Does not touch environmentState, so the draft and the active environment can differ.
     */
    fun updateEnvironment(environment: Environment) {
        environmentUtils.currentEnvironment = environment
    }

    fun updateEnvironmentStateByIndex(
        selectedIndex: Int,
        defaultEnvironments: Array<Environment>
    ) {
        // Every preset is looked up again on each call; selectedIndex outside the array throws
        // ArrayIndexOutOfBoundsException.
        val environments = getEnvironments(defaultEnvironments)
        updateEnvironmentState(environments[selectedIndex])
    }

    fun updateEnvironmentValueByKey(environmentKey: String, value: String) {
        // Each edit copies the latest draft, so earlier edits are kept; an unknown key sets the
        // same value back, which the StateFlow treats as no change.
        val updatedEnvironment = when (environmentKey) {
            "wsEndpoint" -> environmentState.value.copy(wsEndpoint = value)
            "auth0ClientID" -> environmentState.value.copy(auth0ClientID = value)
            "contentSaveEndpoint" -> environmentState.value.copy(contentSaveEndpoint = value)
            "webEndpoint" -> environmentState.value.copy(webEndpoint = value)
            "auth0Domain" -> environmentState.value.copy(auth0Domain = value)
            "xLeagueMirrordRoute" -> environmentState.value.copy(xLeagueMirrordRoute = value)
            "contentReadEndpoint" -> environmentState.value.copy(contentReadEndpoint = value)
            else -> environmentState.value
        }
        updateEnvironmentState(updatedEnvironment)
    }
}
