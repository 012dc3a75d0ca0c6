/*
 * Holds top-level composable lambdas for the sign-up completion screen: an empty one, a success
 * title styled as base emphasized text, and two preview contents. The preview contents render
 * ChallengeSignUpCompletionScreen already Loaded, one for each CompletionUi case.
 */
package life.league.healthjourney.challenges.challenge.signup.completion

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.core.observable.Loaded
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.healthjourney.R

internal val emptyComposableLambda: @Composable () -> Unit = {
}

internal val successTitleLambda: @Composable () -> Unit = {
  GenesisText(
    text = stringResource(R.string.challenge_sign_up_success_page_title),
    style = GenesisTextStyle.BASE_EMPHASIZED
  )
}

// Every callback is a no-op in the preview content.
internal val withoutTeamLambda: @Composable () -> Unit = {
  ChallengeSignUpCompletionScreen(
    Loaded(
      ChallengeSignUpCompletionUiState(
        CompletionUi.WithoutTeam
      )
    ),
    {
    },
    {
    },
    {
    },
    {
    },
    {
    },
    {
    }
  )
}

/**
 * Differs from withoutTeamLambda only in CompletionUi.WithTeam. The six empty lambdas fill the
 * screen's callbacks by position, so their count must match its parameters.
 */
internal val withTeamLambda: @Composable () -> Unit = {
  ChallengeSignUpCompletionScreen(
    Loaded(
      ChallengeSignUpCompletionUiState(
        CompletionUi.WithTeam
      )
    ),
    {
    },
    {
    },
    {
    },
    {
    },
    {
    },
    {
    }
  )
}
