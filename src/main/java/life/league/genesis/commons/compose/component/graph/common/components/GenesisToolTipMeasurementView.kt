/*
 * Draws one measurement as its value in medium heading text, followed by its unit in small subtle
 * paragraph text, a quarter spacing unit apart. Both strings come straight from the
 * GenesisMeasurement and are not formatted here.
 */
package life.league.genesis.commons.compose.component.graph.common.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * One measurement of a graph tooltip: the value with its unit after it, on one text baseline.
 */
@Composable
fun GenesisToolTipMeasurementView(
    measurement: GenesisMeasurement,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
    ) {
        // alignByBaseline on both children makes the Row align the larger value and the smaller
        // unit on their text baselines rather than their tops.
        GenesisHeadingText(
            text = measurement.value,
            style = GenesisHeadingTextStyle.MEDIUM,
            modifier = Modifier.alignByBaseline(),
        )
        GenesisParagraphText(
            text = measurement.unit,
            modifier = Modifier.alignByBaseline(),
            style = GenesisParagraphTextStyle.SMALL_SUBTLE,
        )
    }
}
