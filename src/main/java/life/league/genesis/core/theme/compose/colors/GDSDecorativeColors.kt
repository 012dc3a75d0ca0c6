/*
 * Holds three decorative brand colour ramps, primary, secondary and tertiary, as one immutable
 * Compose value, with each ramp running six steps from darkest through dark, default, bright and
 * brightest to pastel.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.ui.graphics.Color

/**
 * Every default is opaque (alpha 0xFF) with equal red, green and blue, and all three ramps share
 * the same values, so distinct ramps come only from values passed to the constructor or copy().
 */
data class GDSDecorativeColors(
  val brandPrimaryDarkest: Color = Color(0xFF1A1A1A),
  val brandPrimaryDark: Color = Color(0xFF4B4B4B),
  val brandPrimaryDefault: Color = Color(0xFF7F7F7F),
  val brandPrimaryBright: Color = Color(0xFFB9B9B9),
  val brandPrimaryBrightest: Color = Color(0xFFECECEC),
  val brandPrimaryPastel: Color = Color(0xFFFAFAFA),
  val brandSecondaryDarkest: Color = Color(0xFF1A1A1A),
  val brandSecondaryDark: Color = Color(0xFF4B4B4B),
  val brandSecondaryDefault: Color = Color(0xFF7F7F7F),
  val brandSecondaryBright: Color = Color(0xFFB9B9B9),
  val brandSecondaryBrightest: Color = Color(0xFFECECEC),
  val brandSecondaryPastel: Color = Color(0xFFFAFAFA),
  val brandTertiaryDarkest: Color = Color(0xFF1A1A1A),
  val brandTertiaryDark: Color = Color(0xFF4B4B4B),
  val brandTertiaryDefault: Color = Color(0xFF7F7F7F),
  val brandTertiaryBright: Color = Color(0xFFB9B9B9),
  val brandTertiaryBrightest: Color = Color(0xFFECECEC),
  val brandTertiaryPastel: Color = Color(0xFFFAFAFA)
)
