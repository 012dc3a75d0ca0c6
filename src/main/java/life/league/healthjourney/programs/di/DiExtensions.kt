/*
 * Lets a Fragment obtain a lazily created ViewModel of any type, built by the Programs
 * presentation module's factory.
 */
package life.league.healthjourney.programs.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import life.league.healthjourney.programs.Programs

internal inline fun <reified VM : ViewModel> Fragment.programsViewModel(): Lazy<VM> {
    return viewModels { Programs.component.presentationModule.viewModelFactory }
}
