/*
 * Shows a legend entry for a bar graph: a 6 by 40 dp colored bar, a spacer, then a column with an
 * optional small index above an optional emphasized label, both centered vertically against the
 * bar. A preview renders it with sample text inside a given theme.
 */
package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun VerticalBarGraphIndex(
    index: String?,
    label: String?,
    modifier: Modifier = Modifier,
    barColor: Color = GenesisTheme.colors.decorative.brandPrimaryDefault
) {
    // Nothing is emitted when both texts are null; if only one is null, the bar is still drawn
    // beside the remaining text.
    if (index == null && label == null) return

    Row(
        modifier = modifier
    ) {
        VerticalBar(
            modifier = Modifier.align(Alignment.CenterVertically),
            width = 6.dp,
            height = 40.dp,
            color = barColor
        )

        ThreeQuartersHorizontalSpacer()

        Column(modifier = Modifier.align(Alignment.CenterVertically)) {
            // Each text is added only when non-null, so the column's height follows how many are
            // present, while the bar keeps its fixed 40 dp height.
            index?.let {
                GenesisText(
                    text = index,
                    style = GenesisTextStyle.X_SMALL_SUBTLE
                )
            }
            label?.let {
                GenesisText(
                    text = label,
                    style = GenesisTextStyle.BASE_EMPHASIZED
                )
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun VerticalBarGraphIndexPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        VerticalBarGraphIndex(index = "Some Index", label = "Some label")
    }
}
