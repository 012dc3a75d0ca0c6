/*
 * Renders a titled block of achievement badges with ConstraintLayout: a heading pinned top-start,
 * an optional tooltip icon beside it, an optional View All text on the heading's row at the far
 * end, and a non-scrolling grid below the heading. Tapping a badge cell hands its
 * AchievementDetail to the caller's callback. View All first reports to the analytics tracker and
 * then asks the rewards navigator to open the full list. The rewards settings' column layout sets
 * the column count, image size and label style, and badges flagged shouldGreyOut are drawn faded,
 * colour-filtered and with subdued text.
 */
package life.league.rewards.achievements.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.widget.GenesisNoScrollGridView
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.achievements.R
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.achievements.data.model.ToolTip
import life.league.rewards.achievements.injection.achievementsComponent
import life.league.rewards.achievements.presentation.tooltip.openToolTip
import life.league.rewards.achievements.presentation.utils.greyScale
import life.league.rewards.analytics.trackViewAllAchievementsFromRecentlyEarnedSection
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.core.InternalRewardsSettings
import life.league.rewards.core.navigation.InternalRewardsNavigator

/**
 * A reusable section that can show achievements depending on data set.
 *
 * Also allows for configurable number of columns and optionally showing a view all button
 *
 * @param titleText Title of the section
 * @param achievements List of achievements to render
 * @param analyticsTracker Optional tracker notified when View All is clicked
 * @param onAchievementClick The achievement badge clicked
 * @param modifier Modifier applied to the section layout
 * @param showViewAll Optional configuration to show a View All button that navigates to all achievements
 * @param toolTip Optional tooltip, if this is provided and not empty an info icon will show next to the title
 * @param navController NavController used for the View All navigation
 * @param rewardsDrawables drawables for rewards module
 * @param rewardsSettings internal settings for rewards module
 * @param rewardsNavigator navigation for rewards module
 */
