/*
 * Immutable model for a card's media source, alt text and height.
 */
package life.league.masonry.engine.node.composablecard

import androidx.compose.ui.unit.Dp

/**
 * The media height is a Compose Dp, not an Int.
 */
data class MasonryComposableCardMedia(
    val mediaSrc: String? = null,
    val mediaAltText: String? = null,
    val mediaHeight: Dp? = null
)
