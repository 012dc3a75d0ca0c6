/*
 * Declares the services the authentication module depends on and the view model factory built from
 * them; create copies the API and analytics tracker out of common services into the internal
 * implementation.
 */
package life.league.authentication.core.configuration

import androidx.lifecycle.ViewModelProvider
import life.league.core.analytics.AnalyticsTracker
import life.league.core.commonservices.LeagueCommonServices
import life.league.networking.socket.API

interface AuthenticationComponent {
    val api: API
    val analyticsTracker: AnalyticsTracker
    val viewModelFactory: ViewModelProvider.Factory

    companion object {
        fun create(leagueCommonServices: LeagueCommonServices): AuthenticationComponent {
            return AuthenticationComponentImpl(
                api = leagueCommonServices.api,
                analyticsTracker = leagueCommonServices.analyticsTracker
            )
        }
    }
}
