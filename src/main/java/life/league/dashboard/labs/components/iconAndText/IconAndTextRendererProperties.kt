/*
 * Holds the parsed attributes of one icon-and-text widget; only text is required, and each styling
 * value stays a raw string.
 */
package life.league.dashboard.labs.components.iconAndText

import life.league.masonry.engine.core.node.MasonryNodeProperties

data class IconAndTextRendererProperties(
    val text: String,
    val icon: String? = null,
    val textSize: String? = null,
    val spacing: String? = null,
    val iconSize: String? = null,
) : MasonryNodeProperties
