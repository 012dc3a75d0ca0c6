/*
 * Gives screens the factory that builds the programs view models.
 */
package life.league.healthjourney.programs.di.modules

import androidx.lifecycle.ViewModelProvider

interface ProgramsPresentationModule {
    val viewModelFactory: ViewModelProvider.Factory
}
