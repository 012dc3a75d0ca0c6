package life.league.masonry.engine.core.state

/**
 * Alignment for the heading and body text in the content area of a
 * [MasonryModalContent.BottomSheetAlertDialog].
 */
enum class MasonryModalContentAlignment {
    /**
     * Default alignment for BottomSheetAlertDialog content.
     */
    CENTER,
    START,
}
