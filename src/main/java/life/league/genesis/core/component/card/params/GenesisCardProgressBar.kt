package life.league.genesis.core.component.card.params

import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFill
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarSize
import life.league.genesis.core.component.progressbar.params.GenesisProgressLabelPosition
import life.league.genesis.core.component.progressbar.params.GenesisProgressValueIndicatorPosition

/**
 * Data class representing parameters for a progress bar in a card view.
 *
 * @property fillProgressPercentage Progress percentage to fill.
 * @property leadingValue Optional start value.
 * @property trailingValue Optional end value.
 * @property valueIndicatorPosition Placement of value indicator.
 * @property fill Fill style for progress.
 * @property accessibilityLabel Optional label for screen readers.
 * @property label Optional display label for progress.
 * @property maxProgressValue Optional maximum progress value.
 * @property minProgressValue Optional minimum progress value.
 * @property labelPosition Optional position of the label relative to the progress bar. Defaults to TopCenter.
 * @property size Optional size of the progress bar. Defaults to Medium.
 * @property stopIndicator Optional flag to show a stop indicator on the progress bar.
 *
 */
data class GenesisCardProgressBar(
    val fillProgressPercentage: Int,
    val leadingValue: String? = null,
    val trailingValue: String? = null,
    val valueIndicatorPosition: GenesisProgressValueIndicatorPosition,
    val fill: GenesisProgressBarFill,
    val accessibilityLabel: String? = null,
    val label: String? = null,
    val labelPosition: GenesisProgressLabelPosition = GenesisProgressLabelPosition.TopCenter,
    val size: GenesisProgressBarSize = GenesisProgressBarSize.Medium,
    val stopIndicator: Boolean = false,
    val maxProgressValue: Int? = null,
    val minProgressValue: Int? = null,
)
