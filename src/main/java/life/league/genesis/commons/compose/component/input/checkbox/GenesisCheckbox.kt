/*
 * Draws a checkbox on a Canvas, with a checkmark that animates in and can morph into a horizontal
 * dash for the indeterminate state. GenesisCheckbox (Boolean) and GenesisTriStateCheckbox
 * (ToggleableState) both call CheckboxImpl. CheckboxImpl attaches click handling only when a
 * callback exists and drives two animated fractions from one transition on the state. It then
 * resolves colors and draws the box before the check. drawCheck rebuilds its geometry every frame
 * into paths held by a remembered CheckDrawingCache.
 */
package life.league.genesis.commons.compose.component.input.checkbox

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.util.lerp
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
@Suppress("LongMethod", "LongParameterList")
private fun CheckboxImpl(
    modifier: Modifier,
    enabled: Boolean,
    state: ToggleableState,
    colors: CheckboxColors,
    error: Boolean,
    onCheckedChange: (() -> Unit)?,
    interactionSource: MutableInteractionSource,
) {
    // With a null callback no toggleable modifier, ripple or Checkbox role is attached, so the box
    // is display-only.
    val boxModifier = if (onCheckedChange != null) {
        Modifier.triStateToggleable(
            state = state,
            interactionSource = interactionSource,
            indication = ripple(bounded = false, radius = GenesisTheme.spacing.oneAndHalf),
            enabled = enabled,
            role = Role.Checkbox,
            onClick = onCheckedChange
        )
    } else {
        Modifier
    }
    val transition = updateTransition(targetState = state, label = "Transition")
    // Portion of the check path's length that is drawn, which is 0 for Off and 1 otherwise.
    // Leaving Off tweens over CheckAnimationDuration, and going to Off snaps after a
    // BoxOutDuration delay. On and Indeterminate both map to 1, so the spring between them moves
    // nothing.
    val checkDrawFraction by transition.animateFloat(
        transitionSpec = {
            when {
                initialState == ToggleableState.Off -> tween(CheckAnimationDuration)
                targetState == ToggleableState.Off -> snap(BoxOutDuration)
                else -> spring()
            }
        },
    ) { animatedState ->
        when (animatedState) {
            ToggleableState.On -> 1f
            ToggleableState.Off -> 0f
            ToggleableState.Indeterminate -> 1f
        }
    }
    // Morph between checkmark (0) and dash (1). Leaving Off snaps at once, so Off to Indeterminate
    // draws the dash growing rather than a check bending into it. On and Indeterminate tween into
    // each other.
    val checkCenterGravitationShiftFraction by transition.animateFloat(
        transitionSpec = {
            when {
                initialState == ToggleableState.Off -> snap()
                targetState == ToggleableState.Off -> snap(BoxOutDuration)
                else -> tween(CheckAnimationDuration)
            }
        },
    ) { animatedState ->
        when (animatedState) {
            ToggleableState.On, ToggleableState.Off -> 0f
            ToggleableState.Indeterminate -> 1f
        }
    }
    // Remembered so the same path objects are reused across recompositions and frames instead of
    // being reallocated on each draw.
    val drawingCache = remember { CheckDrawingCache() }
    val checkColor = colors.checkmarkColor(enabled, state)
    val boxColor = colors.boxColor(enabled, state)
    val borderColor = colors.borderColor(enabled, state, error)
    val borderWidth = GenesisTheme.border.width.thin
    val checkStrokeWidth = GenesisTheme.border.width.thick
    val radius = GenesisTheme.border.radius.smallSize

    // requiredSize forces the box to oneAndHalf on both axes whatever the parent constraints,
    // which keeps the drawing square as drawBox and drawCheck assume. wrapContentSize centres it
    // in any larger space, and boxModifier comes after, so the touch area matches the drawn box.
    Canvas(
        modifier
            .wrapContentSize(Alignment.Center)
            .requiredSize(GenesisTheme.spacing.oneAndHalf)
            .then(boxModifier)
    ) {
        // The box is drawn first so the check stroke paints over its fill.
        drawBox(
            boxColor = boxColor.value,
            borderColor = borderColor.value,
            radius = radius.toPx(),
            strokeWidth = borderWidth.toPx()
        )
        drawCheck(
            checkColor = checkColor.value,
            checkFraction = checkDrawFraction,
            crossCenterGravitation = checkCenterGravitationShiftFraction,
            strokeWidthPx = checkStrokeWidth.toPx(),
            drawingCache = drawingCache
        )
    }
}

