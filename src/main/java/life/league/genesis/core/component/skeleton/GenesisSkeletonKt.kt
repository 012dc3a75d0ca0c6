package life.league.genesis.core.component.skeleton

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlin.random.Random
import life.league.genesis.core.component.skeleton.params.GenesisSkeletonColors
import life.league.genesis.core.component.skeleton.params.GenesisSkeletonDefaults
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.internal.extension.isSpecified
import life.league.genesis.core.internal.extension.isUnspecified
import life.league.genesis.core.internal.extension.nextFloat
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Skeletons allow you to preview the layout of the content.
 *
 * @param colors - A [GenesisSkeletonColors] object that specifies the colors used for
 * skeletons.
 * @param animationDelay - The delay, in milliseconds, between the start of the animation
 * from left to right.
 * @param modifier - The modifier to be applied to the skeleton.
 *
 * @see GenesisSkeletonColors
 * @see GenesisSkeletonDefaults
 */
@Composable
private fun BaseGenesisSkeleton(
    colors: GenesisSkeletonColors,
    animationDelay: Int,
    modifier: Modifier = Modifier,
) {
    // The constraints give the available width, which sets how far the gradient has to travel.
    BoxWithConstraints(modifier = modifier) {
        val density = LocalDensity.current
        val width = with(density) { maxWidth.toPx() }
        val gradientWidth = with(density) {
            GenesisSkeletonDefaults.GradientWidth.toPx()
        }
        val infiniteTransition = rememberInfiniteTransition()
        // The sweep starts with the gradient fully off the left edge and ends at the right edge.
        // For example, 300px wide with a 100px gradient runs from -100 to 300 in 950ms. Because
        // the delay is inside the repeated tween, every cycle waits animationDelay again, not just
        // the first.
        val xOffset by infiniteTransition.animateFloat(
            initialValue = -gradientWidth,
            targetValue = width,
            animationSpec = infiniteRepeatable(
                tween(
                    durationMillis = 950,
                    delayMillis = animationDelay
                )
            )
        )
        var brush = Brush.horizontalGradient(
            colors = colors.gradient().value,
            startX = xOffset,
            endX = xOffset + gradientWidth
        )
        if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
            // Mirror the sweep so it travels from right to left
            brush = Brush.horizontalGradient(
                colors = colors.gradient().value,
                startX = width - xOffset,
                endX = width - xOffset - gradientWidth,
            )
        }
        // Order matters: the solid container color is drawn first and the moving gradient on top.
        // matchParentSize takes the size set by the caller's modifier without adding to it.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(color = colors.containerColor().value)
                .background(brush = brush)
        )
    }
}

/**
 * Genesis skeleton in a circle shape.
 *
 * @param size - The diameter of the skeleton.
 * @param colors - A [GenesisSkeletonColors] object that specifies the colors used for
 * skeletons.
 * @param animationDelay - The delay, in milliseconds, between the start of the animation
 * from left to right.
 * @param modifier - The modifier to be applied to the skeleton.
 *
 * @see GenesisSkeletonColors
 * @see GenesisSkeletonDefaults
 * @see GenesisSkeletonRectangle
 * @see GenesisSkeletonText
 */
@Composable
fun GenesisSkeletonCircle(
    modifier: Modifier = Modifier,
    size: Dp = Dp.Unspecified,
    colors: GenesisSkeletonColors = GenesisSkeletonDefaults.colors(),
    animationDelay: Int = 0
) {
    BoxWithConstraints(modifier = modifier.debugWithGenesisCoreInspector("GenesisSkeletonCircle")) {
        // Match height first only when the width is flexible and no size is given, so the 1:1
        // ratio takes its size from the height instead of stretching to the widest allowed width.
        // A given size turns this off.
        val useSquareLayout = minWidth < maxWidth && size.isUnspecified

        BaseGenesisSkeleton(
            colors = colors,
            animationDelay = animationDelay,
            modifier = Modifier
                .calculateSize(
                    width = size,
                    height = size,
                    aspectRatio = 1f,
                    matchHeightConstraintsFirst = useSquareLayout,
                )
                .clip(GenesisTheme.shapes.circle)
                .setTestTagId("GenesisSkeletonCircle")
        )
    }
}

