package life.league.genesis.core.component.commons

/**
 * Specifies the layout strategy for groups of images.
 * - `VERTICAL`: Arranges images in a vertical column.
 * - `WRAP`: Arranges images in a horizontally wrapping layout.
 */
enum class GenesisGroupLayout {
    /**
     * Any exhaustive when over this enum must handle a newly added constant.
     */
    VERTICAL,
    WRAP
}
