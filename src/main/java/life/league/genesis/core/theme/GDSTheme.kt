/*
 * Bundles one named set of design tokens (typography, colors, border radii, spacing, border
 * widths, shadows, icons and tiny icons) into a single immutable value, where each group defaults
 * to its type's no-argument instance.
 */
package life.league.genesis.core.theme

import life.league.genesis.core.theme.compose.border.radius.GDSBorderRadii
import life.league.genesis.core.theme.compose.border.width.GDSBorderWidths
import life.league.genesis.core.theme.compose.colors.GDSColors
import life.league.genesis.core.theme.compose.icons.GDSIcons
import life.league.genesis.core.theme.compose.icons.GDSTinyIcons
import life.league.genesis.core.theme.compose.shadows.GDSShadows
import life.league.genesis.core.theme.compose.spacing.GDSSpacing
import life.league.genesis.core.theme.compose.typography.GDSTypography

/**
 * As a data class, copy() replaces chosen groups and keeps the rest, and equality compares every
 * field, name included.
 */
data class GDSTheme(
    val name: String = "Archetype (Light)",
    val typography: GDSTypography = GDSTypography(),
    val colors: GDSColors = GDSColors(),
    val borderRadii: GDSBorderRadii = GDSBorderRadii(),
    val spacing: GDSSpacing = GDSSpacing(),
    val borderWidths: GDSBorderWidths = GDSBorderWidths(),
    val shadows: GDSShadows = GDSShadows(),
    val icons: GDSIcons = GDSIcons(),
    val tinyIcons: GDSTinyIcons = GDSTinyIcons(),
)