@Composable
fun GenesisCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    enabled: Boolean = true,
    error: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: CheckboxColors = GenesisCheckboxColors
) {
    CheckboxImpl(
        modifier = modifier.setTestTagId("GenesisCheckbox"),
        enabled = enabled,
        state = ToggleableState(checked),
        colors = colors,
        error = error,
        onCheckedChange = if (onCheckedChange != null) {
            // Keyed on both the callback and checked so the lambda never reports a stale value; it
            // always passes the negation of the current checked.
            remember(onCheckedChange, checked) { { onCheckedChange(!checked) } }
        } else {
            null
        },
        interactionSource = interactionSource
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun GenesisCheckboxPreview(theme: GDSTheme) = GenesisTheme(theme) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        GenesisCheckbox(
            checked = true, onCheckedChange = {}
        )
        GenesisCheckbox(
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            checked = true, onCheckedChange = {}, error = true
        )
        GenesisCheckbox(
            checked = false, onCheckedChange = {}
        )
        GenesisCheckbox(
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            checked = false, onCheckedChange = {}, error = true
        )
        // Null callbacks show the non-interactive form in checked, unchecked and indeterminate
        // states.
        GenesisCheckbox(checked = false, onCheckedChange = null)
        GenesisCheckbox(checked = true, onCheckedChange = null)
        GenesisTriStateCheckbox(
            state = ToggleableState.Indeterminate, onClick = null
        )
    }
}

@Composable
fun GenesisTriStateCheckbox(
    modifier: Modifier = Modifier,
    state: ToggleableState,
    onClick: (() -> Unit)?,
    enabled: Boolean = true,
    error: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: CheckboxColors = GenesisCheckboxColors,
) {
    // The modifier and onClick are passed through unchanged, with no test tag added, and onClick
    // is called as given without computing a next state.
    CheckboxImpl(
        modifier = modifier,
        enabled = enabled,
        state = state,
        colors = colors,
        error = error,
        onCheckedChange = onClick,
        interactionSource = interactionSource
    )
}

@Suppress("LongParameterList")
private fun DrawScope.drawBox(
    boxColor: Color,
    borderColor: Color,
    radius: Float,
    strokeWidth: Float,
) {
    // Fill is inset by a full stroke on every side, while the border path sits half a stroke in so
    // the stroke's outer edge meets the canvas edge. For width 24 and stroke 2, the fill is at
    // (2,2) with size 20, and the border path is at (1,1) with size 22, covering 0 to 24.
    val halfStrokeWidth = strokeWidth / 2.0f
    val stroke = Stroke(strokeWidth)
    val checkboxSize = size.width - strokeWidth * 2
    drawRoundRect(
        color = boxColor,
        topLeft = Offset(strokeWidth, strokeWidth),
        size = Size(checkboxSize, checkboxSize),
        cornerRadius = CornerRadius(radius / 2),
        style = Fill,
    )
    val borderSize = size.width - strokeWidth
    drawRoundRect(
        color = borderColor,
        topLeft = Offset(halfStrokeWidth, halfStrokeWidth),
        size = Size(borderSize, borderSize),
        cornerRadius = CornerRadius(radius),
        style = stroke,
    )
}

@Suppress("MagicNumber")
private fun DrawScope.drawCheck(
    checkColor: Color,
    checkFraction: Float,
    crossCenterGravitation: Float,
    strokeWidthPx: Float,
    drawingCache: CheckDrawingCache,
) {
    val stroke = Stroke(width = strokeWidthPx, cap = StrokeCap.Square)

    val width = size.width

    // Points move towards the vertical center as crossCenterGravitation goes to 1
    val midXFraction = lerp(0.4f, 0.5f, crossCenterGravitation)
    // For gravitation 0 and width 24, the points are (4.8,12), (9.6,16.8) and (19.2,7.2), which
    // form a check. At 1 every y becomes 12 and mid x becomes 12, giving a straight dash from 4.8
    // to 19.2.
    val midYFraction = lerp(0.7f, 0.5f, crossCenterGravitation)
    // Both ends equal 0.5, so the start point's height never changes.
    val startYFraction = lerp(0.5f, 0.5f, crossCenterGravitation)
    val endYFraction = lerp(0.3f, 0.5f, crossCenterGravitation)

    // Start of the check
    val startX = 0.2f * width
    // Every coordinate scales by width, because the canvas is square.
    val startY = startYFraction * width

    // Middle section where the bottom of the check is
    val midX = midXFraction * width
    val midY = midYFraction * width

    // Right section where the top of the check is
    val endX = 0.8f * width
    val endY = width * endYFraction

    // The cached path keeps the previous frame's segments, so it must be cleared before being
    // rebuilt.
    drawingCache.checkPath.reset()
    drawingCache.checkPath.moveTo(startX, startY)
    drawingCache.checkPath.lineTo(midX, midY)
    drawingCache.checkPath.lineTo(endX, endY)

    // Not force-closed, so the measured length is only the two open line segments.
    drawingCache.pathMeasure.setPath(drawingCache.checkPath, false)

    // Clear the path we're going to draw.
    drawingCache.pathToDraw.reset()

    // Copies the leading checkFraction of the path into pathToDraw. For example, 0.5 draws the
    // first half, and 1 draws the whole check or dash.
    drawingCache.pathMeasure.getSegment(
        startDistance = 0f,
        stopDistance = drawingCache.pathMeasure.length * checkFraction,
        destination = drawingCache.pathToDraw,
        startWithMoveTo = true
    )

    drawPath(
        color = checkColor,
        path = drawingCache.pathToDraw,
        style = stroke
    )
}

/**
 * Both values are milliseconds. BoxOutDuration is used as the delay before snapping when the
 * checkbox turns Off.
 */
private const val BoxOutDuration = 100
private const val CheckAnimationDuration = 100
