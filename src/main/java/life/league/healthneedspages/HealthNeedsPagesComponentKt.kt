/*
 * Lets fragments in this module get view models created by the component's shared factory.
 */
@file:JvmName("HealthNeedsPagesComponentKt")

package life.league.healthneedspages

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

internal inline fun <reified VM : ViewModel> Fragment.healthNeedsPagesViewModel(): Lazy<VM> =
    viewModels {
  // Read only when the lazy is first accessed, so the component must be set up before the fragment
  // touches its view model.
  HealthNeedsPages.component.viewModelFactory
}
