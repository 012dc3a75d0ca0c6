/*
 * Default UI services with no error UI provider; callers may assign a composable that renders an
 * error context with a modifier.
 */
package life.league.core.internal.uiservices

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.core.commonservices.LeagueErrorContext
import life.league.core.commonservices.LeagueUiServices

internal class DefaultLeagueUiServices : LeagueUiServices {
    override var errorUiProvider: (@Composable (LeagueErrorContext, Modifier) -> Unit)? = null
}
