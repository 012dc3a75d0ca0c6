/*
 * Immutable value holding a Boolean flag, a Dp height limit and an Int offset.
 */
package life.league.genesis.core.component.input.select

import androidx.compose.ui.unit.Dp

internal data class DropdownPosition internal constructor(
    val showAbove: Boolean,
    val maxDropdownHeight: Dp,
    val yOffset: Int
)
