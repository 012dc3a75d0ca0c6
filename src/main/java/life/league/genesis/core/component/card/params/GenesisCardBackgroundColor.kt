/*
 * A card background is one of two fixed options or a custom Color.
 */
package life.league.genesis.core.component.card.params

import androidx.compose.ui.graphics.Color

sealed class GenesisCardBackgroundColor {

    object Primary : GenesisCardBackgroundColor()

    object Secondary : GenesisCardBackgroundColor()

    /**
     * The internal constructor stops other modules from creating Custom directly, and the data
     * class gives value equality.
     */
    data class Custom internal constructor (internal val color: Color) : GenesisCardBackgroundColor()
}
