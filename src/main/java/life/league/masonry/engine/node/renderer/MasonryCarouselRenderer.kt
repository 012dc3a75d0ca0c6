package life.league.masonry.engine.node.renderer

/**
 * REST nodes of type carousel carry the same renderer properties as the web socket ones, so both
 * render with the one carousel renderer.
 */
typealias MasonryCarouselRenderer = life.league.masonry.engine.node.renderer.legacy.MasonryCarouselRenderer
