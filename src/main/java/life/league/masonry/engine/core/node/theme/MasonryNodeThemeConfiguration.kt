/*
 * Per-node theme settings that wrap optional theme token overrides, null by default.
 */
package life.league.masonry.engine.core.node.theme

import life.league.genesis.core.theme.mapper.GDSThemeTokenOverrides

public data class MasonryNodeThemeConfiguration(
    val gdsThemeTokenOverrides: GDSThemeTokenOverrides? = null
)
