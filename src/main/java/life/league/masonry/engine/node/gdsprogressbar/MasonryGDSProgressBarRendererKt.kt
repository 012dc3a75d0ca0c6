/*
 * Draws a Genesis progress bar from Masonry progress bar properties, using one of two Genesis call
 * shapes. When either progress bound is missing, the raw float progress is passed directly. When
 * both bounds are present, the fill value and bounds are packed into fill properties instead. Both
 * paths convert the label, value indicator, size, fill color, stop indicator and width in the same
 * way, through the mapping extensions defined beside the properties.
 */
package life.league.masonry.engine.node.gdsprogressbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.progressbar.GenesisProgressBar
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFillProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarLabelProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarValueIndicatorProperties

@Composable
internal fun GDSProgressBar(
    properties: MasonryGDSProgressBarRendererProperties,
    modifier: Modifier = Modifier,
) {
    // Both bounds must be non-null to take the bounded branch; for example, min 0 with max null
    // takes this percentage path.
    if (properties.isProgressBarWithPercentage()) {
        val labelProperties = GenesisProgressBarLabelProperties(
            label = properties.primaryLabel,
            a11yLabel = properties.a11yLabel,
            labelPosition = properties.primaryLabelPosition.toGenesisLabelPosition()
        )

        val valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
            leadingValue = properties.leadingLabel,
            trailingValue = properties.trailingLabel,
            valueIndicatorPosition = properties.valueIndicatorPosition.toGenesisProgressBarValueIndicatorPosition()
        )

        // Progress is passed as the unmodified float, with no bounds supplied.
        GenesisProgressBar(
            modifier = modifier,
            labelProperties = labelProperties,
            valueIndicatorProperties = valueIndicatorProperties,
            progress = properties.fillProgressValue,
            size = properties.height.toGenesisProgressBarSize(),
            fill = properties.fillColor.toGenesisProgressBarFillColor(),
            showStopIndicator = properties.stopIndicator,
            widthProperties = properties.widthProperties.toGenesisProgressBarWidthProperties(),
        )
    } else {
        // These two builders repeat the ones above, so any change to the label or value indicator
        // mapping must be made in both branches.
        val labelProperties = GenesisProgressBarLabelProperties(
            label = properties.primaryLabel,
            a11yLabel = properties.a11yLabel,
            labelPosition = properties.primaryLabelPosition.toGenesisLabelPosition()
        )

        val valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
            leadingValue = properties.leadingLabel,
            trailingValue = properties.trailingLabel,
            valueIndicatorPosition = properties.valueIndicatorPosition.toGenesisProgressBarValueIndicatorPosition()
        )

        // The fill value is truncated, not rounded: with min 0, max 10 and fill 7.9, the bar
        // receives 7.
        val progressBarFillProperties = GenesisProgressBarFillProperties(
            fillProgressValue = properties.fillProgressValue.toInt(),
            minValue = properties.minProgressValue ?: 0,
            maxValue = properties.maxProgressValue ?: 0,
        )

        GenesisProgressBar(
            modifier = modifier,
            fillProgressValue = progressBarFillProperties,
            labelProperties = labelProperties,
            valueIndicatorProperties = valueIndicatorProperties,
            size = properties.height.toGenesisProgressBarSize(),
            fill = properties.fillColor.toGenesisProgressBarFillColor(),
            showStopIndicator = properties.stopIndicator,
            widthProperties = properties.widthProperties.toGenesisProgressBarWidthProperties(),
        )
    }
}
