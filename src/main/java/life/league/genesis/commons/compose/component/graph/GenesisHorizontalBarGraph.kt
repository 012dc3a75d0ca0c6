/*
 * Draws a vertical stack of horizontal progress bars, each under its optional label and sub-label,
 * then a row of x-axis labels spread across the full width. Every bar's fill is measured against
 * the same maxValue, so the bars share one scale. A bar's color is its own barColor if set,
 * otherwise the even or odd color picked by its position. The preview renders sample content
 * inside a chosen theme.
 */
package life.league.genesis.commons.compose.component.graph

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.component.graph.model.HorizontalBar
import life.league.genesis.commons.compose.component.graph.model.percentageValue
import life.league.genesis.commons.compose.component.progress.HorizontalProgressBar
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun GenesisHorizontalBarGraph(
    modifier: Modifier = Modifier,
    bars: List<HorizontalBar>,
    xAxisLabels: List<String>,
    maxValue: Float,
    barHeight: Dp = 12.dp,
    progressMax: Int = 1000,
    evenBarColor: Color = GenesisTheme.colors.decorative.brandPrimaryDark,
    oddBarColor: Color = GenesisTheme.colors.decorative.brandPrimaryBright,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The index picks the default color: index 0 gets evenBarColor and index 3 gets
        // oddBarColor. An empty list draws only the axis row.
        bars.forEachIndexed { index, bar ->

            bar.label?.let {
                // A null label or sub-label is skipped, so a bar can show no text at all.
                GenesisText(text = it, style = GenesisTextStyle.X_SMALL_SUBTLE)
            }

            bar.subLabel?.let {
                GenesisText(text = it, style = GenesisTextStyle.BASE_EMPHASIZED)
            }

            // The quarter spacer separates the text from its bar.
            QuarterVerticalSpacer()

            // Bars alternate between the two colors unless a bar sets its own
            val barColor = if (index % 2 == 0) evenBarColor else oddBarColor
            // The same maxValue is passed for every bar, so their fills can be compared on one
            // scale.
            val progress = bar.percentageValue(maxValue)
            // The bar fills the column width, as the axis row below does, so bar ends line up with
            // the outer axis labels.
            HorizontalProgressBar(
                modifier = Modifier.fillMaxWidth().height(barHeight),
                progress = progress,
                foregroundColor = bar.barColor ?: barColor,
                backgroundColor = GenesisTheme.colors.surface.backgroundPrimary,
            )

            // This spacer also follows the last bar, which separates it from the axis row.
            OneVerticalSpacer()
        }

        // SpaceBetween puts the first label at the left edge and the last at the right edge. With
        // three labels, the middle one sits centered.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            xAxisLabels.forEach {
                Text(
                    text = it,
                    style = GenesisTheme.typography.label,
                    color = GenesisTheme.colors.onSurface.textPrimary,
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun GenesisHorizontalBarGraphPreview(
    theme: GDSTheme,
) {
    // Default colors read GenesisTheme.colors, so the content must sit inside GenesisTheme for the
    // chosen theme to apply.
    GenesisTheme(theme) {
        horizontalBarGraphContent()
    }
}
