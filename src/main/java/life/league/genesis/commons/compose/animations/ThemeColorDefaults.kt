@file:JvmName("ThemeColorDefaults")

package life.league.genesis.commons.compose.animations

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/**
 * Background colour of a card in the current theme: the primary card surface.
 */
@Composable
fun GenesisTheme.cardBackgroundColor(): Color = colors.surface.cardPrimary

/**
 * Surface colour of the current theme, the one the Material colour scheme takes as `surface`.
 */
@Composable
fun GenesisTheme.surfaceBackgroundColor(): Color = colors.surface.cardPrimary

/**
 * Screen background colour of the current theme, the one the Material colour scheme takes as
 * `background`.
 */
@Composable
fun GenesisTheme.backgroundColor(): Color = colors.surface.backgroundPrimary

/**
 * Default background colour of a surface, such as a hero banner, in the current theme: the primary
 * background.
 */
@Composable
fun GenesisTheme.defaultBackgroundColor(): Color = colors.surface.backgroundPrimary

/**
 * Default background colour of a screen header in the current theme.
 */
@Composable
fun GenesisTheme.defaultHeaderBackgroundColor(): Color = colors.surface.screenHeaderBackground

/**
 * Background colour of the circle behind an icon in the current theme: the primary background, so
 * the circle stands out on a card surface.
 */
@Composable
fun GenesisTheme.iconBackgroundColor(): Color = colors.surface.backgroundPrimary
