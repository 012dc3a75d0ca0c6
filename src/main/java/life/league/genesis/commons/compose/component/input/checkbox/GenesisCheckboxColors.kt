/*
 * Maps a checkbox's enabled flag, toggle state and error flag to theme colors for its checkmark,
 * fill and border, each returned as a Compose State. Each method picks a target color first. When
 * enabled, it animates toward that target with a tween of 50 ms toward On or Indeterminate and 100
 * ms toward Off. When disabled, it returns the target through rememberUpdatedState, so the color
 * changes at once.
 */
package life.league.genesis.commons.compose.component.input.checkbox

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState
import life.league.genesis.core.theme.GenesisTheme

internal object GenesisCheckboxColors : CheckboxColors {

    @Composable
    private fun checkedCheckmarkColor(): Color = GenesisTheme.colors.interactive.iconDefault

    /**
     * This keeps the checked color's RGB and sets alpha to 0, so an animation between the two
     * changes only opacity.
     */
    @Composable
    private fun uncheckedCheckmarkColor(): Color =
        checkedCheckmarkColor().copy(alpha = 0f)

    @Composable
    private fun disabledCheckmarkColor(): Color = GenesisTheme.colors.tertiary.borderDefault

    @Composable
    private fun checkedBoxColor(): Color = GenesisTheme.colors.interactive.actionPrimary

    @Composable
    private fun uncheckedBoxColor(): Color = GenesisTheme.colors.input.backgroundDefault

    @Composable
    private fun disabledBoxColor(): Color = GenesisTheme.colors.input.backgroundDisabled

    @Composable
    private fun checkedBorderColor(): Color = GenesisTheme.colors.interactive.focusInner

    @Composable
    private fun uncheckedBorderColor(): Color = GenesisTheme.colors.input.borderDefault

    @Composable
    private fun disabledBorderColor(): Color = GenesisTheme.colors.surface.cardDisabled

    @Composable
    private fun errorBorderColor(): Color = GenesisTheme.colors.critical.borderDefault

    @Composable
    override fun checkmarkColor(
        enabled: Boolean,
        state: ToggleableState
    ): State<Color> {
        // Off always gets the transparent checkmark, even when disabled. A disabled On or
        // Indeterminate box uses the tertiary border tone.
        val target = if (enabled) {
            if (state == ToggleableState.Off) uncheckedCheckmarkColor() else checkedCheckmarkColor()
        } else {
            if (state == ToggleableState.Off) uncheckedCheckmarkColor() else disabledCheckmarkColor()
        }

        // Checkmark fade-in time; fading out uses BoxOutDuration, so the check takes twice as long
        // to clear as to appear.
        val checkDuration = 50

        return if (enabled) {
            animateColorAsState(
                targetValue = target,
                animationSpec = tween(
                    durationMillis = if (state == ToggleableState.Off) BoxOutDuration else checkDuration
                )
            )
        } else {
            rememberUpdatedState(target)
        }
    }

    @Composable
    override fun boxColor(
        enabled: Boolean,
        state: ToggleableState
    ): State<Color> {
        // Indeterminate shares On's fill. When disabled, every state gets the same fill and
        // border, so only the checkmark's visibility separates Off from the rest.
        val target = if (enabled) {
            when (state) {
                ToggleableState.On, ToggleableState.Indeterminate -> checkedBoxColor()
                ToggleableState.Off -> uncheckedBoxColor()
            }
        } else {
            disabledBoxColor()
        }

        // The duration follows the new state: On to Off fades the fill over 100 ms, and Off to On
        // fills over 50 ms.
        return if (enabled) {
            animateColorAsState(
                targetValue = target,
                animationSpec = tween(
                    durationMillis = if (state == ToggleableState.Off) BoxOutDuration else BoxInDuration
                )
            )
        } else {
            rememberUpdatedState(target)
        }
    }

    @Composable
    override fun borderColor(
        enabled: Boolean,
        state: ToggleableState,
        isError: Boolean,
    ): State<Color> {
        val target = if (enabled) {
            when (state) {
                ToggleableState.On, ToggleableState.Indeterminate -> checkedBorderColor()
                // A box that is checked, indeterminate or disabled ignores isError and shows its
                // usual border.
                ToggleableState.Off -> if (isError) errorBorderColor() else uncheckedBorderColor()
            }
        } else {
            disabledBorderColor()
        }

        return if (enabled) {
            animateColorAsState(
                targetValue = target,
                animationSpec = tween(
                    durationMillis = if (state == ToggleableState.Off) BoxOutDuration else BoxInDuration
                )
            )
        } else {
            rememberUpdatedState(target)
        }
    }

    private const val BoxInDuration = 50
    private const val BoxOutDuration = 100
}
