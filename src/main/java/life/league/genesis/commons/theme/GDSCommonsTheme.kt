/*
 * Pairs a core GDSTheme with an Android style resource id.
 */
package life.league.genesis.commons.theme

import life.league.genesis.core.theme.GDSTheme

data class GDSCommonsTheme(
    val core: GDSTheme,
    val style: Int,
)
