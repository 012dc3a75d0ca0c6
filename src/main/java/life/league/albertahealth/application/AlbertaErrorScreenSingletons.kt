/*
 * Renders the Alberta error screen with a freshly created default error context.
 */
package life.league.albertahealth.application

import androidx.compose.runtime.Composable
import life.league.core.commonservices.LeagueErrorContext

@Composable
public fun renderErrorScreen() {
    AlbertaErrorScreen(LeagueErrorContext.create())
}
