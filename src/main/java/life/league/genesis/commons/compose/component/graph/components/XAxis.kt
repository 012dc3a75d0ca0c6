/*
 * Renders the bottom axis of a graph: a row of bar labels placed by GraphXAxis, plus an optional
 * uppercase legend, pinned to the bottom of a full-size box. Two MutableState values are shared
 * with the caller: rowHeight is written with the measured axis height after each positioning pass,
 * and columnWidth is read to offset both the axis and the legend. DrawXAxisValueLabel supplies the
 * label children and thins them out when the bar count exceeds graphItemLimit.
 */
package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.graph.layout.GraphXAxis
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun DrawXAxis(
    bars: List<Bar>,
    legend: String?,
    rowHeight: MutableState<Float>,
    columnWidth: MutableState<Float>,
    graphItemLimit: Int,
    showLabelForEachNthBar: Int,
) {
    // clearAndSetSemantics with an empty block removes the labels and the legend from the
    // accessibility tree.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clearAndSetSemantics {}
    ) {
        // The height is stored in pixels. Readers of rowHeight only see the new value after this
        // layout has been positioned, so a first frame uses the initial value.
        Column(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .onGloballyPositioned { rowHeight.value = it.size.height.toFloat() }
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GraphXAxis(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                columnWidth.value,
                bars,
                content = {
                    DrawXAxisValueLabel(
                        bars = bars,
                        graphItemLimit = graphItemLimit,
                        showLabelForEachNthBar = showLabelForEachNthBar,
                        modifier = Modifier.padding(vertical = 4.dp)
                    )
                }
            )

            // columnWidth holds pixels, so it is converted to Dp here, and the legend then starts
            // at the same horizontal offset that is passed to GraphXAxis.
            legend?.let { legendText ->
                val legendAlignment: Dp = with(LocalDensity.current) {
                    columnWidth.value.toDp()
                }
                val legendSpacing: Dp = GenesisTheme.spacing.half

                GenesisText(
                    text = legendText.uppercase(),
                    modifier = Modifier
                        .padding(
                            start = legendAlignment,
                            top = legendSpacing,
                            end = 0.dp,
                            bottom = 0.dp,
                        ),
                    style = GenesisTextStyle.EYEBROW_EMPHASIZED
                )
            }
        }
    }
}

/**
 * Each bar with a non-null label emits one centered, uppercase text of at most two lines. Bars
 * whose label is null emit nothing.
 */
@Composable
fun DrawXAxisValueLabel(
    bars: List<Bar>,
    graphItemLimit: Int,
    showLabelForEachNthBar: Int,
    modifier: Modifier = Modifier
) {
    // Past the item limit, only the first bar of each full group gets a label, and the first group is skipped.
    val barList: List<Bar> = when {
        // If the count equals graphItemLimit, all bars keep their labels. showLabelForEachNthBar
        // must be positive, because windowed throws for a size of zero or less.
        bars.size > graphItemLimit -> {
            // Example: 10 bars, limit 7, N = 3 gives windows starting at bars 0, 3 and 6. Dropping
            // the first window leaves bars 3 and 6. Bar 9 sits in an incomplete window, so
            // windowed drops it by default.
            bars.windowed(showLabelForEachNthBar, showLabelForEachNthBar).drop(1).map { it.first() }
        }

        else -> {
            bars
        }
    }

    // Only bars with a non-null label produce text, so the content can have fewer children than
    // bars.
    barList.forEach { bar ->
        bar.label?.let { label ->
            GenesisText(
                text = label.uppercase(),
                modifier = modifier,
                style = GenesisTextStyle.X_SMALL_SUBTLE,
                maxLines = 2,
                textAlign = TextAlign.Center,
            )
        }
    }
}
