/*
 * Supplies the module's view model factory, built lazily on first access and then reused, which
 * only has an initializer for AuthenticationViewModel, built from the held API and analytics
 * tracker.
 */
package life.league.authentication.core.configuration

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory
import life.league.authentication.core.AuthenticationViewModel
import life.league.core.analytics.AnalyticsTracker
import life.league.networking.socket.API

internal class AuthenticationComponentImpl(
    override val api: API,
    override val analyticsTracker: AnalyticsTracker
) : AuthenticationComponent {

    override val viewModelFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory {
            addInitializer(AuthenticationViewModel::class) {
                AuthenticationViewModel(api, analyticsTracker)
            }
        }
    }
}
