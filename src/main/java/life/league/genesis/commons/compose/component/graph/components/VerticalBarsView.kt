/*
 * Draws a row of equal-width columns, one for each VerticalBars entry, with a group of vertical
 * bars placed by GraphBarLayout above a small text label. Every bar height is scaled against the
 * same inner box space, so all columns share one vertical scale. The first column defaults to a
 * brighter brand color and later columns to a darker one, unless an entry sets its own barColor.
 */
package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.times
import life.league.genesis.commons.compose.component.graph.layout.GraphBarLayout
import life.league.genesis.commons.compose.component.graph.model.VerticalBars
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.ThreeQuartersVerticalSpacer

/**
 * The bar space is boxHeight minus twice maxBarHeight, so boxHeight must exceed 2 * maxBarHeight
 * for any bar to get a positive height.
 */
@Composable
fun VerticalBarsView(
    verticalBarsList: List<VerticalBars>,
    boxHeight: Dp,
    maxBarHeight: Dp,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
        verticalAlignment = Alignment.Top,
    ) {
        // Only the entry at index 0 gets the bright default color; every later entry gets the dark
        // one.
        verticalBarsList.forEachIndexed { index, verticalBars ->
            val defaultBarColor = if (index == 0) {
                GenesisTheme.colors.decorative.brandPrimaryBright
            } else {
                GenesisTheme.colors.decorative.brandPrimaryDark
            }

            // weight(1f) gives every column an equal share of the row width left over after the
            // half-spacing gaps.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The box keeps a fixed height of boxHeight, and the vertical padding of
                // maxBarHeight on each side shrinks the space left for the bars. Bar heights are
                // computed from that inner space.
                Box(
                    modifier = Modifier
                        .height(boxHeight)
                        .padding(vertical = maxBarHeight)
                ) {
                    // With boxHeight 200.dp and maxBarHeight 20.dp, the bar space is 160.dp, so a
                    // percentage value of 50 becomes an 80.dp bar.
                    GraphBarLayout(
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        0f,
                        0f,
                        content = {
                            // Each value is a percentage of the space left for the bars; a bar's own color wins over the default.
                            verticalBars.barPercentageValues.forEach { barHeight ->
                                VerticalBar(
                                    height = barHeight.toFloat() / 100 * (boxHeight - 2 * maxBarHeight),
                                    color = verticalBars.barColor ?: defaultBarColor
                                )
                            }
                        },
                    )
                }

                ThreeQuartersVerticalSpacer()

                // The label gets the same maxBarHeight vertical inset that the box uses for its
                // bars.
                GenesisText(
                    text = verticalBars.label,
                    modifier = Modifier.padding(vertical = maxBarHeight),
                    style = GenesisTextStyle.X_SMALL,
                )
            }
        }
    }
}
