package life.league.healthjourney.experience.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import life.league.healthjourney.experience.Experience

/**
 * Lazily provides a view model scoped to this fragment, created through the journey experience's
 * view model factory.
 */
internal inline fun <reified VM : ViewModel> Fragment.journeyExperienceViewModel() = viewModels<VM>(
    factoryProducer = {
        Experience.component.presentationModule.viewModelFactory
    }
)
