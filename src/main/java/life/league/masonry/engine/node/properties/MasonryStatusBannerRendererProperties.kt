/*
 * Holds what a status banner node carries: a required status and heading, plus optional heading
 * level, body, leading icon, nested sections, parent info and header and footer action text with
 * indicators.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.core.node.MasonryNodeSection
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

/**
 * Only the last five fields default to null, so callers must still pass the nullable headingLevel,
 * body, leadingIcon and sections explicitly.
 */
data class MasonryStatusBannerRendererProperties(
    val status: String,
    val heading: String,
    val headingLevel: String?,
    val body: String?,
    val leadingIcon: MasonryStatusBannerLeadingIcon?,
    val sections: List<MasonryNodeSection>?,
    val parentInfo: MasonryParentNodeInfo? = null,
    val headerActionText: String? = null,
    val headerActionIndicator: String? = null,
    val footerActionText: String? = null,
    val footerActionIndicator: String? = null
) : MasonryNodeProperties
