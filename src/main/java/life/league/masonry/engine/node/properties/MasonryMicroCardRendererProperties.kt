/*
 * Holds the text, image and optional trailing indicator fields for a micro card node.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.engine.core.node.MasonryNodeProperties

/**
 * As a data class, two instances with equal fields compare equal.
 */
data class MasonryMicroCardRendererProperties(
    val title: String,
    val description: String,
    val imageUrl: String,
    val imageContentDescription: String,
    val trailingIndicator: String = "",
) : MasonryNodeProperties
