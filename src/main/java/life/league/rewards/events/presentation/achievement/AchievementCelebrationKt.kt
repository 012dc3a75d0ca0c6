/*
 * Shows a full-screen, paged celebration of achievements. A ConstraintLayout places a close
 * button, a scrollable detail pager, page dots and per-page call-to-action buttons by matching its
 * references to the string layout ids declared at the bottom. One PagerState is shared by the
 * detail pager, the dots and the buttons, so the current page decides which achievement's buttons
 * appear and which index is reported. Every close or button tap goes through onCloseClick with an
 * action, the page index and a URL, and page changes stream to onPageChanged.
 */
package life.league.rewards.events.presentation.achievement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import life.league.genesis.commons.compose.animations.FadeInVerticalTranslateAnimation
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.core.InternalRewardsRaws
import life.league.rewards.events.injection.eventsComponent
import life.league.rewards.events.presentation.viewmodel.DialogActions
import life.league.rewards.events.presentation.views.CloseButton

/**
 * Renders the celebration for celebrationState. The drawables and raws default to the events
 * component's providers, so callers such as previews can pass their own.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun AchievementCelebration(
    celebrationState: AchievementCelebrationState,
    modifier: Modifier = Modifier,
    isVisible: Boolean = false,
    onCloseClick: (DialogActions, Int, String) -> Unit = { _, _, _ -> },
    onPageChanged: (Int) -> Unit = { /** Ignore page change */ },
    drawables: InternalRewardsDrawables = eventsComponent.provideRewardsDrawables(),
    raws: InternalRewardsRaws = eventsComponent.provideRewardsRaws()
) {
  // Remembered so the detail column keeps its scroll offset across recompositions.
  val scrollState = rememberScrollState()
  val pagerState = rememberPagerState()

  // Keyed on pagerState so one collector runs per pager. snapshotFlow emits the starting page (0)
  // and then each distinct new page, so swiping from 0 to 1 calls onPageChanged(0) and then
  // onPageChanged(1).
  LaunchedEffect(pagerState) {
    snapshotFlow { pagerState.currentPage }
        .collect(onPageChanged)
  }

  // Read here and captured as plain values, because the ConstraintSet builder lambda below is not
  // composable.
  val spacingTwo = GenesisTheme.spacing.two
  val spacingOne = GenesisTheme.spacing.one

  ConstraintLayout(
      constraintSet = ConstraintSet {
        // Each reference only binds to a child whose layoutId equals the same constant, so
        // renaming one side leaves that child unconstrained.
        val close = createRefFor(CLOSE)
        val actionButtons = createRefFor(ACTION_BUTTONS)
        val pagerDots = createRefFor(PAGER_DOTS)
        val pager = createRefFor(PAGER)

        constrain(
          ref = close,
        ) {
          start.linkTo(parent.start, margin = spacingOne)
          top.linkTo(parent.top, margin = spacingTwo)
        }

        // The dots sit directly on top of the action buttons, and the buttons are pinned above the
        // parent's bottom edge, forming the bottom of the vertical stack.
        constrain(ref = pagerDots) {
          bottom.linkTo(actionButtons.top)
          start.linkTo(anchor = parent.start)
          end.linkTo(anchor = parent.end)
        }

        constrain(ref = actionButtons) {
          bottom.linkTo(parent.bottom, margin = spacingTwo)
          start.linkTo(anchor = parent.start)
          end.linkTo(anchor = parent.end)
        }

        // The pager is stretched between the close button and the dots, so its height is whatever
        // space they leave.
        constrain(ref = pager) {
          top.linkTo(anchor = close.bottom, margin = spacingTwo)
          start.linkTo(anchor = parent.start)
          end.linkTo(anchor = parent.end)
          bottom.linkTo(anchor = pagerDots.top)
          // fillToConstraints keeps the pager inside that gap rather than at its content height.
          // Taller content scrolls inside the verticalScroll column.
          height = Dimension.fillToConstraints
        }

      },
      modifier = modifier
          .fillMaxSize()
          .background(GenesisTheme.colors.surface.backgroundPrimary, RectangleShape)
  ) {

    // Closing reports the current page and an empty URL, since no link applies.
    CloseButton(
        modifier = Modifier
            .layoutId(CLOSE)
            .testTag("ACHIEVEMENT_CELEBRATION_DIALOG_CLOSE")
            .padding(GenesisTheme.spacing.one),
        drawables = drawables,
        onClick = {
          onCloseClick(DialogActions.CLOSE, pagerState.currentPage, "")
        },
    )

    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .layoutId(PAGER)
    ) {
      // Receives the shared pagerState, so swiping the detail pager moves the dots and switches
      // the action buttons.
      AchievementCelebrationDetail(celebrationState, pagerState, Modifier, drawables, raws)
    }

    ActionButtons(
        pagerState = pagerState,
        state = celebrationState,
        onCloseClick = onCloseClick,
    )

    // Unlike the action buttons, the dots are only composed when isVisible is true. They fade in
    // for 1000 ms after a 2000 ms delay.
    if(isVisible) {
      FadeInVerticalTranslateAnimation(
          modifier = Modifier
              .layoutId(PAGER_DOTS)
              .testTag("ACHIEVEMENT_CELEBRATION_DIALOG_ANIMATIONS"),
          durationMillis = 1000,
          delayMillis = 2000,
          true
      ) {
        HorizontalPagerIndicator(
            pagerState = pagerState,
            modifier = Modifier
                .padding(
                    top = GenesisTheme.spacing.oneAndHalf,
                    bottom = GenesisTheme.spacing.two
                ),
            activeColor = GenesisTheme.colors.interactive.actionPrimary,
            inactiveColor = GenesisTheme.colors.interactive.actionDisabled
        )
      }
    }
  }
}

