package life.league.healthjourney.challenges.challenge.signup.entrypoint

import androidx.compose.runtime.Composable
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar

/**
 * The lambda captures no state, so this one shared instance serves every use.
 */
public object ComposableSingletonsChallengeSignUpEntryPointFragmentKt {
  /**
   * Centered progress indicator shown while the sign-up flow is resolved.
   */
  internal val `lambda$-1869789170`: @Composable () -> Unit = @Composable {
    GenesisCenteredIntermittentProgressBar()
  }
}
