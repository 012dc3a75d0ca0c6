/*
 * Selects the fill color family; colors() maps each entry to a color set.
 */
package life.league.genesis.core.component.progressbar.params

enum class GenesisProgressBarFill {
    Neutral,
    Brand
}
