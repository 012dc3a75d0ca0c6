/*
 * Holds the size, stroke, corner and animation constants for the checkbox indicator, and builds
 * its color set. colors takes a GenesisInputStatus, fills each color not passed in from
 * GenesisTheme or from the status, and wraps the result in DefaultCheckboxIndicatorColors, which
 * chooses among them by state.
 */
package life.league.genesis.core.component.input.checkbox.indicator.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.params.borderColor
import life.league.genesis.core.component.input.params.indicatorColor
import life.league.genesis.core.theme.GenesisTheme

public object CheckboxIndicatorDefaults {
  /**
   * Length in milliseconds of the border and box color tweens in DefaultCheckboxIndicatorColors;
   * checkmark and loader colors never animate.
   */
  public const val AnimationDuration: Int = 200

  public val checkboxSize: Dp = 24.dp

  /**
   * Derived from checkboxSize, so 24.dp times 0.6 gives 14.4.dp, and changing checkboxSize also
   * rescales the loader.
   */
  public val checkboxLoaderSize: Dp = checkboxSize * 0.6f

  public val strokeWidth: Dp = 1.dp

  public val radiusSize: Dp = 6.dp

  @Composable
  private fun checkedBoxColor(status: GenesisInputStatus): Color = status.indicatorColor()

  @Composable
  private fun uncheckedBorderColor(status: GenesisInputStatus): Color = status.borderColor()

  /**
   * Defaults can refer to earlier parameters. checkedBorderColor follows checkedBoxColor unless it
   * is given, and uncheckedCheckmarkColor is checkedCheckmarkColor with alpha 0, which is fully
   * transparent. checkedBoxColor and uncheckedBorderColor come from status, so a different status
   * changes them, and the theme lookups need composition.
   */
  @Composable
  public fun colors(
    status: GenesisInputStatus,
    uncheckedBoxColor: Color = GenesisTheme.colors.input.backgroundDefault,
    checkedBoxColor: Color = CheckboxIndicatorDefaults.checkedBoxColor(status),
    disabledBoxColor: Color = GenesisTheme.colors.input.backgroundDisabled,
    uncheckedBorderColor: Color = CheckboxIndicatorDefaults.uncheckedBorderColor(status),
    checkedBorderColor: Color = checkedBoxColor,
    disabledBorderColor: Color = GenesisTheme.colors.input.borderDisabled,
    checkedCheckmarkColor: Color = GenesisTheme.colors.input.backgroundDefault,
    uncheckedCheckmarkColor: Color = checkedCheckmarkColor.copy(alpha = 0f),
    disabledCheckedCheckmarkColor: Color = GenesisTheme.colors.onSurface.textSubdued,
    disabledUncheckedCheckmarkColor: Color = disabledCheckedCheckmarkColor.copy(alpha = 0f),
    readOnlyCheckedCheckmarkColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    readOnlyUncheckedCheckmarkColor: Color = disabledCheckedCheckmarkColor.copy(alpha = 0f),
    uncheckedLoaderColor: Color = GenesisTheme.colors.onSurface.iconPrimary,
  ): CheckboxIndicatorColors = DefaultCheckboxIndicatorColors(
    uncheckedBoxColor = uncheckedBoxColor,
    checkedBoxColor = checkedBoxColor,
    disabledBoxColor = disabledBoxColor,
    uncheckedBorderColor = uncheckedBorderColor,
    checkedBorderColor = checkedBorderColor,
    disabledBorderColor = disabledBorderColor,
    checkedCheckmarkColor = checkedCheckmarkColor,
    uncheckedCheckmarkColor = uncheckedCheckmarkColor,
    disabledCheckedCheckmarkColor = disabledCheckedCheckmarkColor,
    disabledUncheckedCheckmarkColor = disabledUncheckedCheckmarkColor,
    readOnlyCheckedCheckmarkColor = readOnlyCheckedCheckmarkColor,
    readOnlyUncheckedCheckmarkColor = readOnlyUncheckedCheckmarkColor,
    uncheckedLoaderColor = uncheckedLoaderColor
  )
}
