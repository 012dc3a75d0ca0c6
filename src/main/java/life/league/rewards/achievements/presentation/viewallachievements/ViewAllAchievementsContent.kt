/*
 * Shows the user's achievements screen by asking a view model to load achievements and redrawing
 * from the state flow it exposes. While that state is Loading it shows a progress bar, on Loaded a
 * scrolling list of category sections, and on Failed an error card whose button loads again. Each
 * category row shows either an empty-state view, whose actions open a call-to-action destination
 * or a tooltip, or an achievement section whose badge clicks log an analytics event and then open
 * badge details. Loading starts once, when the screen first enters composition.
 */
package life.league.rewards.achievements.presentation.viewallachievements

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.widget.GenesisEmptySectionView
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.achievements.R
import life.league.rewards.achievements.data.model.Category
import life.league.rewards.achievements.injection.achievementsComponent
import life.league.rewards.achievements.presentation.badgedetail.showBadgeDetails
import life.league.rewards.achievements.presentation.components.AchievementSection
import life.league.rewards.achievements.presentation.tooltip.openToolTip
import life.league.rewards.analytics.trackAboutMeAchievementsTabAchievementClicked
import life.league.rewards.core.navigation.InternalRewardsNavigator

/**
 * View-all achievements content: loads the user's achievements and shows them
 * by category, with a loading indicator and a retryable error state.
 */
@Composable
fun ViewAllAchievementsContent(
    navController: NavController?,
    analyticsTracker: AnalyticsTracker?,
    onNavigateBack: (() -> Unit)? = null
) {
    // Forwards every argument unchanged, so the view model comes from the internal function's
    // default.
    InternalViewAllAchievementsContent(navController = navController, analyticsTracker = analyticsTracker, onNavigateBack = onNavigateBack)
}

/**
 * The default view model is fetched with the achievements component's factory from the current
 * ViewModelStoreOwner, so the same instance is reused across recompositions; callers inside the
 * module may pass their own.
 */
@Composable
internal fun InternalViewAllAchievementsContent(
    navController: NavController?,
    analyticsTracker: AnalyticsTracker?,
    viewModel: ViewAllAchievementsViewModel = viewModel(factory = achievementsComponent.viewModelFactory),
    onNavigateBack: (() -> Unit)? = null
) {
    // Keyed on Unit, this load runs once when the composable enters composition and not on
    // recomposition; it runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        viewModel.loadAchievements()
    }

    // collectAsState with no initial value reads a StateFlow, so the current state is available at
    // once and each new emission triggers recomposition.
    val uiState by viewModel.achievements.collectAsState()

    // Copying the delegated value into a local val lets the branches smart-cast it; any state
    // other than the three handled draws nothing.
    when (val state = uiState) {
        is Loading -> GenesisCenteredIntermittentProgressBar()
        is Loaded -> {
            // The onNavigateBack effect below lives inside this branch, so if the state leaves
            // Loaded and later returns to it, the effect enters composition again and the callback
            // fires a second time.
            DrawSections(
                userAchievements = state.data.achievementCategories,
                navController = navController,
                analyticsTracker = analyticsTracker
            )
            // Invoked once the achievements have been shown, not on each recomposition
            LaunchedEffect(Unit) { onNavigateBack?.invoke() }
        }
        is Failed -> ErrorAchievementsSection(onRetry = { viewModel.loadAchievements() })
        else -> {}
    }
}

/**
 * Centred error card: image, heading, description and a full-width retry button, with onRetry
 * passed straight to the button's click.
 */
@Composable
private fun ErrorAchievementsSection(onRetry: () -> Unit) {
    // Padding comes first in the chain, so the one-unit spacing sits outside the rounded border
    // instead of inside it.
    Column(
        modifier = Modifier
            .padding(GenesisTheme.spacing.one)
            .border(
                width = GenesisTheme.border.width.thin,
                color = GenesisTheme.colors.onSurface.borderSubdued,
                shape = RoundedCornerShape(GenesisTheme.spacing.quarter)
            )
            .background(GenesisTheme.colors.surface.backgroundPrimary)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TwoVerticalSpacer()
        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.league_rewards_ic_rewards_no_data_empty_state),
            contentDescription = null
        )
        OneVerticalSpacer()
        GenesisHeadingText(
            text = stringResource(R.string.rewards_achievements_error_title),
            style = GenesisHeadingTextStyle.MEDIUM
        )
        HalfVerticalSpacer()
        GenesisText(
            text = stringResource(R.string.rewards_achievements_error_description),
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one),
            style = GenesisTextStyle.SMALL,
            textStyle = TextStyle(textAlign = TextAlign.Center)
        )
        OneVerticalSpacer()
        GenesisButton(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = GenesisTheme.spacing.one),
            ButtonStyle.Secondary,
            onClick = onRetry
        ) {
            GenesisText(text = stringResource(R.string.rewards_achievements_error_retry))
        }
        OneVerticalSpacer()
    }
}

