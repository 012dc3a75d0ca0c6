/*
 * Immutable card-body content model whose properties all have defaults, so callers set only the
 * fields a card uses and leave the rest unset.
 */
package life.league.masonry.engine.node.composablecard

/**
 * A no-argument instance has no image, no tags and the overlay off; positions and indicators are
 * plain strings that are not checked here.
 */
data class MasonryComposableCardBody(
    val backgroundImage: String? = null,
    val backgroundOverlay: Boolean = false,
    val tags: List<MasonryComposableCardTag> = emptyList(),
    val tagsPosition: String? = null,
    val caption: String? = null,
    val heading: String? = null,
    val subheading: String? = null,
    val imagePosition: String? = null,
    val imageSrc: String? = null,
    val imageAltText: String? = null,
    val imageHeight: Int? = null,
    val imageWidth: Int? = null,
    val trailingIndicator: String? = null,
    val trailingIndicatorAltText: String? = null
)
