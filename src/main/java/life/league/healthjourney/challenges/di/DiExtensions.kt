/*
 * Gives fragments lazily created challenge view models built by the challenges component's
 * factory.
 */
package life.league.healthjourney.challenges.di

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import life.league.healthjourney.challenges.Challenges

@MainThread
internal inline fun <reified VM : ViewModel> Fragment.challengesViewModel(): Lazy<VM> {
    // Wrapped in a lambda so the component is read at the first view model access, not here.
    val factoryProducer = {
        Challenges.challengesComponent.viewModelModule.viewModelFactory
    }
    return viewModels<VM>(factoryProducer = factoryProducer)
}
