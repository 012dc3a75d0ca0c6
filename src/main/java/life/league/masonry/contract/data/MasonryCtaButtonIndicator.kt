package life.league.masonry.contract.data

/**
 * Represents different types an indicator can be on a CTA button
 */
enum class MasonryCtaButtonIndicator {
    NEW_WINDOW_INTERNAL,
    EXTERNAL_LINK,
    DISCLOSURE,
    /**
     * Marks a CTA button that shows no indicator at all.
     */
    NONE
}
