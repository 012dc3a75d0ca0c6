/*
 * Declares one contract: supplying a ViewModelProvider.Factory for this feature's view models.
 */
package life.league.healthjourney.experience.di.modules

import androidx.lifecycle.ViewModelProvider

interface ExperiencePresentationModule {
    val viewModelFactory: ViewModelProvider.Factory
}
