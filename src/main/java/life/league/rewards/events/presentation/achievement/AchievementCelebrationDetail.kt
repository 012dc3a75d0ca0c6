/*
 * Shows an achievement celebration as a horizontal pager with one page per entry in
 * state.achievements, and every page uses one shared ConstraintSet. The ConstraintSet built by
 * description finds children through the string keys at the bottom of the file, and each child
 * tags itself with the matching layoutId. The title sits at the top, the image sits below it, the
 * spark and confetti animations are pinned to the image, and the name and points column sits under
 * the image. Entrances are staggered by delays: the title, image and name start first, the spark
 * follows at 1500 ms, and the confetti and points follow at 2000 ms.
 */
package life.league.rewards.events.presentation.achievement

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.animations.FadeInVerticalTranslateAnimation
import life.league.genesis.commons.compose.animations.ScaleAnimation
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.core.InternalRewardsRaws
import life.league.rewards.events.R
import life.league.rewards.events.injection.eventsComponent
import life.league.rewards.events.presentation.toast.ToastUIModel
import life.league.rewards.events.presentation.views.PointsPill
import life.league.rewards.events.presentation.views.animations.SchedulingLottieAnimation

/**
 * The page count equals state.achievements.size, so an empty list shows no pages, and the pager
 * only asks for indices below that count. A null title or subtitle is shown as an empty string,
 * and drawables and raws default to the ones from eventsComponent.
 */
@Composable
internal fun AchievementCelebrationDetail(
    state: AchievementCelebrationState,
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    drawables: InternalRewardsDrawables = eventsComponent.provideRewardsDrawables(),
    raws: InternalRewardsRaws = eventsComponent.provideRewardsRaws(),
) {
    // Both values end up as vertical gaps. verticalMargin becomes the gap between the title and
    // the image, and horizontalMargin becomes the gap between the image and the info column.
    val verticalMargin = GenesisTheme.spacing.three
    val horizontalMargin = GenesisTheme.spacing.two
    // The set is built in this function's body, outside the pager, so every page uses the same
    // constraints.
    val measurerDescription = ConstraintSet {
        description(verticalMargin, horizontalMargin)
    }
    // The pager takes 90% of the available width.
    HorizontalPager(
        count = state.achievements.size,
        modifier = modifier.fillMaxWidth(0.9f),
        state = pagerState,
        verticalAlignment = Alignment.Top,
    ) { index ->
        val achievement = state.achievements[index]
        ConstraintLayout(
            constraintSet = measurerDescription,
            modifier = Modifier.fillMaxSize()
        ) {
            // TitleAndSubtitle puts the TITLE layoutId on itself, so it needs no modifier here.
            TitleAndSubtitle(
                title = achievement.title ?: "",
                subtitle = achievement.subTitle ?: ""
            )
            // The spark is 350 dp, starts 1500 ms after the page appears and plays for 1000 ms.
            // Its constraints center it on the image.
            SchedulingLottieAnimation(
                modifier = Modifier
                    .layoutId(SPARK_ANIM)
                    .size(350.dp),
                rawRes = raws.achievementSparkAnimation,
                animationDuration = 1000,
                delay = 1500,
            )
            // The confetti has no explicit size. Its bottom is aligned to the image's bottom edge,
            // and it is centered between the image's start and end.
            SchedulingLottieAnimation(
                modifier = Modifier
                    .layoutId(CONFETTI_ANIM),
                rawRes = raws.achievementConfettiUpAnimation,
                animationDuration = 2000,
                delay = 2000,
            )
            // LargerRemoteImage adds the IMAGE layoutId inside its own body, and the image and
            // spark constraints depend on that tag.
            LargerRemoteImage(achievement.image.url, achievement.image.contentDescription, drawables)
            // Only this Column is constrained, through INFO. The name and points stack inside it
            // with their own spacers.
            Column(
                modifier = Modifier.layoutId(INFO),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AchievementDetails(achievement.name)
                AchievementPoints(achievement.points, drawables)
            }
        }
    }
}

/**
 * This sets up the vertical chain title, image, info, and pins the two animations to the image.
 * The first parameter sets the title-to-image gap and the second sets the image-to-info gap.
 */
