/*
 * Holds the padding and top spacing that the toolbar column applies.
 */
package life.league.carehome.presentation.carehome

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

data class CareHomeToolbarColumnInsets(
  val contentPadding: PaddingValues,
  val spacingAboveTitle: Dp,
)
