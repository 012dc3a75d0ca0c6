/*
 * Holds a shared text style with fixed line-height behaviour for typography components.
 */
package life.league.genesis.core.component.typography.params

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle

object GenesisTypographyDefaults {
  /**
   * Sets only the line-height settings, so merging it into another style leaves that style's other
   * values unchanged.
   */
  val lineHeightStyle: TextStyle =
    TextStyle(
      lineHeightStyle = LineHeightStyle(
        alignment = LineHeightStyle.Alignment.Center,
        trim = LineHeightStyle.Trim.None,
        mode = LineHeightStyle.Mode.Fixed
      )
    )
}
