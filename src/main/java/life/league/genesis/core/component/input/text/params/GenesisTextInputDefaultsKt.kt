/*
 * Provides the focus animations and shape helpers that BorderBox uses. Each animate function picks
 * the focused or unfocused target from isFocused. When the field is enabled, it tweens to that
 * target over the given duration. When the field is disabled, it returns the unfocused value with
 * no animation. applySize builds the corner shape for squared sides, and color reads a stroke's
 * solid color back out.
 */
package life.league.genesis.core.component.input.text.params

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

@Composable
internal fun animateFocusedBorderStrokeAsState(
    enabled: Boolean,
    isFocused: Boolean,
    focusedWidth: Dp,
    unfocusedWidth: Dp,
    focusedColor: Color,
    unfocusedColor: Color,
    duration: Int,
): State<BorderStroke> {
    val width =
        if (isFocused) {
            focusedWidth
        } else {
            unfocusedWidth
        }

    // The animateDpAsState call happens only in the enabled branch. When the field is re-enabled,
    // a fresh animation starts at its current target, so that change plays no transition.
    val animatedWidth =
        if (!enabled) {
            rememberUpdatedState(unfocusedWidth)
        } else {
            animateDpAsState(targetValue = width, tween(duration))
        }

    val color =
        if (isFocused) {
            focusedColor
        } else {
            unfocusedColor
        }

    val animatedColor =
        if (!enabled) {
            rememberUpdatedState(unfocusedColor)
        } else {
            animateColorAsState(color, tween(duration))
        }
    // The stroke is wrapped in State so callers read .value as they do for the other helpers. Its
    // brush is always a SolidColor, which BorderStroke.color depends on.
    return rememberUpdatedState(
        BorderStroke(animatedWidth.value, SolidColor(animatedColor.value))
    )
}

@Composable
internal fun animateCornerSizeFocusedAsState(
    enabled: Boolean,
    isFocused: Boolean,
    focusedCornerSize: Dp,
    unfocusedCornerSize: Dp,
    duration: Int,
): State<Dp> {
    val size =
        if (isFocused) {
            focusedCornerSize
        } else {
            unfocusedCornerSize
        }

    val animatedSize =
        if (!enabled) {
            rememberUpdatedState(unfocusedCornerSize)
        } else {
            animateDpAsState(targetValue = size, tween(duration))
        }

    return rememberUpdatedState(animatedSize.value)
}

// Squared sides use squareCornerSize, the remaining corners use cornerSize.
internal fun RoundedCornerShape.applySize(
    cornerSize: Dp,
    squareCornerSize: Dp,
    squareStart: Boolean = false,
    squareEnd: Boolean = false
): Shape {
    // Sides marked square use squareCornerSize and the other corners use cornerSize. For example,
    // with squareEnd only, a cornerSize of 8 dp and a squareCornerSize of 0 dp, the start corners
    // are 8 dp and the end corners are 0 dp. With both flags set, all four corners use
    // squareCornerSize.
    return when {
        squareStart && squareEnd -> RoundedCornerShape(squareCornerSize)
        squareEnd -> RoundedCornerShape(
            topStart = CornerSize(cornerSize),
            bottomStart = CornerSize(cornerSize),
            bottomEnd = CornerSize(squareCornerSize),
            topEnd = CornerSize(squareCornerSize)
        )

        squareStart -> RoundedCornerShape(
            topStart = CornerSize(squareCornerSize),
            bottomStart = CornerSize(squareCornerSize),
            bottomEnd = CornerSize(cornerSize),
            topEnd = CornerSize(cornerSize)
        )

        else -> RoundedCornerShape(cornerSize)
    }
}

/**
 * The cast throws ClassCastException for any brush that is not a SolidColor. Strokes built by
 * animateFocusedBorderStrokeAsState always use SolidColor.
 */
internal fun BorderStroke.color(): Color {
    return (brush as SolidColor).value
}
