/*
 * Horizontal slot for a tooltip arrow, or Hidden for no arrow.
 */
package life.league.genesis.core.component.tooltip.params

enum class HorizontalPosition {
    Left,
    Center,
    Right,
    Hidden
}
