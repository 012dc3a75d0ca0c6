/*
 * Builds a themed tooltip preview from three boxes that fill the same space, each holding a
 * scrolling column of clickable trigger labels aligned to the top start, top center or top end.
 * Each trigger keeps its own visibility flag. Clicking the label sets the flag to true, and the
 * tooltip box's dismiss callback sets it back to false. The tooltip body's width comes from the
 * size enum through toDp. A null width leaves the text unconstrained, and a dp value fixes its
 * width.
 */
package life.league.genesis.core.component.tooltip.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.tooltip.GenesisTooltipBox
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Kept out of generated coverage reports. The theme is a parameter, so the same layout can be
 * rendered under any GDSTheme passed in.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun PreviewGenesisTooltip(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        // All three boxes fill the maximum size and overlap, so the only difference between them
        // is whether their column sits against the left edge, the middle or the right edge.
        listOf(Alignment.TopStart, Alignment.TopCenter, Alignment.TopEnd)
            .forEach { alignment ->
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = alignment) {
                    Column(
                        modifier = Modifier.verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Twenty passes of three triggers give 60 triggers per column and 180 in
                        // total. The verticalScroll on the column is what lets the lower ones be
                        // reached.
                        repeat(20) {
                            PreviewMultipleTooltipTrigger(
                                "small",
                                TooltipContentSize.Small,
                                Color.White,
                            )
                            QuarterVerticalSpacer()
                            PreviewMultipleTooltipTrigger(
                                "medium",
                                TooltipContentSize.Medium,
                                Color.LightGray,
                            )
                            QuarterVerticalSpacer()
                            PreviewMultipleTooltipTrigger(
                                "large",
                                TooltipContentSize.Large,
                                Color.Gray,
                            )
                            HalfVerticalSpacer()
                        }
                    }
                }
            }
    }
}

@Composable
private fun PreviewMultipleTooltipTrigger(
    label: String,
    tooltipContentSize: TooltipContentSize,
    color: Color,
) {
    // The state is remembered per call, so each trigger instance opens and closes independently of
    // all the others.
    var visible by remember { mutableStateOf(false) }
    GenesisTooltipBox(
        visible = visible,
        onDismissRequest = {
            visible = false
        },
        tooltipContent = {
            GenesisText(
                "Tooltip body content",
                modifier =
                    Modifier.thenIf(tooltipContentSize.toDp() != null) {
                        // The !! depends on the non-null condition given to thenIf just above. For
                        // example, Medium yields 100.dp here, while Small yields null and never
                        // reaches this block.
                        width(tooltipContentSize.toDp()!!)
                    },
                style = GenesisTextStyle.SMALL,
            )
        },
        content = {
            Text(
                text = label,
                modifier =
                    Modifier
                        .clickable(role = Role.Button) {
                            // The click only opens the tooltip. Closing relies entirely on
                            // GenesisTooltipBox invoking onDismissRequest.
                            visible = true
                        }
                        .background(color, RectangleShape)
                        .padding(5.dp),
            )
        },
    )
}

// Small content keeps its natural width; the other sizes get a fixed width.
private fun TooltipContentSize.toDp(): Dp? =
    when (this) {
        TooltipContentSize.Small -> null
        TooltipContentSize.Medium -> 100.dp
        TooltipContentSize.Large -> 300.dp
    }