@Composable
private fun DrawSections(
    userAchievements: List<Category>,
    navController: NavController?,
    analyticsTracker: AnalyticsTracker?,
) {
    // Padding by the navigation-bar insets lets the last category scroll clear of the system
    // navigation bar.
    LazyColumn(contentPadding = WindowInsets.navigationBars.asPaddingValues()) {
        // The index is used only to decide whether a divider follows the item; an empty category
        // list draws no rows at all.
        itemsIndexed(userAchievements) { index, category ->
            HalfVerticalSpacer()
            Row(modifier = Modifier.background(GenesisTheme.colors.surface.backgroundPrimary)) {
                val name = category.name
                val allAchievements = category.allAchievements
                // The context is read here, inside composition, because the click lambdas below
                // run outside it and cannot read LocalContext themselves.
                val context = LocalContext.current

                // The category itself chooses the layout: the empty-state view when it asks for
                // one, otherwise the badge section.
                if (category.shouldShowEmptyState) {
                    EmptyAchievementsSection(name, category, navController, context)
                } else {
                    // On a badge click, the analytics status is "available" for a greyed-out badge
                    // and "earned" otherwise; with a null tracker the event is skipped, but badge
                    // details still open.
                    AchievementSection(
                        name,
                        allAchievements,
                        analyticsTracker,
                        { badge ->
                            analyticsTracker?.trackAboutMeAchievementsTabAchievementClicked(
                                badge.id,
                                badge.name,
                                if (badge.shouldGreyOut) "available" else "earned"
                            )
                            showBadgeDetails(context, badge, navController)
                        },
                        Modifier.padding(
                            start = GenesisTheme.spacing.oneAndHalf,
                            top = GenesisTheme.spacing.two,
                            end = GenesisTheme.spacing.half,
                            bottom = GenesisTheme.spacing.oneAndHalf,
                        ),
                        toolTip = category.toolTip,
                        navController = navController
                    )
                }
            }
            // Dividers go only between categories: with three categories lastIndex is 2, so
            // dividers follow items 0 and 1 and not the last one.
            if (index < userAchievements.lastIndex) {
                HorizontalDivider(Modifier.height(GenesisTheme.spacing.half))
            }
        }
    }
}

/**
 * The navigator defaults to one provided by the achievements component and is used only by the
 * primary action.
 */
@Composable
internal fun EmptyAchievementsSection(
    title: String,
    category: Category,
    navController: NavController?,
    context: Context,
    navigator: InternalRewardsNavigator = achievementsComponent.provideNavigator(),
) {
    // A missing empty state, or any of its missing fields, is shown as an empty string rather than
    // hiding the view; the tertiary action is offered only when the category has a tooltip.
    GenesisEmptySectionView(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = GenesisTheme.spacing.oneAndHalf,
                vertical = GenesisTheme.spacing.two,
            ),
        heading = title,
        title = category.emptyState?.title ?: "",
        description = category.emptyState?.description ?: "",
        primaryLabel = category.emptyState?.cta?.title ?: "",
        onPrimaryAction = {
            navController?.let {
                // Navigation happens only when a NavController exists; a missing CTA URL is passed
                // as an empty string, while the title is passed through even when it is null.
                navigator.navigateToCtaDestination(
                    it,
                    category.emptyState?.cta?.url ?: "",
                    category.emptyState?.cta?.title,
                )
            }
        },
        showTertiary = category.toolTip != null,
        onTertiaryAction = {
            category.toolTip?.let { toolTip ->
                openToolTip(context, toolTip)
            }
        },
    )
}
