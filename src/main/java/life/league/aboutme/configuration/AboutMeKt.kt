/*
 * Gives fragments lazily created view models from the component's factory, so AboutMe.initialize
 * must run first.
 */
package life.league.aboutme.configuration

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel

internal inline fun <reified VM : ViewModel> Fragment.aboutMeComponentViewModel(): Lazy<VM> =
    viewModels { AboutMe.component.viewModelFactory }
