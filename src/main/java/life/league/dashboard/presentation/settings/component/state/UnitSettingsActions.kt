/*
 * Lists every event the unit settings reducer accepts, each a data class carrying its payload or a
 * data object with none.
 */
package life.league.dashboard.presentation.settings.component.state

import life.league.dashboard.domain.model.DashboardConfig
import life.league.dashboard.presentation.settings.model.DatatypeGroup
import life.league.devicescontract.model.DevicesDataType

sealed class UnitSettingsActions {
  data class Load(val config: DashboardConfig) : UnitSettingsActions()
  /**
   * Identifies one unit by its group and unitType, and selectedUnitIndex picks the new choice from
   * that unit's options.
   */
  data class SelectUnit(
    val group: DatatypeGroup,
    val unitType: DevicesDataType,
    val selectedUnitIndex: Int,
  ) : UnitSettingsActions()

  data object ShowSuccessDialog : UnitSettingsActions()
  data object HideSuccessDialog : UnitSettingsActions()
  data object ShowUnsavedChangesDialog : UnitSettingsActions()
  data object HideUnsavedChangesDialog : UnitSettingsActions()
  /**
   * The reducer stores closeScreen as dismissScreenOnClose in the error dialog info.
   */
  data class ShowErrorDialog(val closeScreen: Boolean) : UnitSettingsActions()
  data object HideErrorDialog : UnitSettingsActions()
  data class SetIsLoading(val isLoading: Boolean) : UnitSettingsActions()
  /**
   * The reducer returns the state unchanged for Save, HandleBackTap and FetchConfig.
   */
  data object Save : UnitSettingsActions()
  data object HandleBackTap : UnitSettingsActions()
  data object FetchConfig : UnitSettingsActions()
}
