/*
 * Supplies the app's error screen: a composable that fills the shared ErrorScreen with this app's
 * text and forwards its buttons to the handlers carried by a LeagueErrorContext, plus a themed
 * preview.
 */
package life.league.albertahealth.application

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.albertahealth.R
import life.league.albertahealth.ui.uicomponents.ErrorScreen
import life.league.core.commonservices.LeagueErrorContext
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme

/**
 * The body has no header. The CTA always invokes retryHandler, and the close button invokes
 * closeHandler only if one is set.
 */
@Composable
fun AlbertaErrorScreen(
    errorContext: LeagueErrorContext,
    modifier: Modifier = Modifier
) {
    // Both strings come from app resources, so they follow the device locale and are the same for
    // every error.
    val description = stringResource(R.string.albertahealth_error_screen_description)
    val ctaText = stringResource(R.string.albertahealth_error_screen_cta)
    ErrorScreen(
        modifier = modifier,
        title = "",
        description = description,
        buttonText = ctaText,
        onRetry = { errorContext.retryHandler.invoke() },
        onClose = { errorContext.closeHandler?.invoke() }
    )
}

/**
 * Renders the screen in a 500 dp tall surface under the given theme, with a retry handler that
 * does nothing.
 */
@Composable
private fun AlbertaErrorScreenPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        Surface(
            modifier = Modifier.height(500.dp)
        ) {
            AlbertaErrorScreen(errorContext = LeagueErrorContext.create(retryHandler = {}))
        }
    }
}
