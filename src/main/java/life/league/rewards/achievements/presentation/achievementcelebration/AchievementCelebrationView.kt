/*
 * Draws the achievement celebration as a column: close icon, a horizontal pager of badge pages and
 * a view all button. The pager's page count and each page read state.achievements, and both
 * buttons read pagerState.currentPage to pick the achievement their analytics event names.
 * Drawables and navigator default to those of achievementsComponent, and all navigation other than
 * viewing all achievements is left to the two callbacks.
 */
package life.league.rewards.achievements.presentation.achievementcelebration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.achievements.R
import life.league.rewards.achievements.injection.achievementsComponent
import life.league.rewards.analytics.trackSelectCloseOptionFromAchievementCelebration
import life.league.rewards.analytics.trackSelectViewAchievementsOptionFromAchievementCelebration
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.core.navigation.InternalRewardsNavigator

/**
 * Full-screen celebration with one page per completed achievement. The close icon ends with
 * onNavigateToLeagueCalendar; the view all button opens all achievements (when a navController is
 * given) and ends with onNavigateToSchedule. Both report the achievement of the current page.
 */
@Composable
fun AchievementCelebrationView(
    state: AchievementCelebrationState,
    analyticsTracker: AnalyticsTracker,
    modifier: Modifier = Modifier,
    onNavigateToLeagueCalendar: () -> Unit = {},
    onNavigateToSchedule: () -> Unit = {},
    drawables: InternalRewardsDrawables = achievementsComponent.provideRewardsDrawables(),
    navigator: InternalRewardsNavigator = achievementsComponent.provideNavigator(),
    navController: NavController? = null,
) {
    // The page count is a lambda, so the pager follows the current list size; an empty list gives
    // zero pages.
    val pagerState = rememberPagerState { state.achievements.size }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(GenesisTheme.colors.surface.backgroundPrimary)
            .padding(GenesisTheme.spacing.oneAndHalf),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // getOrNull means an empty list skips the analytics event but still navigates.
        IconButton(
            modifier = Modifier.align(Alignment.Start),
            onClick = {
                state.achievements.getOrNull(pagerState.currentPage)?.let {
                    analyticsTracker.trackSelectCloseOptionFromAchievementCelebration(it.id, it.name)
                }
                onNavigateToLeagueCalendar()
            },
        ) {
            GenesisIcon(
                resId = drawables.eventsCloseButtonIcon,
                contentDescription = stringResource(R.string.rewards_close),
            )
        }

        // Weight 1 gives the pager all the height left between the close icon and the button.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
        ) { page ->
            val achievement = state.achievements[page]
            // Each page centres its image and texts both ways within the pager's space.
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                // The large badge image is fitted into 160 dp; without a badgePlaceholderIcon no
                // placeholder painter is passed.
                RemoteImage(
                    url = achievement.achievementImage.large,
                    contentDescription = stringResource(R.string.rewards_content_description_badge_image),
                    modifier = Modifier.size(160.dp),
                    contentScale = ContentScale.Fit,
                    placeholder = drawables.badgePlaceholderIcon?.let { painterResource(it) },
                )
                OneAndHalfVerticalSpacer()
                // The celebration title and subtitle are both centred, with a half spacer between
                // them and a one and a half spacer above.
                GenesisHeadingText(
                    text = achievement.celebrationTitle,
                    style = GenesisHeadingTextStyle.LARGE,
                    textStyle = TextStyle(textAlign = TextAlign.Center),
                )
                HalfVerticalSpacer()
                GenesisText(
                    text = achievement.celebrationSubTitle,
                    textAlign = TextAlign.Center,
                )
            }
        }

        // Order on click: report the current achievement, open all achievements only when
        // navController is set, then call onNavigateToSchedule in either case.
        GenesisButton(
            label = stringResource(R.string.rewards_view_all),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                state.achievements.getOrNull(pagerState.currentPage)?.let {
                    analyticsTracker.trackSelectViewAchievementsOptionFromAchievementCelebration(it.id, it.name)
                }
                navController?.let { navigator.navigateToViewAllAchievements(it) }
                onNavigateToSchedule()
            },
        )
    }
}
