/*
 * Picks each color of a choice button from its enabled, selected and interaction state, using the
 * five palettes given at construction. Text color goes through rememberUpdatedState with no
 * animation. Background, border, focus ring, loader and icon colors animate toward their target
 * with a tween. The background, border and focus ring colors read pressed, hovered and focused
 * flags from the caller's InteractionSource, so pass the same source to each of them for a
 * consistent look.
 */
package life.league.genesis.core.component.input.choice.params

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

/**
 * Implements ChoiceButtonColors by choosing one color per state from the palettes. As a data
 * class, two instances with equal palettes compare equal.
 */
data class DefaultChoiceButtonColors(
    private val textColors: ChoiceButtonTextColors,
    private val loaderColors: ChoiceButtonLoaderColors,
    private val iconColors: ChoiceButtonIconColors,
    private val borderColors: ChoiceButtonBorderColors,
    private val backgroundColors: ChoiceButtonBackgroundColors,
) : ChoiceButtonColors {
    @Composable
    override fun textColor(
        enabled: Boolean,
        selected: Boolean,
    ): State<Color> {
        // The when takes the first branch that matches, so disabled beats selected: enabled=false
        // with selected=true gives disabledColor.
        return rememberUpdatedState(
            newValue =
                when {
                    !enabled -> {
                        textColors.disabledColor
                    }

                    selected -> {
                        textColors.selectedColor
                    }

                    else -> {
                        textColors.unselectedColor
                    }
                },
        )
    }

    @Composable
    override fun backgroundColor(
        interactionSource: InteractionSource,
        selected: Boolean,
        enabled: Boolean,
    ): State<Color> {
        val isPressed by interactionSource.collectIsPressedAsState()
        val isHovered by interactionSource.collectIsHoveredAsState()
        // Each color change animates over 200 milliseconds. The tween is built again on every
        // recomposition but always holds the same values.
        val animationSpec = tween<Color>(200)

        // The order is disabled, then pressed, then hovered, then plain selection. Pressed and
        // hovered each pick a selected or unselected variant, so a selected button that is both
        // pressed and hovered shows selectedPressedColor.
        return animateColorAsState(
            targetValue =
                when {
                    !enabled -> {
                        backgroundColors.disabledColor
                    }

                    isPressed -> {
                        if (selected) {
                            backgroundColors.selectedPressedColor
                        } else {
                            backgroundColors.unselectedPressedColor
                        }
                    }

                    isHovered -> {
                        if (selected) {
                            backgroundColors.selectedHoveredColor
                        } else {
                            backgroundColors.unselectedHoveredColor
                        }
                    }

                    selected -> {
                        backgroundColors.selectedColor
                    }

                    else -> {
                        backgroundColors.unselectedColor
                    }
                },
            animationSpec = animationSpec,
        )
    }

    @Composable
    override fun loaderColor(
        selected: Boolean,
        enabled: Boolean,
    ): State<Color> {
        val animationSpec = tween<Color>(200)
        return animateColorAsState(
            targetValue =
                when {
                    !enabled -> {
                        // Disabled hides the loader by animating to a fully transparent copy of
                        // selectedColor. A fade out from the selected state therefore changes only
                        // alpha.
                        loaderColors.selectedColor.copy(alpha = 0f)
                    }

                    !selected -> {
                        loaderColors.unselectedColor
                    }

                    else -> {
                        loaderColors.selectedColor
                    }
                },
            animationSpec = animationSpec,
        )
    }

    @Composable
    override fun borderColor(
        interactionSource: InteractionSource,
        selected: Boolean,
        enabled: Boolean,
    ): State<Color> {
        val isFocused by interactionSource.collectIsFocusedAsState()
        val isPressed by interactionSource.collectIsPressedAsState()
        val isHovered by interactionSource.collectIsHoveredAsState()
        val animationSpec = tween<Color>(200)

        return animateColorAsState(
            targetValue =
                when {
                    !enabled -> {
                        borderColors.disabledColor
                    }

                    // Focus beats press and hover only while the button is unselected. A focused
                    // selected button falls through to its pressed, hovered or selected color.
                    isFocused && !selected -> {
                        borderColors.focusedColor
                    }

                    isPressed -> {
                        if (selected) {
                            borderColors.selectedPressedColor
                        } else {
                            borderColors.unselectedPressedColor
                        }
                    }

                    isHovered -> {
                        if (selected) {
                            borderColors.selectedHoveredColor
                        } else {
                            borderColors.unselectedHoveredColor
                        }
                    }

                    selected -> {
                        borderColors.selectedColor
                    }

                    else -> {
                        borderColors.unselectedColor
                    }
                },
            animationSpec = animationSpec,
        )
    }

    /**
     * Ignores enabled and selected and depends only on focus, so the ring can show even on a
     * disabled button if it takes focus.
     */
    @Composable
    override fun outerBorderColor(
        interactionSource: InteractionSource,
        selected: Boolean,
    ): State<Color> {
        val isFocused by interactionSource.collectIsFocusedAsState()
        // The focus ring fades in slowly and disappears quickly.
        val animationSpec = tween<Color>(if (isFocused) 200 else 40)

        return animateColorAsState(
            targetValue =
                if (isFocused) {
                    borderColors.focusedColor
                } else {
                    // When unfocused, the target is a transparent copy of focusedColor, so the
                    // ring fades out without shifting hue.
                    borderColors.focusedColor.copy(alpha = 0f)
                },
            animationSpec = animationSpec,
        )
    }

    @Composable
    override fun iconColor(selected: Boolean): State<Color> {
        val animationSpec = tween<Color>(200)
        // Ignores both interaction and enabled state. An unselected button hides its icon by
        // fading selectedColor to zero alpha, since there is no separate unselected or disabled
        // icon color.
        return animateColorAsState(
            targetValue =
                when {
                    selected -> {
                        iconColors.selectedColor
                    }

                    else -> {
                        iconColors.selectedColor.copy(alpha = 0f)
                    }
                },
            animationSpec = animationSpec,
        )
    }
}
