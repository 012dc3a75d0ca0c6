/*
 * Supplies fixed colours for a select input and its dropdown items, picking one per call from the
 * enabled, hover, focus or press state passed in or read from an InteractionSource. The input
 * background and border, and a focused menu item border, go through animateColorAsState with a 200
 * ms tween. The others come from rememberUpdatedState and change at once. The colours are set in
 * the constructor and never change, so only the inputs decide which one is shown.
 */
package life.league.genesis.core.component.input.select.params

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

internal class DefaultSelectInputColors(
    private val borderColor: Color,
    private val disabledBorderColor: Color,
    private val backgroundColor: Color,
    private val hoveredBackgroundColor: Color,
    private val disabledBackgroundColor: Color,
    private val loaderColor: Color,
    private val loaderColorDisabled: Color,
    private val focusedBorderColor: Color,
    private val menuItemColor: Color,
    private val disabledMenuItemColor: Color,
    private val dropDownMenuBorderColor: Color,
    private val pressedMenuItemBackgroundColor: Color,
    private val hoveredMenuItemBackgroundColor: Color,
    private val defaultMenuItemBackgroundColor: Color,

    ) : SelectInputColors {

    @Composable
    override fun loaderColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(
            if (enabled) loaderColor
            else loaderColorDisabled
        )
    }

    @Composable
    override fun backgroundColor(
        enabled: Boolean,
        hovered: Boolean,
    ): State<Color> {
        // Enabled is checked before hover, so a hovered disabled input keeps the disabled
        // colour.
        val color = when {
            !enabled -> disabledBackgroundColor
            hovered -> hoveredBackgroundColor
            else -> backgroundColor
        }
        // While enabled, hover changes fade over 200 ms. The animated call only runs in the
        // enabled branch, so turning disabled drops its state and the colour jumps. Re-enabling
        // creates it fresh at its target, so that change is instant too.
        return if (enabled)
            animateColorAsState(
                targetValue = color,
                animationSpec = tween(200)
            )
        else rememberUpdatedState(newValue = color)
    }

    @Composable
    override fun borderColor(enabled: Boolean, focused: Boolean): State<Color> {
        // Same rule as the background: disabled wins over focus, and only focus changes made while
        // enabled are animated.
        val color = when {
            !enabled -> disabledBorderColor
            focused -> focusedBorderColor
            else -> borderColor
        }
        return if (enabled)
            animateColorAsState(
                targetValue = color,
                animationSpec = tween(200)
            )
        else rememberUpdatedState(newValue = color)
    }

    @Composable
    override fun dropDownMenuBorderColor(): State<Color> {
        return rememberUpdatedState(newValue = dropDownMenuBorderColor)
    }


    @Composable
    override fun groupItemBackgroundColor(): State<Color> {
        // Group rows reuse the input's plain background, without its hover or disabled variants.
        return rememberUpdatedState(backgroundColor)
    }

    @Composable
    override fun menuItemBorderColor(focused: Boolean): State<Color> {
        // The animated state is created fresh each time focus is gained and starts at its target,
        // so focus on and off both switch at once.
        return if (focused)
            animateColorAsState(
                targetValue = focusedBorderColor,
                animationSpec = tween(200)
            )
        else rememberUpdatedState(newValue = Color.Transparent)
    }

    @Composable
    override fun menuItemBackgroundColor(interactionSource: InteractionSource): State<Color> {
        // Each collector follows the source's interactions, so the colour updates as press, hover
        // and focus come and go.
        val isPressed by interactionSource.collectIsPressedAsState()
        val isHovered by interactionSource.collectIsHoveredAsState()
        val isFocused by interactionSource.collectIsFocusedAsState()

        return rememberUpdatedState(
            when {
                // Press wins over focus and hover, which share one colour; a hovered, pressed item
                // shows the pressed colour.
                isPressed -> pressedMenuItemBackgroundColor
                isFocused || isHovered -> hoveredMenuItemBackgroundColor
                else -> defaultMenuItemBackgroundColor
            }
        )
    }

    @Composable
    override fun menuItemColor(enabled: Boolean): State<Color> {
        return rememberUpdatedState(newValue = if (enabled) menuItemColor else disabledMenuItemColor)
    }
}
