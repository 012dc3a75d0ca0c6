/*
 * Draws a themed radio circle on a fixed-size canvas: colors come from the supplied color set by
 * enabled and checked, and sizes come from the Genesis theme. The inner dot grows or shrinks with
 * a short animation when checked changes. Clicking is wired only when a callback is given, so a
 * parent can own the touch target and semantics instead.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.theme.ThemePreviewProvider

/**
 * Length in milliseconds of the dot size animation.
 */
private const val RadioAnimationDuration = 100

@Suppress("CyclomaticComplexMethod")
@Composable
public fun GenesisRadioButton(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onClick: (() -> Unit)?,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: RadioButtonColors = GenesisRadioButtonColors
) {
    val dotColor = colors.dotColor(enabled, checked)
    val boxColor = colors.boxColor(enabled, checked)
    val borderColor = colors.borderColor(enabled, checked, false)
    val theme = GenesisTheme
    val strokeWidth = theme.border.width.thin
    val radius = theme.spacing.threeQuarters
    // The target is a quarter of spacing.half when checked and 0 when unchecked; animating toward
    // 0 lets the dot shrink away before drawRadioDot stops drawing it.
    val dotRadius by animateDpAsState(
        targetValue = if (checked) theme.spacing.half / 2 else 0.dp,
        animationSpec = tween(durationMillis = RadioAnimationDuration)
    )
    // With a null onClick no selectable modifier is added, so the button has no click handling,
    // ripple or radio-button role of its own.
    val clickModifier = if (onClick != null) {
        // The ripple is unbounded and sized to the circle radius, so it spreads as a circle around
        // the drawing instead of being clipped to the canvas.
        Modifier.selectable(
            selected = checked,
            interactionSource = interactionSource,
            indication = ripple(bounded = false, radius = radius),
            enabled = enabled,
            role = Role.RadioButton,
            onClick = onClick
        )
    } else {
        Modifier
    }

    Canvas(
        modifier = modifier.then(clickModifier)
            .wrapContentSize(Alignment.Center)
            .size(26.dp) // TODO hardcoded value
            .setTestTagId("GenesisRadioButton")
    ) {
        drawBox(boxColor.value, borderColor.value, radius.toPx(), strokeWidth.toPx())
        drawRadioDot(dotColor.value, dotRadius)
    }
}

/**
 * Fill and outline share one radius and the default center, which is the canvas center; the stroke
 * is drawn second so the border stays visible over the fill.
 */
private fun DrawScope.drawBox(boxColor: Color, borderColor: Color, radius: Float, strokeWidth: Float) {
    drawCircle(boxColor, radius, style = Fill)
    drawCircle(borderColor, radius, style = Stroke(strokeWidth))
}

private fun DrawScope.drawRadioDot(color: Color, dotRadius: Dp) {
    // Once the animated radius reaches zero nothing is drawn, so an unchecked button shows only
    // the box.
    if (dotRadius > 0.dp) {
        drawCircle(color, dotRadius.toPx(), style = Fill)
    }
}

/**
 * Renders the shared radio button samples inside the theme given by the preview provider.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
public fun GenesisRadioButtonPreview(
    @PreviewParameter(ThemePreviewProvider::class, 1) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        radioButtonsPreview()
    }
}
