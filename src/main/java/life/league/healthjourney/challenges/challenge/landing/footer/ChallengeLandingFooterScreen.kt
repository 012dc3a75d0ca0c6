/*
 * Renders the footer of a challenge landing screen from a footer UI state, and turns the view
 * model's navigation events into a move to the sign-up flow. The first overload collects the view
 * model's `uiState` and `eventsFlow`, then passes the current state to the second overload, which
 * draws one footer per state variant. The ended, completed and sign-up-passed footers share one
 * layout: a tinted surface holding a title, a description and an optional image to the right.
 * Sign-up clicks go only to the caller's `onSignUpButtonClicked` callback.
 */
package life.league.healthjourney.challenges.challenge.landing.footer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import androidx.navigation.findNavController
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingFragmentDirections
import life.league.healthjourney.challenges.components.UserRankCard
import life.league.healthjourney.challenges.utils.FormatDateContext
import life.league.healthjourney.challenges.utils.formatChallengeDate
import java.util.Date

/**
 * Stateful entry point. The default `navController` comes from the hosting view, so the default
 * only works when that view sits inside a navigation host; otherwise `findNavController` throws.
 */
@Composable
fun ChallengeLandingFooterScreen(
  viewModel: ChallengeLandingFooterViewModel,
  modifier: Modifier = Modifier,
  navController: NavController = LocalView.current.findNavController(),
  onSignUpButtonClicked: () -> Unit,
) {
  // `collectAsState()` with no initial value needs `uiState` to be a `StateFlow`, so its current
  // value is rendered on the first frame. Keying `remember` on `viewModel` re-reads the property
  // only when a different view model is passed.
  val uiState by remember(viewModel) { viewModel.uiState }.collectAsState()

  // Collection starts when this composable enters composition and is cancelled when it leaves. A
  // new view model cancels the old collector and starts a new one.
  LaunchedEffect(viewModel) {
    viewModel.eventsFlow.collect {
      // Each event field maps by position onto the generated direction's arguments, so their order
      // must match the navigation graph. Only `wearablesData.dataPoints` is forwarded, not the
      // whole wearables object.
      when (it) {
        is ChallengeLandingFooterViewModel.Event.NavigateToSignUpFlow -> navController.navigateSafely(
          ChallengeLandingFragmentDirections.challengeSignUpFlow(
            it.challengeId,
            it.userChallengeId,
            it.isTeamEnabled,
            it.wearablesData.dataPoints,
            it.challengeDetailsNavModel,
            it.challengeType
          )
        )
      }
    }
  }

  // Navigation is handled only in the overload above, so `navController` is not passed down.
  ChallengeLandingFooterScreen(
    footerState = uiState,
    modifier = modifier,
    onSignUpButtonClicked = onSignUpButtonClicked
  )
}

/**
 * Stateless overload: it takes the state directly and needs no view model. The caller's `modifier`
 * sizes the outer `Box`, and each branch fills that box.
 */
@Composable
fun ChallengeLandingFooterScreen(
  footerState: ChallengeLandingFooterUiState,
  modifier: Modifier = Modifier,
  onSignUpButtonClicked: () -> Unit,
) {
  Box(modifier = modifier) {
    // Variants that carry data are matched with `is` and read through smart casts.
    // `SignUpPeriodPassed` and `Empty` are matched by equality.
    when (footerState) {
      is ChallengeLandingFooterUiState.SignUpButton -> ChallengeSignUpButton(
        modifier = Modifier.fillMaxSize().padding(GenesisTheme.spacing.oneAndHalf),
        onSignUpButtonClicked = onSignUpButtonClicked
      )
      is ChallengeLandingFooterUiState.UserRank -> {
        UserRankCard(
          userLeaderboardEntryState = footerState.userRank,
          modifier = Modifier.fillMaxSize()
        )
      }

      is ChallengeLandingFooterUiState.ChallengeEnded -> ChallengeEndedFooter(
        completedDate = footerState.completedDate,
        formatDateContext = footerState.formatDateContext,
        modifier = Modifier.fillMaxSize()
      )
      is ChallengeLandingFooterUiState.ChallengeCompleted -> ChallengeCompletedFooter(
        completedDate = footerState.completedDate,
        formatDateContext = footerState.formatDateContext,
        modifier = Modifier.fillMaxSize()
      )
      // No modifier is passed, so this footer's default `Modifier` plus its own `fillMaxSize`
      // apply.
      ChallengeLandingFooterUiState.SignUpPeriodPassed -> SignUpPeriodPassedFooter()
      // Draws nothing, which leaves the `Box` empty.
      ChallengeLandingFooterUiState.Empty -> Unit // no-op
    }
  }
}

