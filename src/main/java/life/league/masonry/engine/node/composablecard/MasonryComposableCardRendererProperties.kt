/*
 * Holds the mapped settings for a composable card renderer, including the child nodes for its
 * custom section.
 */
package life.league.masonry.engine.node.composablecard

import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties

/**
 * Only backgroundColor is required; every other part defaults to null, and customSection defaults
 * to an empty list.
 */
data class MasonryComposableCardRendererProperties(
    val backgroundColor: String,
    val dismissButtonLabel: String? = null,
    val media: MasonryComposableCardMedia? = null,
    val body: MasonryComposableCardBody? = null,
    val ctaSection: MasonryComposableCardCTASection? = null,
    val progressBar: MasonryComposableCardProgressBar? = null,
    val customSection: List<MasonryNode> = emptyList()
) : MasonryNodeProperties
