/*
 * Maps button domain properties field by field onto renderer properties.
 */
@file:JvmName("MasonryButtonPropertiesKt")

package life.league.masonry.domain.model.properties

import life.league.masonry.engine.node.button.MasonryButtonRendererProperties

fun MasonryButtonProperties.toNodeProperties(): MasonryButtonRendererProperties =
    MasonryButtonRendererProperties(
        label = label.orEmpty(),
        size = size,
        indicator = indicator,
        priority = priority,
        quiet = quiet,
        destructive = destructive,
        textAlign = textAlign,
        icon = icon,
        fillWidth = fillWidth,
        hideLabel = hideLabel,
        disabled = disabled,
    )