@Composable
internal fun AchievementSection(
    titleText: String,
    achievements: List<AchievementDetail>,
    analyticsTracker: AnalyticsTracker?,
    onAchievementClick: (AchievementDetail) -> Unit,
    modifier: Modifier = Modifier,
    showViewAll: Boolean = false,
    toolTip: ToolTip? = null,
    navController: NavController? = rememberNavController(),
    rewardsDrawables: InternalRewardsDrawables = achievementsComponent.provideRewardsDrawables(),
    rewardsSettings: InternalRewardsSettings = achievementsComponent.provideRewardsSettings(),
    rewardsNavigator: InternalRewardsNavigator = achievementsComponent.provideNavigator(),
) {
    // The context is read here, during composition, because the tooltip's onClick lambda runs
    // later, outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    ConstraintLayout(modifier) {
        // All four references are created on every composition, even though icon and viewAll are
        // only constrained when their conditions hold; an unused reference is simply left
        // unattached.
        val (title, viewAll, grid, icon) = createRefs()

        // Title
        GenesisHeadingText(
            text = titleText,
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.constrainAs(title) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
        )

        // Optional Tooltip Icon
        if (toolTip?.isNotEmpty() == true) {
            // The spacing value is read in composition and captured, so the constraint lambda
            // below only uses a plain value.
            val startSpacing = GenesisTheme.spacing.one
            IconButton(
                onClick = { openToolTip(context, toolTip) },
                modifier = Modifier.size(16.dp).constrainAs(icon) {
                    start.linkTo(title.end, startSpacing)
                    top.linkTo(title.top)
                    bottom.linkTo(title.bottom)
                },
            ) {
                // The spoken description starts with the section title, so a screen reader can
                // tell apart the tooltips of several sections on one screen.
                GenesisIcon(
                    resId = rewardsDrawables.tooltipImage,
                    contentDescription = "$titleText ${stringResource(R.string.rewards_tooltip_content_description_text)}",
                    size = 16.dp,
                )
            }
        }

        // Optional View All Text Button
        if (showViewAll) {
            GenesisText(
                text = stringResource(id = R.string.rewards_view_all),
                modifier = Modifier.constrainAs(viewAll) {
                    // Linking top and bottom to the title centres this text on the heading's row,
                    // while its end edge hugs the parent's end.
                    end.linkTo(parent.end)
                    top.linkTo(title.top)
                    bottom.linkTo(title.bottom)
                }.clickable(role = Role.Button) {
                    // Tracking runs before navigation, and each step is skipped on its own when
                    // its tracker or controller is null, so a missing tracker does not block
                    // navigation.
                    analyticsTracker?.let { it.trackViewAllAchievementsFromRecentlyEarnedSection() }
                    navController?.let { rewardsNavigator.navigateToViewAllAchievements(it) }
                },
                style = GenesisTextStyle.BASE_EMPHASIZED,
                textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary),
            )
        }

        // The grid starts one and a half spacing units below the title and shares its start edge,
        // so the heading and the first badge column line up on the left.
        val gridTopMargin = GenesisTheme.spacing.oneAndHalf
        // Achievements Grid
        GenesisNoScrollGridView(
            modifier = Modifier.constrainAs(grid) {
                top.linkTo(title.bottom, gridTopMargin)
                start.linkTo(title.start)
            },
            columns = rewardsSettings.achievementsColumnsLayout.columns,
            items = achievements,
            verticalSpacing = GenesisTheme.spacing.oneAndHalf,
            content = { badge, _ ->
                val contentDescription = stringResource(
                    if (badge.shouldGreyOut)
                        R.string.rewards_unearned_content_description else
                        R.string.rewards_earned_content_description,
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(role = Role.Button) { onAchievementClick(badge) }
                        .semantics { this.contentDescription = contentDescription },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The badge size comes from the same column layout that sets the grid's column
                    // count, so image size and columns always change together.
                    val imageModifier = Modifier.size(rewardsSettings.achievementsColumnsLayout.imageSize())
                    // With no placeholder drawable configured, this stays null and RemoteImage
                    // shows no placeholder while the image loads.
                    val placeholder = rewardsDrawables.badgePlaceholderIcon?.let { painterResource(it) }
                    // Unearned badges are drawn at 30% opacity and passed through the greyScale
                    // colour matrix. Earned badges get full opacity and no filter.
                    val alpha = if (badge.shouldGreyOut) 0.3f else 1f
                    val colorFilter = if (badge.shouldGreyOut)
                        ColorFilter.colorMatrix(ColorMatrix(greyScale)) else
                        null

                    // The image's contentDescription is null because the enclosing Column already
                    // carries the earned or unearned description, so a screen reader announces the
                    // cell once. Only the medium variant of the achievement image is loaded.
                    RemoteImage(
                        url = badge.achievementImage.medium,
                        contentDescription = null,
                        modifier = imageModifier,
                        contentScale = ContentScale.Fit,
                        alpha = alpha,
                        colorFilter = colorFilter,
                        placeholder = placeholder,
                    )
                    // A half-height spacer separates the badge image from its name.
                    HalfVerticalSpacer()
                    // The name is centred under the image. When the badge is greyed out, its
                    // colour switches from textPrimary to textSubdued, so the label matches the
                    // faded image.
                    GenesisText(
                        text = badge.name,
                        style = when (rewardsSettings.achievementsColumnsLayout) {
                            // The when expression has no else branch, so it must list every
                            // AchievementsColumnsLayout value. Two columns use small emphasized
                            // text, and three columns use extra-small text.
                            InternalRewardsSettings.AchievementsColumnsLayout.TWO_COLUMNS -> GenesisTextStyle.SMALL_EMPHASIZED
                            InternalRewardsSettings.AchievementsColumnsLayout.THREE_COLUMNS -> GenesisTextStyle.X_SMALL
                        },
                        textStyle = TextStyle(
                            color = if (badge.shouldGreyOut)
                                GenesisTheme.colors.onSurface.textSubdued else
                                GenesisTheme.colors.onSurface.textPrimary,
                        ),
                        textAlign = TextAlign.Center,
                    )
                }
            },
        )
    }
}
