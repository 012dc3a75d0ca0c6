/*
 * Builds a GDSBorder from the theme's widths and radii.
 */
@file:JvmName("GDSBorderKt")

package life.league.genesis.core.theme.compose.border

import life.league.genesis.core.theme.GDSTheme

fun GDSTheme.toGDSBorder() = GDSBorder(
    width = borderWidths,
    radius = borderRadii
)
