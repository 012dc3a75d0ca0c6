/*
 * Draws the About Me header: if a user model is present, a row with the profile avatar next to the
 * user's name and, when the model allows it, a points pill under the name. The avatar is either an
 * initials avatar or an avatar with a drawable placeholder, and both load the model's avatar URL.
 * The points pill sends clicks to the caller's callback and can show a trailing chevron. When
 * rewards views are given and the model asks for it, an info icon from those views, built with the
 * navController, follows the pill. Tags from AboutMeHomeScreenHeaderTestTags mark each avatar
 * variant and the chevron so tests can check which branch ran.
 */
package life.league.aboutme.presentation.home.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import life.league.aboutme.R
import life.league.aboutme.model.AboutMeDrawables
import life.league.aboutme.presentation.home.model.UserUIModel
import life.league.genesis.commons.compose.component.avatar.ProfileAvatar
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.RewardsViews
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

import androidx.navigation.NavController

/**
 * If the model is null, only an empty full-width column tagged "user header" is drawn, so the tag
 * exists even before user data arrives.
 */
@Composable
fun AboutMeHomeScreenHeader(
    model: UserUIModel?,
    useInitialsAvatar: Boolean,
    drawables: AboutMeDrawables,
    views: RewardsViews?,
    onPointsClick: () -> Unit,
    navController: NavController?,
    modifier: Modifier = Modifier,
    imageSize: Dp = 68.dp,
    showChevron: Boolean = false,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag("user header"),
    ) {
        // Every child depends on a non-null model; inside the block the smart-cast model is used
        // rather than it.
        model?.let {
            Row(
                modifier = Modifier.padding(GenesisTheme.spacing.one),
            ) {
                // The avatar is a square of imageSize (68 dp by default), clipped to the theme's
                // pill shape.
                GetUserProfileImage(
                    useInitialsAvatar = useInitialsAvatar,
                    model = model,
                    drawables = drawables,
                    modifier = Modifier
                        .size(imageSize)
                        .clip(GenesisTheme.shapes.pill),
                )
                // The minimum height of imageSize keeps the text column at least as tall as the
                // avatar. With points shown, SpaceBetween puts the name at the top and the pill at
                // the bottom; otherwise Center centres the single name line.
                Column(
                    modifier = Modifier
                        .padding(
                            start = GenesisTheme.spacing.threeQuarters,
                        )
                        .heightIn(min = imageSize),
                    verticalArrangement = if (model.showPoints) Arrangement.SpaceBetween else Arrangement.Center,
                ) {
                    GenesisHeadingText(
                        text = model.name,
                        style = GenesisHeadingTextStyle.X_LARGE,
                    )
                    // views, navController, showChevron and onPointsClick only take effect through
                    // this branch, so they are ignored when showPoints is false.
                    if (model.showPoints) {
                        PointsPill(
                            model = model,
                            onPointsClick = onPointsClick,
                            drawables = drawables,
                            views = views,
                            navController = navController,
                            showChevron = showChevron,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Applies the given theme to empty content and is left out of coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun AboutMeHomeScreenHeaderPreview(theme: GDSTheme) {
    GenesisTheme(theme = theme) { }
}

/**
 * The chevron is one spacing unit square and carries CHEVRON_VIEW, so tests can tell whether
 * showChevron was honoured.
 */
@Composable
private fun ChevronIcon() {
    val iconModifier = Modifier
        .size(GenesisTheme.spacing.one)
        .setTestTagId(AboutMeHomeScreenHeaderTestTags.CHEVRON_VIEW)
    GenesisIcon(
        resId = GenesisTheme.icons.`interface`.chevronRight,
        contentDescription = stringResource(id = R.string.about_me_header_rewards_chevron),
        modifier = iconModifier,
        color = GenesisTheme.colors.onSurface.iconPrimary,
    )
}

/**
 * Draws nothing when the model is null. Both branches pass avatarUrl. They differ in the fallback,
 * which is the user's initials or the drawables' emptyAvatar painter, and in the test tag they
 * apply.
 */
@Composable
fun GetUserProfileImage(
    useInitialsAvatar: Boolean,
    model: UserUIModel?,
    drawables: AboutMeDrawables,
    modifier: Modifier = Modifier,
) {
    if (model != null) {
        if (useInitialsAvatar) {
            ProfileAvatar(
                initials = model.getUserInitials(),
                textStyle = GenesisTheme.typography.subtitleOne,
                modifier = modifier.testTag(AboutMeHomeScreenHeaderTestTags.PROFILE_INITIALS_AVATAR),
                imageUrl = model.avatarUrl,
            )
        } else {
            // Loads the placeholder painter from the drawable resource id that AboutMeDrawables
            // provides.
            val placeholder: Painter = painterResource(drawables.emptyAvatar)
            ProfileAvatar(
                modifier = modifier.testTag(AboutMeHomeScreenHeaderTestTags.PROFILE_PLACEHOLDER_AVATAR),
                imageUrl = model.avatarUrl,
                placeholder = placeholder,
            )
        }
    }
}

/**
 * A null points value is shown as 0 in both the visible text and the accessibility label, so the
 * pill always shows a number.
 */
@Composable
private fun PointsPill(
    model: UserUIModel,
    onPointsClick: () -> Unit,
    drawables: AboutMeDrawables,
    views: RewardsViews?,
    navController: NavController?,
    showChevron: Boolean = false,
) {
    // A null points value picks the plural form for zero, so the label always resolves.
    val accessibilityLabelForPoints = LocalResources.current.getQuantityString(R.plurals.about_me_points_content_description, model.points ?: 0, model.points ?: 0)
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The visible label fills the about_me_points format string with the count; for example,
        // points = 250 is passed as 250 and null is passed as 0. String.format uses the default
        // locale for number formatting.
        PillButton(
            text = String.format(stringResource(R.string.about_me_points), model.points ?: 0),
            backgroundColor = GenesisTheme.colors.success.backgroundSecondary,
            contentDescription = accessibilityLabelForPoints,
            onClick = onPointsClick,
            modifier = Modifier.heightIn(min = 30.dp),
            textColor = GenesisTheme.colors.decorative.brandPrimaryDarkest,
            leading = {
                GenesisIcon(
                    resId = drawables.logo,
                    contentDescription = null,
                    color = Color.Unspecified,
                    modifier = Modifier
                        .size(GenesisTheme.spacing.one)
                        .padding(start = GenesisTheme.spacing.quarter),
                )
            },
            trailing = {
                if (showChevron) {
                    // Only drawn when the caller sets showChevron; it defaults to false here and
                    // in the header.
                    ChevronIcon()
                }
            },
        )
        // The info icon appears only when views is non-null and the model asks for it. A null
        // navController is passed through unchanged.
        views?.apply {
            // showPointsInfo is checked only after views is known to be non-null, so a model that
            // asks for info while views is null shows no icon and no spacer.
            if (model.showPointsInfo) {
                HalfHorizontalSpacer()
                // pointsPillInfoIcon returns the composable content, which is rendered here
                pointsPillInfoIcon(navController)()
            }
        }
    }
}
