/*
 * Resolves the radio indicator's ring, dot, loader and background colors from the enabled,
 * read-only and selected flags. Each result is a Compose State, so callers read the current color
 * even while it animates. Every method checks the flags in the same order: disabled first, then
 * read-only, then selection. A disabled read-only indicator therefore always gets the disabled
 * color. The enabled paths for ring, dot and background animate over RadioAnimationDuration, while
 * the other paths and the loader switch at once.
 */
package life.league.genesis.core.component.input.radio.indicator.params

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

@Stable
internal class DefaultRadioIndicatorColors(
    private val selectedColor: Color,
    private val unselectedColor: Color,
    private val disabledColor: Color,
    private val readOnlyColor: Color,
    private val dotColor: Color,
    private val dotColorDisabled: Color,
    private val dotColorReadOnly: Color,
    private val unselectedLoaderColor: Color,
) : RadioIndicatorColors {

    @Composable
    override fun backgroundColor(
        enabled: Boolean,
        readOnly: Boolean,
    ): State<Color> {
        // Disabled and read-only share the disabled background. The animated call sits in its own
        // branch, so entering that branch starts at its target instead of animating away from the
        // disabled color.
        return when {
            !enabled -> rememberUpdatedState(GenesisTheme.colors.input.backgroundDisabled)
            readOnly -> rememberUpdatedState(GenesisTheme.colors.input.backgroundDisabled)
            else -> animateColorAsState(
                targetValue = GenesisTheme.colors.input.backgroundDefault,
                animationSpec = tween(durationMillis = RadioIndicatorDefaults.RadioAnimationDuration),
            )
        }
    }

    @Composable
    override fun dotColor(
        enabled: Boolean,
        readOnly: Boolean,
    ): State<Color> {
        return when {
            !enabled -> rememberUpdatedState(dotColorDisabled)
            readOnly -> rememberUpdatedState(dotColorReadOnly)
            else -> animateColorAsState(
                targetValue = dotColor,
                animationSpec = tween(durationMillis = RadioIndicatorDefaults.RadioAnimationDuration),
            )
        }
    }

    /**
     * Unlike the other methods, nothing here animates, so the loader color jumps whenever a flag
     * changes.
     */
    @Composable
    override fun loaderColor(
        enabled: Boolean,
        readOnly: Boolean,
        selected: Boolean,
    ): State<Color> {
        return rememberUpdatedState(
            when {
                !enabled -> dotColorDisabled
                readOnly -> dotColorReadOnly
                !selected -> unselectedLoaderColor
                else -> dotColor
            },
        )
    }

    @Composable
    override fun radioColor(
        enabled: Boolean,
        selected: Boolean,
        readOnly: Boolean,
    ): State<Color> {
        // Example: enabled = true, readOnly = true, selected = true gives readOnlyColor. With
        // enabled = false the result is disabledColor, whatever the other flags are.
        val target = when {
            !enabled -> disabledColor
            readOnly -> readOnlyColor
            !selected -> unselectedColor
            else -> selectedColor
        }

        // Only enabled decides whether to animate. An enabled read-only indicator still goes
        // through animateColorAsState, even though its target stays readOnlyColor while readOnly
        // holds.
        return if (enabled) {
            animateColorAsState(
                targetValue = target,
                animationSpec = tween(durationMillis = RadioIndicatorDefaults.RadioAnimationDuration),
            )
        } else {
            rememberUpdatedState(target)
        }
    }
}
