/*
 * Pairs a width mode with an optional number; defaults to Fill.
 */
package life.league.genesis.core.component.progressbar.params

data class GenesisProgressBarWidthProperties(
    val widthType: GenesisProgressBarWidthType = GenesisProgressBarWidthType.Fill,
    val widthValue: Int? = null
)
