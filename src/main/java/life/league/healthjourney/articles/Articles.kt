/*
 * Holds one shared ArticlesComponent; initialize must run first, because reading component before
 * then throws IllegalStateException from Delegates.notNull.
 */
package life.league.healthjourney.articles

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices

object Articles {
    internal var component: ArticlesComponent by Delegates.notNull()
        private set

    fun initialize(leagueCommonServices: LeagueCommonServices) {
        component = ArticlesComponent.create(
            leagueCommonServices
        )
    }
}
