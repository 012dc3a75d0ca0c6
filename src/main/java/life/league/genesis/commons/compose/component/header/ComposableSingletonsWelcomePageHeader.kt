package life.league.genesis.commons.compose.component.header

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme

object ComposableSingletonsWelcomePageHeader {
  internal val lambda1174124644: @Composable () -> Unit = @Composable {
    // Callbacks are no-ops and the URLs are empty, so invoking onActionButtonClick or onButtonClick does
    // nothing.
    WelcomePageHeader(
      logoUrl = "",
      backgroundColor = (GenesisTheme.colors.input.backgroundDefault),
      buttonText = "10,000 points",
      titleText = "Finn, how can we help?",
      descriptionText = "Health advice and support to help meet your needs.",
      actionButtonText = "Get Care",
      onActionButtonClick = {},
      onButtonClick = {}
    )
  }
}