/**
 * Reads pagerState.currentPage, so it recomposes whenever the page changes. It indexes
 * state.achievements by that page, so the list must hold an entry for every pager page, and an
 * empty list throws.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun ActionButtons(
    pagerState: PagerState,
    state: AchievementCelebrationState,
    onCloseClick: (DialogActions, Int, String) -> Unit
) {
  FadeInVerticalTranslateAnimation(
      modifier = Modifier
          .layoutId(ACTION_BUTTONS)
          .testTag("ACHIEVEMENT_CELEBRATION_DIALOG_ANIMATIONS"),
      durationMillis = 1000,
      delayMillis = 2000,
      true
  ) {

    Column {

      // The primary button is shown only when this achievement has a primary CTA. Its URL is
      // passed back with the page index.
      state.achievements[pagerState.currentPage].primaryCTA?.let {

        GenesisButton(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .testTag("ACHIEVEMENT_CELEBRATION_DIALOG_PRIMARY_CTA"),
            text = it.title,
            style = ButtonStyle.Primary,
            onClick = {
              onCloseClick(
                  DialogActions.PRIMARY_CTA,
                  pagerState.currentPage,
                  it.url
              )
            }
        )

      }

      // The secondary button is optional in the same way, styled Minimal with a quarter-spacing
      // gap above it.
      state.achievements[pagerState.currentPage].secondaryCTA?.let {

        GenesisButton(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .padding(top = GenesisTheme.spacing.quarter)
                .testTag("ACHIEVEMENT_CELEBRATION_DIALOG_SECONDARY_CTA"),
            text = it.title,
            style = ButtonStyle.Minimal,
            onClick = {
              onCloseClick(
                  DialogActions.SECONDARY_CTA,
                  pagerState.currentPage,
                  it.url
              )
            }
        )

      }
    }
  }
}

/**
 * These shared ids tie each child's layoutId to its ConstraintSet reference.
 */
private const val ACTION_BUTTONS = "actionButtons"
private const val PAGER_DOTS = "pagerDots"
private const val CLOSE = "close"
private const val PAGER = "pager"
