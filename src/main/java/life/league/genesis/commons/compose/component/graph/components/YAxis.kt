/*
 * Draws a chart's vertical axis: an optional rotated title beside a column of evenly stepped value
 * labels that GraphYAxis arranges. The caller owns two shared states: rowHeight, in pixels, is
 * read to offset the title and to size GraphYAxis rows, while columnWidth is written back with the
 * axis's measured pixel width after each layout pass.
 */
package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.graph.layout.GraphYAxis
import life.league.genesis.commons.extension.abbreviateThousandValue
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun DrawYAxis(
    label: String?,
    rowHeight: MutableState<Float>,
    columnWidth: MutableState<Float>,
    startValue: Float,
    stepValue: Float,
    valueCount: Int,
    padding: Dp
) {
    val density = LocalResources.current.displayMetrics.density
    // Converts the pixel row height to dp, so the title is shifted by one row height; for example,
    // 96 px at density 2 gives 48 dp.
    val labelOffset = (rowHeight.value / density)

    // Clearing semantics hides the whole axis, title and labels, from accessibility services.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clearAndSetSemantics { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top spacer keeps the axis aligned with a plot that uses the same padding.
        Spacer(modifier = Modifier.height(padding))

        // Its measured width lands in columnWidth only after layout, so readers see the width from
        // the previous pass.
        Row(
            modifier = Modifier
                .onGloballyPositioned { columnWidth.value = it.size.width.toFloat() }
                .fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null label no title is drawn, and the row holds only the value labels.
            label?.let {
                GenesisText(
                    text = it,
                    modifier = Modifier
                        .vertical()
                        .rotate(-90f)
                        .align(Alignment.CenterVertically)
                        .padding(start = labelOffset.dp),
                    style = GenesisTextStyle.EYEBROW_EMPHASIZED,
                )
            }

            // rowHeight is read here as a plain value, so a later change to it recomposes this
            // call.
            GraphYAxis(
                Modifier
                    .fillMaxHeight()
                    .wrapContentWidth()
                    .padding(start = GenesisTheme.spacing.half, end = GenesisTheme.spacing.quarter),
                rowHeight.value,
            ) {
                DrawYAxisValueLabel(startValue, stepValue, valueCount, Modifier)
            }
        }
    }
}

@Composable
internal fun DrawYAxisValueLabel(
    startValue: Float,
    stepValue: Float,
    valueCount: Int,
    modifier: Modifier = Modifier,
) {
    // Emits one label per step, with value start plus step times index; start 0, step 500 and
    // count 3 give 0, 500 and 1000 before abbreviation, and a count of 0 emits nothing.
    repeat(valueCount) { stepCount ->
        GenesisText(
            text = (startValue + stepCount * stepValue).abbreviateThousandValue(),
            modifier = modifier,
            style = GenesisTextStyle.X_SMALL_SUBTLE,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            textAlign = TextAlign.Right
        )
    }
}

// Swaps the measured width and height so that a child rotated by 90° occupies its rotated footprint
fun Modifier.vertical() =
    layout { measurable, constraints ->
        val placeable = measurable.measure(constraints)
        layout(placeable.height, placeable.width) {
            val x = placeable.width / 2
            val y = placeable.height / 2

            // A 100 by 20 child gives x 50, y 10 and offset -40, so it is placed at (-40, 40) and
            // its centre lands at (10, 50), the centre of the 20 by 100 box it rotates into.
            val offset = y - x

            placeable.placeRelative(offset, -offset)
        }
    }
