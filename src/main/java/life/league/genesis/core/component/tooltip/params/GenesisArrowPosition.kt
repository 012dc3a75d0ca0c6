/*
 * Arrow placements for a tooltip: an edge and a horizontal slot, or none.
 */
package life.league.genesis.core.component.tooltip.params

enum class GenesisArrowPosition {
    TopLeft,
    TopCenter,
    TopRight,
    BottomLeft,
    BottomCenter,
    BottomRight,
    Hidden
}
