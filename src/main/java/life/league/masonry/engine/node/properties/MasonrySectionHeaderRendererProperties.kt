/*
 * Holds the text and flags for a section header node; every field has a default, so an instance
 * can be built with no arguments.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

data class MasonrySectionHeaderRendererProperties(
    val headingText: String = "",
    val ctaLabel: String? = null,
    val parentInfo: MasonryParentNodeInfo? = null,
    val isCtaLabelledByHeading: Boolean = false,
    val subtitle: String? = null,
) : MasonryNodeProperties
