/*
 * Draws the tooltip card for a single bar: an uppercased title, a row of measurement views and an
 * uppercased top label, inside a bordered, rounded card. Nothing is drawn when the bar has no
 * value. Each time the card is positioned, its pixel height is written into the caller's
 * MutableFloatState so the caller can use the size to place the card. The card's semantics are
 * cleared, so screen readers skip it. A preview shows the card with a sample bar in each preview
 * theme.
 */
package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.graph.common.components.GenesisToolTipMeasurementView
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * labelHeight is owned by the caller and is only written here, never read.
 */
@Composable
internal fun BarToolTip(
    bar: Bar,
    title: String?,
    labelHeight: MutableFloatState
) {
    // A bar with no value emits no card and leaves labelHeight at its previous value.
    if (bar.value != null) {
        val cornerRadius = GenesisTheme.shapes.small
        Box(
            modifier = Modifier
                .clearAndSetSemantics { }
                .onGloballyPositioned {
                    // Measured after layout in pixels. Writing the state lets any reader of
                    // labelHeight recompose with the new height.
                    labelHeight.value = it.size.height.toFloat()
                }
                .border(1.dp, GenesisTheme.colors.onSurface.borderDefault, cornerRadius)
                .background(GenesisTheme.colors.surface.backgroundPrimary, cornerRadius),
            contentAlignment = Alignment.Center
        ) {
            Column(
                modifier = Modifier.padding(GenesisTheme.spacing.one),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title skips only this text. The spacers below are still drawn, so the
                // card keeps its spacing.
                title?.uppercase()?.let { text ->
                    GenesisText(
                        text = text,
                        style = GenesisTextStyle.EYEBROW_EMPHASIZED
                    )
                }
                QuarterVerticalSpacer()
                Row(
                    horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.threeQuarters),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null measurements list leaves the row empty. The measurement views are
                    // spaced by three quarters of the spacing unit.
                    bar.measurements?.forEach { data ->
                        GenesisToolTipMeasurementView(measurement = data)
                    }
                }
                QuarterVerticalSpacer()
                // Uses the bar's topLabelValue, which can differ from the title passed in.
                bar.topLabelValue?.uppercase()?.let { text ->
                    GenesisText(
                        text = text,
                        style = GenesisTextStyle.EYEBROW_EMPHASIZED
                    )
                }
            }
        }
    }
}

/**
 * Builds a sample bar with three measurements and no topLabelValue, so only the title and the row
 * are shown.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun PreviewGenesisBarGraphTooltipContent(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        val bar = Bar(
            value = 1450f,
            measurements = listOf(
                GenesisMeasurement("1450", "cal"),
                GenesisMeasurement("0.98", "km"),
                GenesisMeasurement("32", "min")
            ),
            label = "Nov. 22"
        )
        // Starts at 0 and is remembered across recompositions, so the height the tooltip reports
        // persists.
        val state = remember { mutableFloatStateOf(0f) }

        // Supplies constraints so the card measures as it would inside a sized container.
        BoxWithConstraints {
            BarToolTip(
                bar = bar,
                title = bar.label,
                labelHeight = state
            )
        }
    }
}
