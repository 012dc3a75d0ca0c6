/*
 * Shows challenge cards in a horizontal carousel inside a page section with a heading, a
 * subheading and an optional "view all" action. ChallengesCarousel fills in spacing, card width
 * and navigation defaults, then lets ChallengeCardsListView hand a ChallengeCarouselUiModel to its
 * content lambda. LoadedChallengesCarouselContent draws the section from that model, and the click
 * callbacks pass straight through to the cards and the action text.
 */
package life.league.healthjourney.challenges.challenge.list.carousel

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import androidx.navigation.Navigation.findNavController
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.list.models.ChallengeCardUiModel
import life.league.healthjourney.challenges.components.ChallengeCard
import life.league.healthjourney.challenges.components.HealthJourneyCarousel
import life.league.healthjourney.challenges.components.PageSection
import life.league.healthjourney.challenges.navigation.navigateToAllChallenges
import life.league.healthjourney.challenges.navigation.navigateToChallenge

// Share of the available width that a single challenge card takes in the carousel.
private const val CARD_WIDTH_RATIO = 0.6666667f

/**
 * The default navController is found from the current view, so a call without one needs that view
 * to sit inside a navigation host, or findNavController throws IllegalStateException. Both default
 * callbacks are remembered with navController as the key, so a new lambda is made only when the
 * controller changes.
 */
@Composable
fun ChallengesCarousel(
  modifier: Modifier = Modifier,
  horizontalSpacing: Dp = GenesisTheme.spacing.oneAndHalf,
  verticalSpacing: Dp = GenesisTheme.spacing.oneAndHalf,
  widthRatio: Float = CARD_WIDTH_RATIO,
  navController: NavController = findNavController(LocalView.current),
  onChallengeClick: (ChallengeCardUiModel) -> Unit = remember(navController) {
    { challenge -> navController.navigateToChallenge(challenge.id) }
  },
  onAction: () -> Unit = remember(navController) {
    { navController.navigateToAllChallenges() }
  }
) {
  ChallengeCardsListView { model ->
    LoadedChallengesCarouselContent(
      onChallengeClick,
      onAction,
      model,
      horizontalSpacing,
      verticalSpacing,
      widthRatio,
      modifier
    )
  }
}

@Composable
private fun LoadedChallengesCarouselContent(
  onChallengeClick: (ChallengeCardUiModel) -> Unit,
  onAction: () -> Unit,
  model: ChallengeCarouselUiModel,
  horizontalSpacing: Dp,
  verticalSpacing: Dp,
  widthRatio: Float,
  modifier: Modifier = Modifier
) {
  val challenges = model.challenges
  // When showCarousel is false the function emits nothing, so the heading, subtext and padding
  // vanish along with the cards.
  if (model.showCarousel) {
    PageSection(
      headingText = stringResource(R.string.challenge_carousel_heading_text),
      actionText = stringResource(R.string.challenge_carousel_view_all_text),
      showAction = model.showActionText,
      onActionTextClicked = onAction,
      horizontalPadding = horizontalSpacing,
      modifier = modifier,
      subtext = stringResource(R.string.challenge_carousel_subheading_text),
      verticalPadding = verticalSpacing
    ) {
      // The carousel gets the same horizontal padding as the section and passes widthRatio on as
      // itemWidthFraction.
      HealthJourneyCarousel(
        items = challenges,
        modifier = Modifier.fillMaxWidth(),
        horizontalPadding = horizontalSpacing,
        itemWidthFraction = widthRatio
      ) {
        // A click hands the whole card model to onChallengeClick; the default callback uses only
        // its id to navigate.
        ChallengeCard(challengeCardUiModel = it, onClick = onChallengeClick)
      }
    }
  }
}
