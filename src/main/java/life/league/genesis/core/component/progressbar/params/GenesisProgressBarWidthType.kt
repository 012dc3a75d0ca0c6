/*
 * Width modes read by progressBarWidth; only Fixed and Percentage use widthValue.
 */
package life.league.genesis.core.component.progressbar.params

enum class GenesisProgressBarWidthType {
    Fill,
    Fixed,
    Percentage
}
