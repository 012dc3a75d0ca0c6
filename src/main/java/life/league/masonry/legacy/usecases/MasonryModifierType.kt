/*
 * Enumerates five modifier kinds, with None for when no modifier applies.
 */
package life.league.masonry.legacy.usecases

enum class MasonryModifierType {
    SingleCard,
    CarouselItemNormalizedHeight,
    CarouselItemDefaultHeights,
    SingleCarouselItem,
    None,
}
