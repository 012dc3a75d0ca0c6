/*
 * Builds the articles dependencies from the common services once, when the component is
 * constructed.
 */
package life.league.healthjourney.articles

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.core.commonservices.LeagueCommonServices

internal class ArticlesComponentImpl(
    leagueCommonServices: LeagueCommonServices
) : ArticlesComponent {
    /**
     * This factory can only build ArticlesViewModel, giving it the user repository and the
     * analytics tracker.
     */
    override val viewModelFactory: ViewModelProvider.Factory = viewModelFactory {
        initializer {
            ArticlesViewModel(
                leagueCommonServices.userRepository,
                leagueCommonServices.analyticsTracker
            )
        }
    }

    /**
     * Stored at construction, so a later change of the current environment is not seen here.
     */
    override val webEndpoint: String = leagueCommonServices.environmentUtils.currentEnvironment.webEndpoint
}
