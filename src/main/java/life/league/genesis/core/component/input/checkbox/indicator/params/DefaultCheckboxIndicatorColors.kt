/*
 * Turns a checkbox indicator's enabled, read-only and toggle state into colors for its border,
 * box, checkmark and loader, picked from the palette that CheckboxIndicatorDefaults.colors
 * supplies. Border and box colors tween over AnimationDuration only while the indicator is enabled
 * and not read-only. In every other case, and for all checkmark and loader colors, the new color
 * takes effect at once through rememberUpdatedState. Each method is composable and must be called
 * during composition.
 */
package life.league.genesis.core.component.input.checkbox.indicator.params

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState

@Immutable
internal data class DefaultCheckboxIndicatorColors(
  private val uncheckedBoxColor: Color,
  private val checkedBoxColor: Color,
  private val disabledBoxColor: Color,
  private val uncheckedBorderColor: Color,
  private val checkedBorderColor: Color,
  private val disabledBorderColor: Color,
  private val checkedCheckmarkColor: Color,
  private val uncheckedCheckmarkColor: Color,
  private val disabledCheckedCheckmarkColor: Color,
  private val disabledUncheckedCheckmarkColor: Color,
  private val readOnlyCheckedCheckmarkColor: Color,
  private val readOnlyUncheckedCheckmarkColor: Color,
  private val uncheckedLoaderColor: Color,
) : CheckboxIndicatorColors {

  @Composable
  override fun borderColor(
    enabled: Boolean,
    readOnly: Boolean,
    state: ToggleableState,
  ): State<Color> {
    // On and Indeterminate share the checked color. When disabled or read-only, every toggle state
    // collapses to disabledBorderColor.
    val targetColor = when (state) {
      ToggleableState.On -> if (enabled && !readOnly) checkedBorderColor else disabledBorderColor
      ToggleableState.Indeterminate -> if (enabled && !readOnly) checkedBorderColor else disabledBorderColor
      ToggleableState.Off -> if (enabled && !readOnly) uncheckedBorderColor else disabledBorderColor
    }
    // Interactive changes fade. For example, with enabled true and readOnly false, going from Off
    // to On moves from uncheckedBorderColor to checkedBorderColor over 200 ms. Disabled or
    // read-only colors switch instantly.
    return if (enabled && !readOnly) {
      animateColorAsState(targetColor, tween(durationMillis = CheckboxIndicatorDefaults.AnimationDuration))
    } else {
      rememberUpdatedState(targetColor)
    }
  }

  @Composable
  override fun boxColor(enabled: Boolean, readOnly: Boolean, state: ToggleableState): State<Color> {
    // Same selection as borderColor, using the box colors, with the same animate-or-snap rule
    // below.
    val targetColor = when (state) {
      ToggleableState.On -> if (enabled && !readOnly) checkedBoxColor else disabledBoxColor
      ToggleableState.Indeterminate -> if (enabled && !readOnly) checkedBoxColor else disabledBoxColor
      ToggleableState.Off -> if (enabled && !readOnly) uncheckedBoxColor else disabledBoxColor
    }

    return if (enabled && !readOnly) {
      animateColorAsState(targetColor, tween(durationMillis = CheckboxIndicatorDefaults.AnimationDuration))
    } else {
      rememberUpdatedState(targetColor)
    }
  }

  @Composable
  override fun checkmarkColor(enabled: Boolean, readOnly: Boolean, state: ToggleableState): State<Color> {
    // Disabled is checked before read-only. So enabled false with readOnly true and state On
    // yields disabledCheckedCheckmarkColor, not the read-only color.
    val targetColor = when(state) {
      ToggleableState.On -> when {
        enabled.not() -> disabledCheckedCheckmarkColor
        readOnly -> readOnlyCheckedCheckmarkColor
        else -> checkedCheckmarkColor
      }
      ToggleableState.Indeterminate -> when {
        enabled.not() -> disabledCheckedCheckmarkColor
        readOnly -> readOnlyCheckedCheckmarkColor
        else -> checkedCheckmarkColor
      }
      // Off ignores enabled and readOnly and always uses uncheckedCheckmarkColor.
      ToggleableState.Off -> uncheckedCheckmarkColor
    }
    return rememberUpdatedState(targetColor)
  }

  @Composable
  override fun loaderColor(enabled: Boolean, readOnly: Boolean, state : ToggleableState): State<Color> {
    // Unlike checkmarkColor, the loader keeps a visible color in every toggle state, reusing the
    // checked checkmark colors for On and Indeterminate.
    val targetColor = when(state) {
      ToggleableState.On -> when {
        enabled.not() -> disabledCheckedCheckmarkColor
        readOnly -> readOnlyCheckedCheckmarkColor
        else -> checkedCheckmarkColor
      }
      ToggleableState.Indeterminate -> when {
        enabled.not() -> disabledCheckedCheckmarkColor
        readOnly -> readOnlyCheckedCheckmarkColor
        else -> checkedCheckmarkColor
      }
      // When Off, disabled and read-only still take the checked checkmark colors; only an enabled,
      // editable checkbox uses uncheckedLoaderColor.
      ToggleableState.Off -> when {
        enabled.not() -> disabledCheckedCheckmarkColor
        readOnly -> readOnlyCheckedCheckmarkColor
        else -> uncheckedLoaderColor
      }
    }
    return rememberUpdatedState(targetColor)
  }
}
