/*
 * Turns each unit settings action into a new immutable state. Load builds the grouped units and
 * keeps their flattened list as a baseline. SelectUnit rewrites one group and compares the result
 * with that baseline to set canSave. The other handled actions set a single flag.
 */
package life.league.dashboard.presentation.settings.component.state

import life.league.dashboard.presentation.settings.mapper.toGroups
import life.league.dashboard.presentation.settings.model.DatatypeGroup
import life.league.dashboard.presentation.settings.model.UnitConfigUIModel

object UnitSettingsReducer {
  /**
   * Each call returns a new pure lambda, and actions without a branch fall to else and get the
   * same state back.
   */
  operator fun invoke(): (UnitSettingsState, UnitSettingsActions) -> UnitSettingsState {
    return { state, action ->
      when (action) {
        is UnitSettingsActions.SetIsLoading -> {
          state.copy(isLoading = action.isLoading)
        }

        is UnitSettingsActions.Load -> {
          val groups = action.config.toGroups()
          // The list is flattened in map iteration order, and SelectUnit compares its own
          // flattened list against this baseline.
          val flattenedUnits = groups.flatMap { it.value }

          state.copy(
            groups = groups,
            originalUnits = flattenedUnits,
            isLoading = false,
          )
        }

        is UnitSettingsActions.SelectUnit -> {
          val newGroups = calculateNewGroupsForSelectedUnit(state, action)
          val newUnits = newGroups.flatMap { it.value }

          // canSave turns false again when the selections match the loaded ones, for example after
          // switching a unit to another option and then back.
          state.copy(
            groups = newGroups,
            canSave = newUnits != state.originalUnits,
          )
        }

        is UnitSettingsActions.ShowSuccessDialog -> {
          state.copy(showSuccessDialog = true)
        }

        is UnitSettingsActions.HideSuccessDialog -> {
          state.copy(showSuccessDialog = false)
        }

        is UnitSettingsActions.ShowUnsavedChangesDialog -> {
          state.copy(showUnSavedChangesDialog = true)
        }

        is UnitSettingsActions.HideUnsavedChangesDialog -> {
          state.copy(showUnSavedChangesDialog = false)
        }

        is UnitSettingsActions.ShowErrorDialog -> {
          state.copy(
            errorDialogInfo = ErrorDialogInfo(
              showErrorDialog = true,
              dismissScreenOnClose = action.closeScreen,
            ),
          )
        }

        is UnitSettingsActions.HideErrorDialog -> {
          // Hiding also clears dismissScreenOnClose instead of keeping the last value.
          state.copy(
            errorDialogInfo = ErrorDialogInfo(
              showErrorDialog = false,
              dismissScreenOnClose = false,
            ),
          )
        }

        else -> state
      }
    }
  }

  private fun calculateNewGroupsForSelectedUnit(
    state: UnitSettingsState,
    action: UnitSettingsActions.SelectUnit,
  ): Map<DatatypeGroup, List<UnitConfigUIModel>> {
    // Only units in the matching group with the matching unitType change, and mapValues keeps
    // every key in its original order.
    return state.groups.mapValues { (group, units) ->
      if (group == action.group) {
        units.map { unit ->
          if (unit.unitType == action.unitType) {
            // selectedUnitIndex must lie within options, or the list lookup throws.
            unit.copy(selectedUnit = unit.options[action.selectedUnitIndex])
          } else {
            unit
          }
        }
      } else {
        units
      }
    }
  }
}
