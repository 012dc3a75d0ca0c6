/*
 * Ready-made composable lambdas that draw the landing screen with fixed states and a no-op action
 * handler.
 */
package life.league.livechat.presentation.landing

import androidx.compose.runtime.Composable
import life.league.livechat.presentation.landing.store.LiveChatLandingState

internal object ComposableSingletonsLiveChatLandingScreenKt {
  /**
   * Only error display is turned off; every other state field keeps its default.
   */
  val loadingLandingScreen: @Composable () -> Unit = {
      LiveChatLandingScreen(
          LiveChatLandingState(
              showError = false
          ),
          {}
      )
  }

  /**
   * Uses the state's defaults unchanged.
   */
  val defaultLandingScreen: @Composable () -> Unit = {
      LiveChatLandingScreen(
          LiveChatLandingState(),
          {}
      )
  }
}
