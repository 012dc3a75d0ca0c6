/*
 * Renders an optional uppercase label for one bar beneath a fixed 120dp spacer. It writes the
 * rendered column's height in pixels into the shared labelHeight state, which the indicator
 * subtracts when placing its marker. The label is hidden from accessibility, and nothing is drawn
 * or measured when the bar has no top label.
 */
package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun BarTopLabel(
    bars: List<Bar>,
    index: Int,
    labelHeight: MutableState<Float>,
) {
    // Indexes directly, so index must lie within bars or this throws.
    val bar = bars[index]
    val label = bar.topLabel

    // With no label, labelHeight keeps whatever value it last held.
    if (label != null) {
        // The reported height covers the 120dp spacer plus the text, and is rewritten whenever the
        // column is repositioned.
        Column(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    labelHeight.value = coordinates.size.height.toFloat()
                }
                .clearAndSetSemantics {},
        ) {
            // Invisible spacer to mimic bar
            Spacer(
                modifier = Modifier.height(
                    height = 120.dp,
                ),
            )
            Text(
                text = label.uppercase(),
                modifier = Modifier
                    .background(
                        GenesisTheme.colors.decorative.brandPrimaryDark,
                        GenesisTheme.shapes.small,
                    )
                    .padding(
                        horizontal = GenesisTheme.spacing.quarter,
                    ),
                color = GenesisTheme.colors.onSurface.textReversed,
                style = GenesisTheme.typography.overline,
            )
        }
    }
}
