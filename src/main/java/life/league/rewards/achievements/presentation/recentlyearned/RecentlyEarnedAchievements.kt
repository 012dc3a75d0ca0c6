/*
 * Renders the "recently earned achievements" section in Compose. The public composable observes
 * RecentAchievementsViewModel and starts the fetch once through LaunchedEffect. It draws only when
 * the state is Loaded, then passes the list to a private overload. That overload shows either an
 * empty-state view with a "view all" action or an AchievementSection whose badges can be clicked.
 * Both click handlers log an analytics event before they navigate.
 */
package life.league.rewards.achievements.presentation.recentlyearned

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Loaded
import life.league.genesis.commons.compose.component.widget.GenesisEmptySectionView
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.achievements.R
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.achievements.injection.achievementsComponent
import life.league.rewards.achievements.presentation.badgedetail.showBadgeDetails
import life.league.rewards.achievements.presentation.components.AchievementSection
import life.league.rewards.analytics.trackViewAchievementDetailsFromRecentlyEarnedSection
import life.league.rewards.analytics.trackViewAllAchievementsFromRecentlyEarnedSection
import life.league.rewards.core.navigation.InternalRewardsNavigator

@Composable
fun RecentlyEarnedAchievements(
    analyticsTracker: AnalyticsTracker,
    modifier: Modifier = Modifier,
    viewModel: RecentAchievementsViewModel = viewModel(factory = achievementsComponent.viewModelFactory),
    navController: NavController? = rememberNavController(),
) {
    // collectAsState makes this composable recompose on every new state the view model publishes.
    val recentAchievementsState = viewModel.recentAchievements.collectAsState().value
    // Any state other than Loaded draws nothing, so the section takes up no space until data
    // arrives.
    if (recentAchievementsState is Loaded) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HalfVerticalSpacer()
            // Draws a full-width band, 8 dp tall, in the disabled-input background colour, as a
            // separator above the section.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .background(GenesisTheme.colors.input.backgroundDisabled)
            )
            // A null list becomes an empty list, which sends the private overload to its
            // empty-state branch. The caller's modifier is widened and padded here, so the padding
            // applies to the inner content and not to the separator.
            RecentlyEarnedAchievements(
                recentAchievementsState.invoke().recentAchievements ?: listOf(),
                analyticsTracker,
                modifier
                    .fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.oneAndHalf,
                        top = GenesisTheme.spacing.two,
                        end = GenesisTheme.spacing.oneAndHalf,
                        bottom = GenesisTheme.spacing.two
                    ),
                navController,
            )
        }
    }
    // Keyed on the view model, so the fetch runs when this enters composition. It runs again only
    // if a different view model instance is passed, not on the recompositions caused by state
    // updates.
    LaunchedEffect(viewModel) {
        viewModel.fetchRecentlyEarnedAchievements()
    }
}

/**
 * Chooses the UI from the list contents: an empty list gives an empty-state view, and any other
 * list gives an AchievementSection with "view all" turned on.
 */
@Composable
private fun RecentlyEarnedAchievements(
    achievements: List<AchievementDetail>,
    analyticsTracker: AnalyticsTracker,
    modifier: Modifier = Modifier,
    navController: NavController? = rememberNavController(),
    navigator: InternalRewardsNavigator = achievementsComponent.provideNavigator(),
) {
    if (achievements.isEmpty()) {
        // Each callback is wrapped in remember with the values it captures as keys, so the same
        // lambda instance is reused across recompositions until one of them changes.
        GenesisEmptySectionView(
            modifier = modifier,
            heading = stringResource(R.string.rewards_achievements),
            title = stringResource(R.string.rewards_nothing_to_see_here),
            description = stringResource(R.string.rewards_complete_activities_to_unlock),
            primaryLabel = stringResource(R.string.rewards_view_all),
            onPrimaryAction = remember(analyticsTracker, navController, navigator) {
                {
                    viewAllAchievementsAction(
                        analyticsTracker,
                        navController,
                        navigator
                    )
                }
            },
        )
    } else {
        // The current Context is captured for showBadgeDetails and is a remember key, so the click
        // lambda is rebuilt if the context changes.
        val context = LocalContext.current

        AchievementSection(
            titleText = stringResource(R.string.rewards_achievements),
            achievements = achievements,
            analyticsTracker = analyticsTracker,
            onAchievementClick = remember(analyticsTracker, context, navController) {
                { badge: AchievementDetail ->
                    onBadgeClick(
                        analyticsTracker,
                        context,
                        navController,
                        badge
                    )
                }
            },
            modifier = modifier,
            showViewAll = true,
            navController = navController,
        )
    }
}

/**
 * The analytics event is recorded even when navController is null. Navigation happens only when a
 * controller is present.
 */
private fun viewAllAchievementsAction(
    analyticsTracker: AnalyticsTracker,
    navController: NavController?,
    navigator: InternalRewardsNavigator
) {
    analyticsTracker.trackViewAllAchievementsFromRecentlyEarnedSection()
    navController?.apply { navigator.navigateToViewAllAchievements(navController) }
}

/**
 * Logs the badge's id and name before opening its details, so the event is sent whether or not
 * navController is null.
 */
private fun onBadgeClick(
    analyticsTracker: AnalyticsTracker,
    context: Context,
    navController: NavController?,
    badge: AchievementDetail,
    ) {
    analyticsTracker.trackViewAchievementDetailsFromRecentlyEarnedSection(badge.id, badge.name)
    showBadgeDetails(context, badge, navController)
}