/**
 * Genesis skeleton in a rectangle shape.
 *
 * @param width - The width of the skeleton.
 * @param height - The height of the skeleton.
 * @param aspectRatio - Optionally fill the rectangle to maintain a given aspect ratio.
 * @param shape - The shape of the skeleton.
 * @param colors - A [GenesisSkeletonColors] object that specifies the colors used for
 * skeletons.
 * @param animationDelay - The delay, in milliseconds, between the start of the animation
 * from left to right.
 * @param modifier - The modifier to be applied to the skeleton.
 *
 * @see GenesisSkeletonColors
 * @see GenesisSkeletonDefaults
 * @see GenesisSkeletonCircle
 * @see GenesisSkeletonText
 */
@Composable
fun GenesisSkeletonRectangle(
    modifier: Modifier = Modifier,
    width: Dp = Dp.Unspecified,
    height: Dp = Dp.Unspecified,
    aspectRatio: Float? = null,
    shape: Shape = GenesisTheme.shapes.small,
    colors: GenesisSkeletonColors = GenesisSkeletonDefaults.colors(),
    animationDelay: Int = 0
) {
    // Unlike the circle, no constraints are read here, so a plain Box is enough.
    Box(modifier = modifier.debugWithGenesisCoreInspector("GenesisSkeletonRectangle")) {
        BaseGenesisSkeleton(
            colors = colors,
            animationDelay = animationDelay,
            modifier = Modifier
                .calculateSize(
                    width = width,
                    height = height,
                    aspectRatio = aspectRatio,
                )
                .clip(shape)
                .setTestTagId("GenesisSkeletonRectangle")
        )
    }
}

/**
 * Genesis skeleton in a rounded rectangle shape. Ideal for displaying text.
 *
 * @param width - The width of the skeleton.
 * @param lines - The number of lines in the text.
 * @param twoLines - Selects the default line height: when true, the larger spacing is used
 * for each line's height.
 * @param lineHeight - The height of each line.
 * @param horizontalAlignment - The horizontal alignment of the lines.
 * @param lineSpacing - The spacing between the lines.
 * @param shape - The shape of the skeleton.
 * @param colors - A [GenesisSkeletonColors] object that specifies the colors used for
 * skeletons.
 * @param animationDelay - The delay, in milliseconds, between the start of the animation
 * from left to right.
 * @param modifier - The modifier to be applied to the skeleton.
 *
 * @see GenesisSkeletonColors
 * @see GenesisSkeletonDefaults
 * @see GenesisSkeletonCircle
 * @see GenesisSkeletonRectangle
 */
