/*
 * Gives fragments and composables view models built by the dashboard component's factory. The
 * component is read from the Dashboard object, so these fail if Dashboard.initialize has not run.
 */
package life.league.dashboard

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import life.league.dashboard.injection.DashboardComponent

/**
 * View models created with the dashboard component's view model factory
 */
inline fun <reified VM : ViewModel> Fragment.dashboardViewModels(): Lazy<VM> =
    viewModels { dashboardComponent.presentationModule.viewModelFactory }

/**
 * The getter rereads Dashboard.component on each access, so it always returns the most recently
 * assigned component.
 */
val dashboardComponent: DashboardComponent
    get() = Dashboard.component

@Composable
inline fun <reified VM : ViewModel> dashboardViewModels(key: String? = null): VM {
    val presentationModule = dashboardComponent.presentationModule
    val factory = presentationModule.viewModelFactory
    // The key tells apart several view models of the same type within one owner; a null key uses
    // the default key.
    return viewModel<VM>(factory = factory, key = key)
}
