/*
 * Maps divider domain properties to renderer properties by copying orientation and thickness
 * unchanged, with no validation or defaults.
 */
package life.league.masonry.domain.model.properties

import life.league.masonry.engine.node.properties.MasonryDividerRendererProperties

internal fun MasonryDividerProperties.toNodeProperties(): MasonryDividerRendererProperties =
    MasonryDividerRendererProperties(
        orientation = orientation,
        thickness = thickness
    )
