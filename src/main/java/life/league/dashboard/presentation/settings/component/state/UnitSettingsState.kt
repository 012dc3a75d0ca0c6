/*
 * Holds the unit settings screen's state: unit choices grouped by datatype, an originalUnits
 * snapshot used to detect unsaved edits, and flags for loading, saving and dialogs.
 */
package life.league.dashboard.presentation.settings.component.state

import life.league.dashboard.presentation.settings.model.DatatypeGroup
import life.league.dashboard.presentation.settings.model.UnitConfigUIModel

data class UnitSettingsState(
    val groups: Map<DatatypeGroup, List<UnitConfigUIModel>>,
    val originalUnits: List<UnitConfigUIModel>,
    val isLoading: Boolean,
    val canSave: Boolean,
    val showSuccessDialog: Boolean = false,
    val showUnSavedChangesDialog: Boolean = false,
    val errorDialogInfo: ErrorDialogInfo = ErrorDialogInfo(false, false)
){
    companion object{
        /**
         * Starts in loading with no data and saving turned off, before any config has been
         * fetched.
         */
        val INITIAL = UnitSettingsState(
            groups = emptyMap(),
            originalUnits = emptyList(),
            isLoading = true,
            canSave = false

        )
    }
}
