/*
 * Sample renderings of ErrorScreen, ErrorStateView and a close icon, each wired to empty
 * callbacks. The two ErrorScreen samples differ only by retryText and onRetry, showing the screen
 * with and without a retry action. emptyErrorScreenPreview draws nothing.
 */
package life.league.genesis.commons.compose.component.widget

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.genesis.commons.R

internal object `ComposableSingletons$GenesisErrorScreenKt` {

  /**
   * retryText and onRetry are passed as a pair, which gives the screen its retry action.
   */
  internal val errorScreenWithRetryPreview: @Composable () -> Unit = {
    ErrorScreen(
        onDismiss = {},
        image = R.drawable.league_genesis_commons_background_banner_noimage,
        modifier = Modifier.fillMaxSize(),
        retryText = "Try Again",
        onRetry = {},
    )
  }

  /**
   * Omits retryText and onRetry, leaving both at ErrorScreen's defaults.
   */
  internal val errorScreenPreview: @Composable () -> Unit = {
    ErrorScreen(
        onDismiss = {},
        image = R.drawable.league_genesis_commons_background_banner_noimage,
        modifier = Modifier.fillMaxSize(),
    )
  }

  internal val emptyErrorScreenPreview: @Composable () -> Unit = {
    /* no-op */
  }

  /**
   * ErrorStateView takes a Painter rather than a drawable id, unlike ErrorScreen, so
   * painterResource resolves the image here first.
   */
  internal val errorStateViewPreview: @Composable () -> Unit = {
    ErrorStateView(
        title = "Oops, there seems to have been a problem",
        image = painterResource(
            id = R.drawable.league_genesis_commons_background_banner_noimage,
        ),
        onRetry = {},
        buttonText = "Reload my suggestions",
        onDismiss = {},
    )
  }

  /**
   * The close icon's accessibility label comes from a string resource rather than a literal.
   */
  internal val dismissButtonPreview: @Composable () -> Unit = {
    Icon(
        painter = painterResource(
            id = R.drawable.league_genesis_commons_ic_navigation_close,
        ),
        contentDescription = stringResource(id = R.string.genesis_dismiss_screen),
    )
  }
}
