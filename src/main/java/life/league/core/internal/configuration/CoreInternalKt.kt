/*
 * Gives top-level access to the stored component and a fragment view model delegate that uses its
 * factory.
 */
@file:JvmName("CoreInternalKt")

package life.league.core.internal.configuration

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import life.league.core.internal.injection.CoreInternalComponent

val coreInternalComponent: CoreInternalComponent
    get() = CoreInternal.configuration.coreInternalComponent

// Fragment-scoped view model created through the core internal component's factory.
inline fun <reified VM : ViewModel> Fragment.coreInternalComponentViewModel(): Lazy<VM> {
    // The factory lambda runs only on first access to the delegate, so initialize must happen
    // before that access, not before the delegate is declared.
    return viewModels { coreInternalComponent.viewModelFactory }
}