private fun ConstraintSetScope.description(
    imageTopMargin: Dp,
    infoTopMargin: Dp
) {
    val title = createRefFor(TITLE)
    val image = createRefFor(IMAGE)
    val info = createRefFor(INFO)
    val confetti = createRefFor(CONFETTI_ANIM)

    val spark = createRefFor(SPARK_ANIM)

    constrain(title) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
    constrain(image) {
        top.linkTo(title.bottom, imageTopMargin)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
    // linkTo with start and end centers the confetti across the image's horizontal bounds.
    constrain(confetti) {
        bottom.linkTo(image.bottom)
        linkTo(start = image.start, end = image.end)
    }
    constrain(spark) {
        centerTo(image)
    }
    constrain(info) {
        top.linkTo(image.bottom, infoTopMargin)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}

/**
 * This uses the same 1000 ms delay and duration as the title but passes visible = false, where the
 * title passes true.
 */
@Composable
private fun AchievementDetails(name: String) {
    FadeInVerticalTranslateAnimation(
        durationMillis = 1000,
        delayMillis = 1000,
        visible = false,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            GenesisText(
                text = stringResource(R.string.rewards_you_completed),
                modifier = Modifier.fillMaxWidth(1f),
                textStyle = GenesisTheme.typography.subtitleOne.copy(
                    color = GenesisTheme.colors.onSurface.textSubdued,
                    textAlign = TextAlign.Center,
                ),
            )
            QuarterVerticalSpacer()
            GenesisText(
                text = name,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .testTag("ACHIEVEMENT_CELEBRATION_DIALOG_NAME"),
                textStyle = GenesisTheme.typography.headingTwo.copy(
                    color = GenesisTheme.colors.onSurface.textPrimary,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}

/**
 * When pointsUiModel is null, nothing is emitted, not even the spacers, so the name ends the
 * column.
 */
@Composable
private fun AchievementPoints(
    pointsUiModel: ToastUIModel.TextPillUIModel?,
    drawables: InternalRewardsDrawables = eventsComponent.provideRewardsDrawables(),
) {
    pointsUiModel?.let {
        OneAndHalfVerticalSpacer()
        // The hint and the pill both start after 2000 ms, last 1000 ms and use a 4 dp offset. They
        // differ only in the visible flag, true for the hint and false for the pill.
        FadeInVerticalTranslateAnimation(
            durationMillis = 1000,
            delayMillis = 2000,
            visible = true,
            offset = 4.dp
        ) {
            GenesisText(text = "Tap to reveal")
        }
        HalfVerticalSpacer()
        FadeInVerticalTranslateAnimation(
            durationMillis = 1000,
            delayMillis = 2000,
            visible = false,
            offset = 4.dp
        ) {
            // getIcon picks the pill's icon resource from the supplied drawables.
            val icon = it.getIcon(drawables)
            // The pill's first positional argument is the oneAndHalf spacing. Its padding is
            // threeQuarters on the sides and half on the top and bottom.
            PointsPill(
                GenesisTheme.spacing.oneAndHalf,
                contentPadding = PaddingValues(
                    start = GenesisTheme.spacing.threeQuarters,
                    top = GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.threeQuarters,
                    bottom = GenesisTheme.spacing.half,
                ),
                model = pointsUiModel,
                iconRes = icon,
            )
        }
    }
}

/**
 * The badge scales from 0.5 to full size and is drawn at 180 dp with ContentScale.Fit. A
 * placeholder painter is used only when badgePlaceholderIcon is non-null.
 */
@Composable
private fun LargerRemoteImage(
    url: String,
    contentDescription: String?,
    drawables: InternalRewardsDrawables = eventsComponent.provideRewardsDrawables(),
) {
    ScaleAnimation(
        modifier = Modifier
            .layoutId(IMAGE)
            .testTag("ACHIEVEMENT_CELEBRATION_DIALOG_IMAGE"),
        fromScale = 0.5f,
        toScale = 1f,
    ) {
        RemoteImage(
            modifier = Modifier.size(180.dp),
            url = url,
            contentDescription = contentDescription,
            contentScale = ContentScale.Fit,
            placeholder = drawables.badgePlaceholderIcon?.let { painterResource(id = it) }
        )
    }
}

/**
 * The title uses headingOne in primary color and the subtitle uses bodyTwo in subdued color, both
 * centered. The wrapper puts the TITLE layoutId on itself.
 */
@Composable
private fun TitleAndSubtitle(
    title: String,
    subtitle: String,
) {
    FadeInVerticalTranslateAnimation(
        modifier = Modifier
            .layoutId(TITLE),
        durationMillis = 1000,
        delayMillis = 1000,
        visible = true,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            GenesisText(
                text = title,
                modifier = Modifier
                    .testTag("ACHIEVEMENT_CELEBRATION_DIALOG_TITLE"),
                textStyle = GenesisTheme.typography.headingOne.copy(
                    color = GenesisTheme.colors.onSurface.textPrimary,
                    textAlign = TextAlign.Center,
                ),
            )
            QuarterVerticalSpacer()
            GenesisText(
                text = subtitle,
                modifier = Modifier.testTag("ACHIEVEMENT_CELEBRATION_DIALOG_SUBTITLE"),
                textStyle = GenesisTheme.typography.bodyTwo.copy(
                    color = GenesisTheme.colors.onSurface.textSubdued,
                    textAlign = TextAlign.Center,
                ),
            )
        }
    }
}

/**
 * This takes no parameters and renders the earned grand total string resource in subtitleTwo with
 * the primary text color.
 */
@Composable
fun LlComposeEarnedGrandTotal() {
    GenesisText(
        text = stringResource(R.string.rewards_earned_grand_total_of),
        textStyle = GenesisTheme.typography.subtitleTwo.copy(color = GenesisTheme.colors.onSurface.textPrimary)
    )
}

/**
 * These keys must match between createRefFor in description and Modifier.layoutId on the children.
 * If either side is renamed alone, that child loses its constraints.
 */
private const val TITLE = "title"
private const val IMAGE = "image"
private const val INFO = "info"
private const val CONFETTI_ANIM = "confettiAnim"
private const val SPARK_ANIM = "sparkAnim"
