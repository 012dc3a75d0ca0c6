package life.league.genesis.commons.compose.component.header

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

object ComposableSingletonsWelcomePageHeader {
  internal val lambda1174124644: @Composable () -> Unit = @Composable {
    // Callbacks are no-ops and the URLs are empty, so invoking onAction or onCallback does
    // nothing.
    WelcomePageHeader(
      avatarUrl = "",
      backgroundColor = (GenesisTheme.colors.input.backgroundDefault),
      points = "10,000 points",
      greeting = "Finn, how can we help?",
      description = "Health advice and support to help meet your needs.",
      buttonText = "Get Care",
      buttonUrl = "",
      onAction = {},
      onCallback = {}
    )
  }
}
