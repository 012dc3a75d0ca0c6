package life.league.health.init

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navGraphViewModels

internal inline fun <reified VM : ViewModel> Fragment.assessmentsNavGraphViewModel(
    @IdRes graphId: Int
): Lazy<VM> {
    // Scoped to the nav graph's back-stack entry; the factory is fetched only when the ViewModel
    // is first accessed.
    return navGraphViewModels(graphId) { Assessments.component.viewModelFactory }
}

internal inline fun <reified VM : ViewModel> Fragment.assessmentsViewModel(): Lazy<VM> {
    return viewModels(
        factoryProducer = { Assessments.component.viewModelFactory }
    )
}
