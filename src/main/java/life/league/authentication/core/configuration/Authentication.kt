/*
 * Builds the module's component from shared common services and returns an adapter exposing its
 * view model factory.
 */
package life.league.authentication.core.configuration

import kotlin.properties.Delegates
import life.league.core.commonservices.LeagueCommonServices

object Authentication {

    /**
     * Reading this before initialize runs throws IllegalStateException.
     */
    internal var authenticationComponent: AuthenticationComponent by Delegates.notNull()

    fun initialize(leagueCommonServices: LeagueCommonServices): AuthenticationAdapter {
        authenticationComponent = AuthenticationComponent.create(leagueCommonServices)
        return AuthenticationAdapter(authenticationComponent.viewModelFactory)
    }
}
