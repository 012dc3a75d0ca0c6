/*
 * Gives the challenges screens one ViewModelProvider factory for building view models.
 */
package life.league.healthjourney.challenges.di

import androidx.lifecycle.ViewModelProvider

interface ChallengesViewModelModule {
    val viewModelFactory: ViewModelProvider.Factory
}
