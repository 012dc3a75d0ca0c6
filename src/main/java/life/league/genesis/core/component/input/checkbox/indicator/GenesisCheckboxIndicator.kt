/*
 * Draws a square checkbox indicator on a Canvas for three toggle states, with an optional loading
 * spinner. The Boolean overload turns `checked` into a ToggleableState and wraps `onCheckedChange`
 * in a no-argument callback, then hands everything to the state overload. That overload resolves
 * four colours from CheckboxIndicatorDefaults using enabled, readOnly and state, and picks a
 * vector icon for On or Indeterminate. `drawBox` paints the fill and then the border, and the icon
 * is drawn over them. While loading, the icon is skipped and a CircularProgressIndicator is
 * centred over the canvas inside the same Box.
 */
package life.league.genesis.core.component.input.checkbox.indicator

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import kotlin.math.floor
import kotlin.math.max
import life.league.genesis.core.component.input.checkbox.indicator.params.CheckboxIndicatorDefaults
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.internal.extension.minimumTouchTargetSize
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Genesis **Checkbox Indicator** component
 *
 * @param checked Whether the checkbox is ticked or not
 * @param onCheckedChange Invoked when the checkbox is clicked. Will prevent clicks if `null`
 * @param modifier Optional [Modifier]
 * @param enabled Whether the checkbox is enabled or not. Default `true`
 * @param readOnly Whether the checkbox is read-only or not. Default `false`
 * @param loading Whether a loader is shown instead of the checkmark. Default `false`
 * @param status The [GenesisInputStatus] for the checkbox, defaults to neutral
 * @param interactionSource The [MutableInteractionSource] used for the clicks
 */
@Composable
fun GenesisCheckboxIndicator(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    loading: Boolean = false,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The wrapper sends the negated value, so a tap on `checked = true` (state On) calls
    // `onCheckedChange(false)`.
    GenesisCheckboxIndicator(
        state = ToggleableState(checked),
        onChange = if (onCheckedChange != null) {
            { onCheckedChange(!checked) }
        } else {
            // A null callback stays null, so the indicator below gets neither the toggleable
            // modifier nor the enlarged touch target.
            null
        },
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        loading = loading,
        status = status,
        interactionSource = interactionSource,
    )
}

/**
 * Tri-state variant where the caller owns state transitions: `onChange` carries no value, and the
 * caller decides what follows On, Off or Indeterminate.
 */
@Composable
fun GenesisCheckboxIndicator(
    state: ToggleableState,
    onChange: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    loading: Boolean = false,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Every colour depends on status, enabled, readOnly and state together, so a read-only or
    // disabled box can look different from an enabled one in the same state.
    val colors = CheckboxIndicatorDefaults.colors(status = status)
    val checkmarkColor by colors.checkmarkColor(enabled, readOnly, state)
    val loaderColor by colors.loaderColor(enabled, readOnly, state)
    val boxColor by colors.boxColor(enabled, readOnly, state)
    val borderColor by colors.borderColor(enabled, readOnly, state)
    // Off maps to null, so only the box and border are drawn. The other two states get a
    // remembered vector painter used as the icon.
    val checkmark = when (state) {
        ToggleableState.On -> ImageVector.vectorResource(GenesisTheme.icons.`interface`.checkmark)
        ToggleableState.Off -> null
        ToggleableState.Indeterminate -> ImageVector.vectorResource(GenesisTheme.icons.`interface`.indeterminate)
    }?.let { rememberVectorPainter(it) }

    // The caller's modifier goes on the Canvas, not this Box, and the Box exists so the spinner
    // can be stacked over the canvas centre.
    Box(modifier = Modifier.wrapContentSize(Alignment.Center)) {
        Canvas(
            modifier = modifier
                .setTestTagId("GenesisCheckboxIndicator")
                .thenIf(onChange != null) { minimumTouchTargetSize() }
                .wrapContentSize(Alignment.Center)
                .size(CheckboxIndicatorDefaults.checkboxSize)
                .thenIf(onChange != null) {
                    // `indication = null` means taps show no ripple. Read-only turns `enabled`
                    // off, so taps are ignored while the Checkbox role is still reported.
                    triStateToggleable(
                        state = state,
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = enabled && !readOnly,
                        role = Role.Checkbox,
                        onClick = onChange!!,
                    )
                },
        ) {
            drawBox(
                boxColor = boxColor,
                borderColor = borderColor,
                radius = CheckboxIndicatorDefaults.radiusSize.toPx(),
                strokeWidth = floor(CheckboxIndicatorDefaults.strokeWidth.toPx()),
            )
            // While loading, the check or indeterminate icon is not drawn at all, and the box
            // still is.
            if (loading.not()) {
                checkmark?.apply {
                    // The icon is drawn at the full checkbox size, so its artwork sets the margin
                    // around the mark.
                    val iconSize = CheckboxIndicatorDefaults.checkboxSize.toPx()

                    draw(
                        size = Size(iconSize, iconSize),
                        alpha = 1f,
                        colorFilter = ColorFilter.tint(checkmarkColor),
                    )
                }
            }
        }
        // Placed after the Canvas, the spinner draws on top of the box at the smaller
        // checkboxLoaderSize.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(CheckboxIndicatorDefaults.checkboxLoaderSize)
                    .align(Alignment.Center),
                color = loaderColor,
                strokeWidth = CheckboxIndicatorDefaults.strokeWidth,
            )
        }
    }
}

/**
 * Draws the filled box inset by the stroke width, then the border on top of it.
 */
private fun DrawScope.drawBox(
    boxColor: Color,
    borderColor: Color,
    radius: Float,
    strokeWidth: Float,
) {
    // Example with width 20px, stroke 2px and radius 6px: the fill spans 2 to 18 with corner
    // radius 4. The border is centred at 1, spans 1 to 19 with radius 5, and its outer edge lands
    // on 0 and 20.
    val adjustStroke = strokeWidth / 2
    val strokeStyle = Stroke(strokeWidth)
    // Only `size.width` is used, so the drawing assumes a square canvas, which
    // `.size(checkboxSize)` above provides.
    val adjustBy = size.width - 2 * strokeWidth

    drawRoundRect(
        color = boxColor,
        topLeft = Offset(strokeWidth, strokeWidth),
        size = Size(adjustBy, adjustBy),
        cornerRadius = CornerRadius(max(0f, radius - strokeWidth)),
    )
    // The border is drawn second so its stroke covers the edge of the fill.
    drawRoundRect(
        color = borderColor,
        topLeft = Offset(adjustStroke, adjustStroke),
        size = Size(size.width - strokeWidth, size.width - strokeWidth),
        cornerRadius = CornerRadius(max(0f, radius - adjustStroke)),
        style = strokeStyle,
    )
}

/**
 * Preview of a checked indicator with a no-op callback, so the touch target and toggle modifier
 * are applied.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewGenesisCheckBoxLoader(
    theme: GDSTheme,
) =
    GenesisTheme(theme) {
        GenesisCheckboxIndicator(
            checked = true,
            onCheckedChange = { },
        )
    }

/**
 * Preview of an unchecked indicator, where only the box and border are drawn.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewGenesisCheckBoxStatus(
    theme: GDSTheme,
) =
    GenesisTheme(theme) {
        GenesisCheckboxIndicator(
            checked = false,
            onCheckedChange = { },
        )
    }
