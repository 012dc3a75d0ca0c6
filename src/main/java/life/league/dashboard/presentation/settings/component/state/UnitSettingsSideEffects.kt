/*
 * Handles the side effects of unit-settings actions: fetching the dashboard config, saving the
 * chosen units, and deciding what a back tap does. Each branch reads the current state, collects
 * the Flow from a use case and reports progress and results by dispatching new actions through
 * dispatcher, so the reducer applies the actual state changes. Actions without a branch here do
 * nothing.
 */
package life.league.dashboard.presentation.settings.component.state

import kotlinx.coroutines.flow.onStart
import life.league.core.state.SideEffect
import life.league.dashboard.domain.model.MetricsUnit
import life.league.dashboard.domain.usecase.GetDashboardConfigUseCase
import life.league.dashboard.domain.usecase.UpdateDashboardConfigUseCase
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

class UnitSettingsSideEffects(private val getDashboardConfig: GetDashboardConfigUseCase,
                      private val updateDashboardConfig : UpdateDashboardConfigUseCase,
                      private val navigateBack : () -> Unit):
    SideEffect<UnitSettingsState, UnitSettingsActions> {

    override suspend fun invoke(
        dispatcher: (UnitSettingsActions) -> Unit,
        state : UnitSettingsState,
        action: UnitSettingsActions,
    ) {
        when (action) {
            is UnitSettingsActions.FetchConfig -> {
                getDashboardConfig
                    .invoke()
                    .onStart {
                        // Runs once collection starts, before the first result arrives, so the
                        // loading flag is already set while the fetch is in progress.
                        dispatcher(UnitSettingsActions.SetIsLoading(true))
                    }
                    .collect{ result ->
                        when(result){
                            is Success -> {
                                dispatcher(UnitSettingsActions.Load(result.response))
                            }
                            is Failure -> {
                                // A fetch failure passes true, while a save failure below passes
                                // false, so the reducer can tell the two failures apart by this
                                // flag.
                                dispatcher(UnitSettingsActions.ShowErrorDialog(true))
                            }
                        }
                    }
            }

            is UnitSettingsActions.Save -> {
                // Flattens every group into one list in map order and sends each item's unitType
                // with its selectedUnit. If there are no groups, an empty list is still sent.
                val updatedUnits = state.groups.values.flatten().map {
                    MetricsUnit(
                        unitType = it.unitType,
                        unit = it.selectedUnit
                    )
                }

                updateDashboardConfig.invoke(updatedUnits)
                    .onStart {
                        dispatcher(UnitSettingsActions.SetIsLoading(true))
                    }
                    .collect { result ->
                        dispatcher(UnitSettingsActions.SetIsLoading(false))
                        // Loading is cleared before each result is handled, so both success and
                        // failure leave it false.
                        when (result) {
                            is Success -> dispatcher(UnitSettingsActions.ShowSuccessDialog)
                            is Failure -> dispatcher(UnitSettingsActions.ShowErrorDialog(false))
                        }
                    }
            }
            is UnitSettingsActions.HandleBackTap -> {
                val updatedUnits = state.groups.values.flatten()
                // List equality depends on order, so the same selections in a different order from
                // originalUnits still count as unsaved changes and open the dialog.
                if (updatedUnits != state.originalUnits){
                    dispatcher(UnitSettingsActions.ShowUnsavedChangesDialog)
                }
                else {
                    navigateBack()
                }
            }

            else -> {}
        }
    }
}
