package life.league.genesis.core.component.modal.params

/**
 * Distinguishes the two layout modes a sheet can take.
 */
enum class SheetLayout {
    Standard,
    Fullscreen
}