@Composable
fun GenesisSkeletonText(
    modifier: Modifier = Modifier,
    width: Dp = Dp.Unspecified,
    lines: Int = 1,
    twoLines: Boolean = false,
    lineHeight: TextUnit = with(LocalDensity.current) {
        // The default line height comes from theme spacing in dp, converted to sp with the current
        // density. It is turned back into dp when each line is sized, so the line keeps the
        // spacing value in dp.
        if (twoLines) {
            GenesisTheme.spacing.two.toSp()
        } else {
            GenesisTheme.spacing.one.toSp()
        }
    },
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    lineSpacing: Dp = GenesisTheme.spacing.half,
    shape: Shape = GenesisTheme.shapes.small,
    colors: GenesisSkeletonColors = GenesisSkeletonDefaults.colors(),
    animationDelay: Int = 0
) {
    Column(
        modifier = modifier
            .setTestTagId("GenesisSkeletonText")
            .debugWithGenesisCoreInspector("GenesisSkeletonText"),
        verticalArrangement = Arrangement.spacedBy(lineSpacing),
        horizontalAlignment = horizontalAlignment
    ) {
        // Zero or negative lines leave the Column empty. Each line runs its own animation, and all
        // lines share animationDelay, so they sweep in step.
        for (i in 0 until lines) {
            BaseGenesisSkeleton(
                colors = colors,
                animationDelay = animationDelay,
                modifier = Modifier
                    .calculateSize(
                        width = calculateSkeletonTextWidthDp(lines, i, width),
                        height = with(LocalDensity.current) { lineHeight.toDp() },
                        percentage = calculateSkeletonTextPercentage(lines, i, width),
                    )
                    .clip(shape)
            )
        }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewGenesisSkeletonCircle(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisSkeletonCircle()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewGenesisSkeletonRectangle(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisSkeletonRectangle(width = 100.dp, height = 20.dp)
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewGenesisSkeletonText(theme: GDSTheme) {
    GenesisTheme(theme, { Color.White }) {
        GenesisSkeletonText(lines = 3)
    }
}

/**
 * Every thenIf adds exactly one modifier, whichever branch is taken, so the chain always has four
 * size entries. Each one works within the constraints left by the ones before it, so reordering
 * the calls changes the result. percentage is only used when aspectRatio is null.
 */
private fun Modifier.calculateSize(
    width: Dp,
    height: Dp,
    percentage: Float = 1f,
    aspectRatio: Float? = null,
    matchHeightConstraintsFirst: Boolean = false,
): Modifier {
    aspectRatio?.let { ratio ->
        return this
            .thenIf(
                width.isUnspecified && height.isUnspecified,
                ifTrue = { if (matchHeightConstraintsFirst) fillMaxHeight() else fillMaxWidth() },
                ifFalse = { aspectRatio(ratio, matchHeightConstraintsFirst) }
            )
            .thenIf(
                width.isSpecified && height.isUnspecified,
                ifTrue = { width(width) },
                ifFalse = { aspectRatio(ratio, false) }
            )
            .thenIf(
                width.isUnspecified && height.isSpecified,
                ifTrue = { height(height) },
                ifFalse = { aspectRatio(ratio, true) }
            )
            .thenIf(
                width.isSpecified && height.isSpecified,
                ifTrue = { width(width) },
                ifFalse = { height(height) }
            )
    }

    return this
        .thenIf(
            width.isUnspecified && height.isUnspecified,
            ifTrue = { fillMaxWidth(percentage) },
            ifFalse = { if (height.isSpecified) height(height) else fillMaxHeight(percentage) }
        )
        .thenIf(
            width.isSpecified && height.isUnspecified,
            ifTrue = { width(width) },
            ifFalse = { fillMaxHeight(percentage) }
        )
        .thenIf(
            width.isUnspecified && height.isSpecified,
            ifTrue = { fillMaxWidth(percentage) },
            ifFalse = { height(height) }
        )
        .thenIf(
            width.isSpecified && height.isSpecified,
            ifTrue = { width(width) },
            ifFalse = { height(height) }
        )
}

/**
 * The two helpers below split one rule. With a fixed width, the fraction is already applied in
 * calculateSkeletonTextWidthDp, so this returns 1f to avoid shrinking twice. Otherwise, one or two
 * lines give 100% then 85%. Three or more give 100% first, 30% last and a random 75–95% for each
 * middle line, drawn anew every time this runs.
 */
private fun calculateSkeletonTextPercentage(maxLines: Int, line: Int, width: Dp): Float {
    return when {
        width.isSpecified -> 1f
        maxLines <= 2 -> if (line == 0) 1f else 0.85f
        else -> when (line) {
            0 -> 1f
            maxLines - 1 -> 0.3f
            else -> Random.nextFloat(0.75f, 0.95f)
        }
    }
}

/**
 * Example with width 200dp and 4 lines: 200dp, two lines of 150–190dp each, then 60dp. With 2
 * lines: 200dp, then 170dp.
 */
private fun calculateSkeletonTextWidthDp(maxLines: Int, line: Int, width: Dp): Dp {
    // An unspecified width stays unspecified, so the line's fraction is applied through the
    // percentage fill in calculateSize instead.
    if (width == Dp.Unspecified) {
        return Dp.Unspecified
    }

    return when {
        maxLines <= 2 -> if (line == 0) width else width * 0.85f
        else -> when (line) {
            0 -> width
            maxLines - 1 -> width * 0.3f
            else -> width * Random.nextFloat(0.75f, 0.95f)
        }
    }
}
