/*
 * Renders the Alberta error screen for an error context and modifier that the caller supplies,
 * passing both through unchanged by name.
 */
package life.league.albertahealth.application

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.core.commonservices.LeagueErrorContext

@Composable
public fun renderErrorScreenWithContext(
    errorContext: LeagueErrorContext,
    modifier: Modifier,
) {
    AlbertaErrorScreen(
        errorContext = errorContext,
        modifier = modifier,
    )
}
