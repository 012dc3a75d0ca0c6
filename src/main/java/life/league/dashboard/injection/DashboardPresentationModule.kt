/*
 * Declares what the dashboard screens obtain from the presentation layer: one shared ViewModel
 * factory and three builders. Each builder returns a Store typed by one screen's state and
 * actions, and each is given the coroutine scope the caller supplies.
 */
package life.league.dashboard.injection

import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import life.league.core.state.SideEffect
import life.league.core.state.Store
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataActions
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState
import life.league.dashboard.presentation.report.state.ReportMetricActions
import life.league.dashboard.presentation.report.state.ReportMetricState
import life.league.dashboard.presentation.settings.component.state.UnitSettingsActions
import life.league.dashboard.presentation.settings.component.state.UnitSettingsState
import androidx.navigation.NavController

interface DashboardPresentationModule {

    val viewModelFactory: ViewModelProvider.Factory

    /**
     * restoredState defaults to null, so callers with no saved state can omit it. Navigation goes
     * through the NavController passed in.
     */
    fun provideAllRecordedDataStore(
        coroutineScope: CoroutineScope,
        metricId: String,
        navController: NavController,
        restoredState: AllRecordedDataState? = null,
    ): Store<AllRecordedDataState, AllRecordedDataActions>

    /**
     * Leaving the screen is delegated to the caller's navigateBack callback rather than to a
     * NavController.
     */
    fun provideUnitSettingsStore(
        coroutineScope: CoroutineScope,
        navigateBack: () -> Unit
    ): Store<UnitSettingsState, UnitSettingsActions>

    /**
     * Here restoredState has no default, so every caller must pass it explicitly, even when it is
     * null.
     */
    fun provideReportMetricStore(
        coroutineScope: CoroutineScope,
        restoredState: ReportMetricState?,
        metricConfigId: String,
        viewSideEffects: SideEffect<ReportMetricState, ReportMetricActions>
    ): Store<ReportMetricState, ReportMetricActions>
}
