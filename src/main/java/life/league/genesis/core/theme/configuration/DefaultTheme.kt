/*
 * Builds the default GDS theme by calling the GDSTheme constructor with no arguments.
 */
package life.league.genesis.core.theme.configuration

import life.league.genesis.core.theme.GDSTheme

fun createDefaultGDSTheme(): GDSTheme = GDSTheme()
