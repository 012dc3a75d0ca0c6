/*
 * Declares what the articles screen needs, a view-model factory and a web endpoint, and create
 * builds the internal implementation from the common services.
 */
package life.league.healthjourney.articles

import androidx.lifecycle.ViewModelProvider
import life.league.core.commonservices.LeagueCommonServices

interface ArticlesComponent {
    val viewModelFactory: ViewModelProvider.Factory
    val webEndpoint: String

    companion object {
        fun create(leagueCommonServices: LeagueCommonServices): ArticlesComponent {
            return ArticlesComponentImpl(leagueCommonServices)
        }
    }
}
