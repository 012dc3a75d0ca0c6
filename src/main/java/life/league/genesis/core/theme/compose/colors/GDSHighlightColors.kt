/*
 * Groups four opaque highlight colours, two backgrounds, a border and an icon, as one immutable
 * Compose value.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.ui.graphics.Color

/**
 * Border and icon share one default colour.
 */
data class GDSHighlightColors(
  val backgroundSubdued: Color = Color(0xFFEDF8FF),
  val backgroundSecondary: Color = Color(0xFFFFFFFF),
  val borderDefault: Color = Color(0xFF2E5CDF),
  val icon: Color = Color(0xFF2E5CDF),
)
