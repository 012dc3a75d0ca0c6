package life.league.genesis.core.component.commons

/**
 * Specifies the position of an image relative to another element, such as a text label.
 * - `TOP`: The image is positioned above the element.
 * - `START`: The image is positioned to the start of the element.
 * - `END`: The image is positioned to the end of the element.
 */
enum class GenesisImagePosition {
    /**
     * Any exhaustive when over this enum must handle each newly added constant.
     */
    TOP,
    START,
    END
}
