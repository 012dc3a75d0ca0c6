/*
 * Pairs an Int offset with the horizontal slot chosen for an arrow.
 */
package life.league.genesis.core.component.tooltip.params

internal data class HorizontalOffset(
    val offset: Int,
    val horizontalPosition: HorizontalPosition,
)
