/*
 * Exposes the settings groups from SettingItemsRepository as a StateFlow of SettingsState,
 * starting from SettingsState() until the repository's first list arrives.
 */
package life.league.albertahealth.features.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import life.league.albertahealth.features.settings.data.SettingItemsRepository

internal class SettingsViewModel(
    settingsRepository: SettingItemsRepository
) : ViewModel() {

    /**
     * WhileSubscribed() with no timeout stops collecting the repository as soon as the last
     * subscriber leaves, and restarts on the next subscriber.
     */
    val state = settingsRepository.get()
        .map { SettingsState(it) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = SettingsState()
        )
}
