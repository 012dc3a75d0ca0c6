/*
 * Gives the presentation layer one ViewModelProvider.Factory to create its ViewModels with.
 */
package life.league.healthjourney.rewardsprogram.di

import androidx.lifecycle.ViewModelProvider

interface RewardsProgramPresentationModule {
    val viewModelFactory: ViewModelProvider.Factory
}
