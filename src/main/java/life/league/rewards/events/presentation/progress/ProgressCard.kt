/*
 * Lays out a card with a badge image on the left, a title, description and progress bar in the
 * middle, and an optional close button on the right. ProgressCard builds a ConstraintSet keyed by
 * string ids. It then hands the badge model to MutedBadge and the text and percentage to Body,
 * tagging each child with the matching layoutId. A muted badge is drawn faded and in greyscale.
 */
package life.league.rewards.events.presentation.progress

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.progress.HorizontalProgressBar
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.events.injection.eventsComponent
import life.league.rewards.events.presentation.tests.RewardsEventsMocks
import life.league.rewards.events.presentation.views.CloseButton
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

private const val DEFAULT_ALPHA = 1.0f
/**
 * Muted badges draw at 20% opacity, and unmuted ones at full opacity.
 */
private const val MUTED_ALPHA = 0.2f
/**
 * A saturation of 0 makes the colour matrix strip all colour, giving a greyscale image.
 */
private const val MUTED_SATURATION = 0.0f
/**
 * Layout ids that link each child composable to its reference in the ConstraintSet. A child's
 * layoutId and its createRefFor call must use the same string, or the constraints do not reach
 * that child.
 */
private const val BADGE = "badge"
private const val CLOSE = "close"
private const val BODY = "body"

/**
 * Stacks the title, description and progress bar in one column. The percentage is passed through
 * unchanged to HorizontalProgressBar.
 */
@Composable
private fun Body(
    title: String,
    description: String,
    percentage: Float,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        GenesisText(
            text = title,
            textStyle = GenesisTheme.typography.subtitleTwo.copy(color = GenesisTheme.colors.onSurface.textPrimary)
        )
        QuarterHorizontalSpacer()
        GenesisText(
            text = description,
            textStyle = GenesisTheme.typography.bodyTwo.copy(color = GenesisTheme.colors.onSurface.textSubdued)
        )
        // One spacing value sets both the bar's height and its end padding.
        val threeQuarters = GenesisTheme.spacing.threeQuarters
        HorizontalProgressBar(
            Modifier
                .height(threeQuarters)
                .padding(end = threeQuarters),
            percentage,
            1000,
            1000,
            GenesisTheme.shapes.large,
            GenesisTheme.colors.surface.backgroundSecondary,
            GenesisTheme.colors.success.borderDefault
        )
    }
}


/**
 * Loads the badge icon from model.icon. It uses the drawables' placeholder icon when one is
 * provided and no placeholder painter when it is null.
 */
@Composable
private fun MutedBadge(
    model: BadgeUIModel,
    modifier: Modifier = Modifier,
    drawables: InternalRewardsDrawables = eventsComponent.provideRewardsDrawables(),
) {
    RemoteImage(
        url = model.icon,
        contentDescription = model.contentDescription,
        modifier = modifier,
        contentScale = ContentScale.FillBounds,
        placeholder = drawables.badgePlaceholderIcon?.let { painterResource(it) },
        alpha = if (model.muted) MUTED_ALPHA else DEFAULT_ALPHA,
        // A muted badge is rendered desaturated
        colorFilter = if (model.muted) {
            // setToSaturation changes the matrix in place, so the filter is built from it only
            // after that call.
            ColorMatrix().let {
                it.setToSaturation(MUTED_SATURATION)
                ColorFilter.colorMatrix(it)
            }
        } else {
            // Unmuted badges get no filter and keep their original colours.
            null
        }
    )
}

@Composable
fun ProgressCard(
    progress: ProgressUIModel,
    modifier: Modifier = Modifier,
    drawables: InternalRewardsDrawables = eventsComponent.provideRewardsDrawables(),
    onCloseClick: (() -> Unit)? = null,
) {
    // The gap kept between the body and its neighbours on both sides.
    val margin = GenesisTheme.spacing.threeQuarters
    val constraintSet = ConstraintSet {
        val badge = createRefFor(BADGE)
        val close = createRefFor(CLOSE)
        // Linking both top and bottom to the parent centres the badge vertically.
        constrain(badge) {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }
        constrain(close) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        }
        // The body is anchored between the badge's end and the close button's start.
        // Dimension.fillToConstraints makes its width fill that span minus the two margins, so
        // long text wraps instead of overlapping.
        constrain(createRefFor(BODY)) {
            top.linkTo(parent.top)
            start.linkTo(badge.end, margin)
            end.linkTo(close.start, margin)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
        }
    }
    ConstraintLayout(
        constraintSet,
        modifier = modifier.fillMaxWidth()
    ) {
        // The badge is a square whose side is four spacing units.
        MutedBadge(
            progress.badgeUIModel,
            Modifier
                .layoutId(BADGE)
                .size(GenesisTheme.spacing.four),
            drawables
        )
        Body(
            progress.title,
            progress.description,
            progress.percentage,
            modifier = Modifier.layoutId(BODY)
        )
        // The close button is composed only when a click callback is given.
        if (onCloseClick != null) {
            CloseButton(onCloseClick, Modifier.layoutId(CLOSE), drawables)
        }
    }
}

/**
 * Preview with mock progress data and no close callback, so it renders without the close button.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
@Preview
fun ProgressCardPreview() {
    GenesisTheme {
        ProgressCard(progress = RewardsEventsMocks.progress)
    }
}