/**
 * Primary-style button whose label comes from a string resource. The click goes straight to the
 * callback.
 */
@Composable
fun ChallengeSignUpButton(
  modifier: Modifier = Modifier,
  onSignUpButtonClicked: () -> Unit
) {
  GenesisButton(
    modifier = modifier,
    label = stringResource(R.string.challenge_sign_up_cta_text),
    style = GenesisButtonStyle.PRIMARY,
    onClick = onSignUpButtonClicked
  )
}

/**
 * `completedDate` may be null and is handed unchanged to `formatChallengeDate`, an extension on
 * `Date?`. The formatted text is inserted into the description string.
 */
@Composable
private fun ChallengeEndedFooter(
  completedDate: Date?,
  formatDateContext: FormatDateContext,
  modifier: Modifier = Modifier,
) {
  // The warning background colour sets this footer apart from the completed footer, which uses the
  // success colour.
  Surface(
    modifier = modifier.fillMaxSize(),
    color = GenesisTheme.colors.warning.backgroundSubdued
  ) {
    Row(
      modifier = Modifier
        .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = GenesisTheme.spacing.one),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      // `weight(1f)` gives the text column all width left after the image. Long text then wraps
      // instead of pushing the image out of the row.
      Column(
        modifier = Modifier.weight(1f),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
      ) {
        GenesisText(
          text = stringResource(R.string.challenge_ended_footer_title),
          style = GenesisTextStyle.SMALL_EMPHASIZED
        )
        GenesisText(
          text = stringResource(
            R.string.challenge_ended_footer_description,
            completedDate.formatChallengeDate(formatDateContext)
          ),
          style = GenesisTextStyle.SMALL
        )
      }
      // The image is drawn only when the drawable is configured (non-null). A null
      // `contentDescription` marks it as decorative for accessibility services.
      Challenges.drawables.challengeCompletionFooterImage?.let {
        Image(
          painter = painterResource(id = it),
          contentDescription = null
        )
      }
    }
  }
}

/**
 * Same layout, colour and image as the ended footer. Both strings are fixed, with no date
 * argument.
 */
@Composable
private fun SignUpPeriodPassedFooter(modifier: Modifier = Modifier) {
  Surface(
    modifier = modifier.fillMaxSize(),
    color = GenesisTheme.colors.warning.backgroundSubdued
  ) {
    Row(
      modifier = Modifier
        .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = GenesisTheme.spacing.one),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      Column(
        modifier = Modifier.weight(1f),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
      ) {
        GenesisText(
          text = stringResource(R.string.challenge_sign_up_date_passed_footer_title),
          style = GenesisTextStyle.SMALL_EMPHASIZED
        )
        GenesisText(
          text = stringResource(R.string.challenge_sign_up_date_passed_footer_description),
          style = GenesisTextStyle.SMALL
        )
      }
      Challenges.drawables.challengeCompletionFooterImage?.let {
        Image(
          painter = painterResource(id = it),
          contentDescription = null
        )
      }
    }
  }
}

/**
 * Same layout as the ended footer but with the success colour. The completed title and description
 * strings are used, and the description takes the formatted `completedDate`.
 */
@Composable
private fun ChallengeCompletedFooter(
  completedDate: Date?,
  formatDateContext: FormatDateContext,
  modifier: Modifier = Modifier,
) {
  Surface(
    modifier = modifier.fillMaxSize(),
    color = GenesisTheme.colors.success.backgroundSubdued
  ) {
    Row(
      modifier = Modifier
        .padding(horizontal = GenesisTheme.spacing.oneAndHalf, vertical = GenesisTheme.spacing.one),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      Column(
        modifier = Modifier.weight(1f),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
      ) {
        GenesisText(
          text = stringResource(R.string.challenge_completed_footer_title),
          style = GenesisTextStyle.SMALL_EMPHASIZED
        )
        GenesisText(
          text = stringResource(
            R.string.challenge_completed_footer_description,
            completedDate.formatChallengeDate(formatDateContext)
          ),
          style = GenesisTextStyle.SMALL
        )
      }
      Challenges.drawables.challengeCompletionFooterImage?.let {
        Image(
          painter = painterResource(id = it),
          contentDescription = null
        )
      }
    }
  }
}
