package life.league.genesis.core.component.progressbar.params

/**
 * Fill logic properties of [GenesisProgressBar]
 * @param fillProgressValue Value for the bar fill percentage
 * @param maxValue Maximum value for the bar fill percentage
 * @param minValue Minimum value for the bar fill percentage
 */
data class GenesisProgressBarFillProperties(
    val fillProgressValue: Int,
    val minValue: Int,
    val maxValue: Int,
)
