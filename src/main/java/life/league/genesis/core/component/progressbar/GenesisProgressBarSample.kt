/*
 * Shows a column of five GenesisProgressBar variants, one under another. Between them they cover
 * the label positions, the value indicators, the sizes, both fills, the stop indicator, a fill
 * given as a min–max range, and a fixed width. Each bar gets its look from the params helpers:
 * fill through colors(), size through toProgressBarSize(), label placement through isTopLabel()
 * and toLabelPosition(). Quarter spacers sit only after the first bar and after the fourth.
 */
package life.league.genesis.core.component.progressbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFill
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFillProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarLabelProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarSize
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarValueIndicatorProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarWidthProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarWidthType
import life.league.genesis.core.component.progressbar.params.GenesisProgressLabelPosition
import life.league.genesis.core.component.progressbar.params.GenesisProgressValueIndicatorPosition
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun sampleContent() {

    // Passed to the first two bars, so both show the same progress.
    val fillValue = 40

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // TopLeading gives isTopLabel() true and TextAlign.Start, so the label sits above the bar
        // at the start edge. The Neutral fill resolves through neutralColors(), so the stop
        // indicator shown here takes the neutral fill color.
        GenesisProgressBar(
            modifier = Modifier.padding(GenesisTheme.spacing.quarter),
            labelProperties = GenesisProgressBarLabelProperties(
                label = "Primary Label",
                a11yLabel = "label",
                labelPosition = GenesisProgressLabelPosition.TopLeading
            ),
            valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
                leadingValue = "minValue",
                trailingValue = "maxValue",
            ),
            progress = fillValue,
            fill = GenesisProgressBarFill.Neutral,
            showStopIndicator = true
        )

        QuarterVerticalSpacer()

        // TopCenter places the label above the bar and centers it. Large maps to
        // GenesisTheme.spacing.threeQuarters in toProgressBarSize(). This bar passes no value
        // indicators, and the Brand fill picks the theme's brand color.
        GenesisProgressBar(
            modifier = Modifier.padding(GenesisTheme.spacing.half),
            labelProperties = GenesisProgressBarLabelProperties(
                label = "Primary Label",
                a11yLabel = "label",
                labelPosition = GenesisProgressLabelPosition.TopCenter
            ),
            progress = fillValue,
            size = GenesisProgressBarSize.Large,
            fill = GenesisProgressBarFill.Brand,
            showStopIndicator = true
        )

        // Takes fill properties instead of progress. toFillPercentage() turns 50 in the range 0 to
        // 100 into (50 - 0) / (100 - 0) = 0.5. BottomCenter gives isTopLabel() false with centered
        // text, the value indicators move below the bar, and Small maps to spacing.quarter.
        GenesisProgressBar(
            fillProgressValue = GenesisProgressBarFillProperties(
                fillProgressValue = 50,
                minValue = 0,
                maxValue = 100
            ),
            modifier = Modifier.padding(GenesisTheme.spacing.threeQuarters),
            labelProperties = GenesisProgressBarLabelProperties(
                label = "Primary Label",
                a11yLabel = "label",
                labelPosition = GenesisProgressLabelPosition.BottomCenter
            ),
            valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
                leadingValue = "min value",
                trailingValue = "max value",
                valueIndicatorPosition = GenesisProgressValueIndicatorPosition.Bottom
            ),
            size = GenesisProgressBarSize.Small,
            showStopIndicator = false,
        )

        // Only label text is set. The position falls back to TopCenter and the style to
        // SMALL_EMPHASIZED, while a11yLabel and the value indicators stay unset.
        GenesisProgressBar(
            modifier = Modifier.padding(GenesisTheme.spacing.quarter),
            labelProperties = GenesisProgressBarLabelProperties(
                label = "this is a top primary label",
            ),
        )

        QuarterVerticalSpacer()

        // A bar with no label, held at a fixed width of 200 rather than taking its default width.
        GenesisProgressBar(
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            progress = 30,
            widthProperties = GenesisProgressBarWidthProperties(
                widthValue = 200,
                widthType = GenesisProgressBarWidthType.Fixed,
            )
        )
    }
}
