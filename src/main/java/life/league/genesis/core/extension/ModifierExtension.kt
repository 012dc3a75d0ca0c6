/*
 * Compose Modifier helpers for mirroring content, ripple-free clicks, drawing a rounded outer
 * border and conditionally chaining modifiers. Each helper returns a new Modifier for further
 * chaining.
 */
package life.league.genesis.core.extension

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.draw.path.addRoundRectPath

fun Modifier.layoutDirection(layoutDirection: LayoutDirection): Modifier {
    // Mirrors drawing horizontally with a negative x scale instead of changing the real layout
    // direction; LTR returns the chain unchanged.
    return if (layoutDirection == LayoutDirection.Rtl) this.scale(-1f, 1f) else this
}

fun Modifier.clickableNoRipple(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
) = composed {
    // composed is required because remember only works inside a composition; it keeps one
    // interaction source across recompositions. A null indication removes the ripple.
    clickable(
        interactionSource = remember {
            MutableInteractionSource()
        },
        indication = null,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = onClick,
    )
}

/**
 * The path is rebuilt from the current draw size on each draw, all in pixels. The stroke uses the
 * same width given to the path builder.
 */
fun Modifier.drawOuterBorder(
    color: Color,
    width: Dp,
    radius: Dp,
    extraOffset: Dp = 0.dp,
    squareRadius: Dp = 0.dp,
    squareStart: Boolean = false,
    squareEnd: Boolean = false
) = drawBehind {
    // For example, width 2.dp at density 3 strokes 6 px.
    drawPath(
        path = addRoundRectPath(
            size.width,
            size.height,
            width.toPx(),
            extraOffset.toPx(),
            radius.toPx(),
            squareRadius.toPx(),
            squareStart,
            squareEnd
        ),
        color = color,
        style = Stroke(width = width.toPx())
    )
}

inline fun Modifier.thenIf(
    condition: Boolean,
    modifier: Modifier.() -> Modifier
): Modifier {
    // The block runs on a fresh Modifier and its result is appended, so the block never sees the
    // existing chain; a false condition returns the chain unchanged.
    return if (condition) then(Modifier.modifier()) else this
}

inline fun Modifier.thenIf(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: Modifier.() -> Modifier
): Modifier {
    // Exactly one block runs, on a fresh Modifier, and its result is appended.
    return then(if (condition) Modifier.ifTrue() else Modifier.ifFalse())
}
