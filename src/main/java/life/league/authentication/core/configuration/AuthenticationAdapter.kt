/*
 * Wraps the view model factory handed back by initialization.
 */
package life.league.authentication.core.configuration

import androidx.lifecycle.ViewModelProvider

class AuthenticationAdapter(
    val viewModelFactory: ViewModelProvider.Factory
)
