/*
 * Supplies the radio button's box, border and dot colors, each taken from GenesisTheme and chosen
 * by enabled and selected state, plus error state for the border. An enabled control animates from
 * its current color to the new one with a short tween. A disabled control returns the new color at
 * once through rememberUpdatedState. The color getters are composable because they read the theme,
 * so every method here must run inside composition.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

internal object GenesisRadioButtonColors : RadioButtonColors {

    /**
     * Length of each color tween in milliseconds.
     */
    private const val RadioAnimationDuration = 100

    @Composable
    private fun getSelectedBoxColor(): Color = GenesisTheme.colors.interactive.actionPrimary

    @Composable
    private fun getUnselectedBoxColor(): Color = GenesisTheme.colors.secondary.backgroundDefault

    @Composable
    private fun getDisabledBoxColor(): Color = GenesisTheme.colors.input.backgroundDisabled

    @Composable
    private fun getSelectedBorderColor(): Color = GenesisTheme.colors.interactive.focusInner

    @Composable
    private fun getUnselectedBorderColor(): Color = GenesisTheme.colors.input.borderDefault

    @Composable
    private fun getErrorBorderColor(): Color = GenesisTheme.colors.critical.borderDefault

    @Composable
    private fun getDisabledBorderColor(): Color = GenesisTheme.colors.input.borderDisabled

    @Composable
    private fun getSelectedDotColor(): Color = GenesisTheme.colors.surface.backgroundPrimary

    /**
     * The unselected dot is the selected dot color at zero alpha. Moving between selected and
     * unselected therefore fades the dot in or out without shifting its hue.
     */
    @Composable
    private fun getUnselectedDotColor(): Color = getSelectedDotColor().copy(alpha = 0f)

    @Composable
    private fun getDisabledDotColor(): Color = GenesisTheme.colors.input.borderDefault

    @Composable
    override fun boxColor(enabled: Boolean, selected: Boolean): State<Color> {
        val targetValue = when {
            enabled -> if (selected) getSelectedBoxColor() else getUnselectedBoxColor()
            else -> getDisabledBoxColor()
        }

        val duration = RadioAnimationDuration

        // Only enabled states animate. A disabled control switches straight to its color, with no
        // tween.
        return if (enabled) {
            animateColorAsState(
                targetValue = targetValue,
                animationSpec = tween(durationMillis = duration),
            )
        } else {
            rememberUpdatedState(targetValue)
        }
    }

    @Composable
    override fun borderColor(
        enabled: Boolean,
        selected: Boolean,
        error: Boolean,
    ): State<Color> {
        val targetValue = when {
            // Selection takes priority over error. A selected radio with error set to true shows
            // the selected border, not the error border.
            enabled -> when {
                selected -> getSelectedBorderColor()
                error -> getErrorBorderColor()
                else -> getUnselectedBorderColor()
            }
            else -> getDisabledBorderColor()
        }

        val duration = RadioAnimationDuration

        return if (enabled) {
            animateColorAsState(
                targetValue = targetValue,
                animationSpec = tween(durationMillis = duration),
            )
        } else {
            rememberUpdatedState(targetValue)
        }
    }

    @Composable
    override fun dotColor(enabled: Boolean, selected: Boolean): State<Color> {
        val targetValue = when {
            enabled -> if (selected) getSelectedDotColor() else getUnselectedDotColor()
            else -> if (selected) getDisabledDotColor() else getUnselectedDotColor()
        }

        val duration = RadioAnimationDuration

        return if (enabled) {
            animateColorAsState(
                targetValue = targetValue,
                animationSpec = tween(durationMillis = duration),
            )
        } else {
            rememberUpdatedState(targetValue)
        }
    }
}
