/*
 * Draws a bar graph's bars, one Box per entry in bars and in list order, each barWidth pixels wide
 * and filled with the theme's brand data-visualization colour. A bar's height is its value scaled
 * so that scaleYMax maps to graphHeight, and both are converted from pixels to dp through the
 * current density.
 */
package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.core.theme.GenesisTheme

@Composable
internal fun Bar(
    barWidth: Float,
    graphHeight: Float,
    scaleYMax: Float,
    bars: List<Bar>
) {
    bars.forEach { bar ->
        // A bar without a value still takes up its width as an empty slot
        val value = bar.value ?: run {
            Box(modifier = Modifier.width(with(LocalDensity.current) { barWidth.toDp() }))
            // Acts as a continue, so the filled-bar code below runs only for non-null values.
            return@forEach
        }

        // For example, value 50 with graphHeight 300 and scaleYMax 100 gives 50 × 300 / 100 = 150
        // px tall. Only the top corners are rounded, so the bar's flat base sits on the baseline.
        Box(
            modifier = Modifier
                .semantics(mergeDescendants = true) {
                    // A bar with no contentDescription gets merged semantics but no spoken label.
                    bar.contentDescription?.let { contentDescription = it }
                }
                .width(with(LocalDensity.current) { barWidth.toDp() })
                .height(with(LocalDensity.current) { (value.toFloat() * graphHeight / scaleYMax).toDp() })
                .clip(
                    shape = RoundedCornerShape(4.dp).copy(
                        bottomEnd = CornerSize(0.dp),
                        bottomStart = CornerSize(0.dp)
                    )
                )
                .background(
                    color = GenesisTheme.colors.dataVisualization.singleColorBrand
                )
        )
    }
}
