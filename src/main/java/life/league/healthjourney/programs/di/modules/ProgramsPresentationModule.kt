package life.league.healthjourney.programs.di.modules

import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the one factory that creates every programs ViewModel.
 */
internal interface ProgramsPresentationModule {
    val viewModelFactory: ViewModelProvider.Factory
}
