/*
 * Pairs an Int offset with a full arrow placement, edge included.
 */
package life.league.genesis.core.component.tooltip.params

internal data class OffsetWithArrow(val offset: Int, val arrowPosition: GenesisArrowPosition)
