/*
 * Draws a horizontal bar on a Compose Canvas, with labelled tickmarks and a round indicator placed
 * in proportion to their values within a numeric range. GenesisThermobar resolves the range and
 * reads sizes from the theme, then hands everything to drawThermobar inside the Canvas draw
 * callback. drawThermobar paints the background first, then each in-range tickmark line with its
 * label below, and the indicator circle last so it sits on top. calculateProportionalWidth turns a
 * value into an x offset in pixels. The preview composables show the default, out-of-range, custom
 * text and custom range setups.
 */
package life.league.genesis.commons.compose.component.graph.thermobar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.extension.toFloat
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Each bound falls back on its own, so passing only maxValue = -5 keeps the minimum at 0 and the
 * bar is not drawn.
 */
private const val THERMOBAR_DEFAULT_MIN_VALUE = 0F
private const val THERMOBAR_DEFAULT_MAX_VALUE = 100F

/**
 * Genesis composable for Thermobar.
 *
 * This composable displays a bar with tickmarks and an indicator that represents a specific value in a given range.
 *
 * @param tickmarks A list of tickmark objects to display along the bar.
 * @param indicator An indicator object to display at a specific value on the bar.
 * @param minValue The minimum value for the range represented by the bar.
 * @param maxValue The maximum value for the range represented by the bar.
 * @param modifier A [Modifier] instance to customize the layout and style of the Thermobar.
 * @param backgroundColor Color of the bar background.
 * @param style Style to be applied in the tick marks
 * @param accessibilityLabel Accessibility content description
 */
@Composable
public fun GenesisThermobar(
    tickmarks: List<Tickmark>,
    indicator: Indicator,
    accessibilityLabel: String,
    modifier: Modifier = Modifier,
    minValue: Float? = null,
    maxValue: Float? = null,
    backgroundColor: Color = GenesisTheme.colors.input.backgroundDisabled,
    style: TickmarkStyle = defaultTickmarkStyle(),
) {
    // Remembered so every draw pass reuses the same measurer instead of creating a new one.
    val textMeasurer = rememberTextMeasurer()
    // This one pixel value is the bar's height, the indicator's diameter and the y offset where
    // labels start.
    val graphDimension = GenesisTheme.spacing.threeQuarters.toFloat()
    val barCornerRadius = GenesisTheme.border.radius.inputField.toFloat()
    val minBarValue = minValue ?: THERMOBAR_DEFAULT_MIN_VALUE
    val maxBarValue = maxValue ?: THERMOBAR_DEFAULT_MAX_VALUE
    // When the range is empty or inverted, no Canvas is composed, so the bar takes no space and
    // exposes no accessibility label. This check also keeps the divisor in
    // calculateProportionalWidth above zero.
    if (maxBarValue > minBarValue) {
        // The height adds the label font size, read as dp, to the bar thickness so that labels
        // drawn under the bar have room. clearAndSetSemantics gives the whole bar the single
        // description accessibilityLabel.
        Canvas(
            modifier = modifier
                .fillMaxWidth(1F)
                .height(style.textStyle.fontSize.value.dp + GenesisTheme.spacing.threeQuarters)
                .clearAndSetSemantics { contentDescription = accessibilityLabel },
            onDraw = {
                drawThermobar(
                    backgroundColor = backgroundColor,
                    minBarValue = minBarValue,
                    maxBarValue = maxBarValue,
                    tickmarks = tickmarks,
                    indicator = indicator,
                    style = style,
                    textMeasurer = textMeasurer,
                    graphDimension = graphDimension,
                    barCornerRadius = barCornerRadius,
                )
            },
        )
    }
}

private fun DrawScope.drawThermobar(
    backgroundColor: Color,
    minBarValue: Float,
    maxBarValue: Float,
    tickmarks: List<Tickmark>,
    indicator: Indicator,
    style: TickmarkStyle,
    textMeasurer: TextMeasurer,
    graphDimension: Float,
    barCornerRadius: Float,
) {
    val width = size.width
    // Spans the full canvas width but only graphDimension in height, leaving the space below for
    // labels.
    drawRoundRect(
        color = backgroundColor,
        size = Size(size.width, graphDimension),
        cornerRadius = CornerRadius(barCornerRadius, barCornerRadius),
    )
    // A tickmark outside the range is skipped without any notice. Both bounds are inclusive, so a
    // tick at maxBarValue lands at x = width.
    tickmarks.forEach { tickmark ->
        if (tickmark.value in minBarValue..maxBarValue) {
            // For example, value 18.5 in the range 13.5..33.5 on a 400 px canvas gives (5 / 20) *
            // 400 = 100 px.
            val xPosition = calculateProportionalWidth(tickmark.value, minBarValue, maxBarValue, width)
            drawLine(
                color = style.color,
                start = Offset(xPosition, 0F),
                end = Offset(xPosition, graphDimension),
                strokeWidth = style.stokeWidth,
            )
            val textStyle = style.textStyle
            // Measures the label width so the text can be centered under the tickmark
            val labelWidth = textMeasurer.measure(
                text = AnnotatedString(tickmark.label),
                style = textStyle,
            ).size.width.toFloat()
            // The label's top edge sits at the bottom of the bar. It is shifted left by half its
            // measured width so it is centered on the line; a tick at minBarValue therefore puts
            // half its label left of x = 0.
            drawText(
                textLayoutResult = textMeasurer.measure(
                    text = AnnotatedString(tickmark.label),
                    style = textStyle,
                ),
                topLeft = Offset(xPosition - labelWidth / 2, graphDimension),
            )
        }
    }
    // An indicator outside the range draws no circle, while the bar and its tickmarks still
    // appear.
    if (indicator.value in minBarValue..maxBarValue) {
        val indicatorXPosition = calculateProportionalWidth(indicator.value, minBarValue, maxBarValue, width)
        // The radius is half the bar height and the center sits at mid-height, so the circle
        // exactly fills the bar vertically. At either end of the range, half of it reaches past
        // the bar's edge.
        drawCircle(
            color = indicator.color,
            radius = graphDimension / 2,
            center = Offset(indicatorXPosition, graphDimension / 2),
        )
    }
}

/**
 * A linear map from the value range to 0..width. For example, min 0, max 23.5, width 470 and value
 * 18 give 18 / 23.5 * 470 = 360. The caller only passes ranges where max > min.
 */
private fun calculateProportionalWidth(value: Float, minValue: Float, maxValue: Float, width: Float): Float {
    return (value - minValue) / (maxValue - minValue) * width
}

@Composable
private fun defaultTickmarkStyle() =
    TickmarkStyle(
        textStyle = GenesisTheme.typography.tab.copy(color = GenesisTheme.colors.onSurface.textSubdued),
        color = GenesisTheme.colors.onSurface.borderSubdued,
        stokeWidth = GenesisTheme.border.width.thick.toFloat(),
    )

@ExcludeFromGeneratedCoverageReport
@Composable
public fun GenesisThermobarPreview(theme: GDSTheme) {
    // Indicator 24 and all three ticks fall inside 13.5..33.5, so everything is drawn with the
    // default style.
    GenesisTheme(theme = theme) {
        val labels = listOf("Low", "Normal", "High")
        GenesisThermobar(
            accessibilityLabel = "A bar that shows numbers from 13.5 to 33.5",
            tickmarks = listOf(
                Tickmark(value = 18.5F, label = labels[0]),
                Tickmark(value = 25F, label = labels[1]),
                Tickmark(value = 30F, label = labels[2]),
            ),
            indicator = Indicator(value = 24F, color = Color.Red),
            minValue = 13.5F,
            maxValue = 33.5F,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
public fun GenesisThermobarIndicatorOutOfRangePreview(theme: GDSTheme) {
    // The range 23.5..33.5 excludes the indicator at 20 and the 18.5 tick, so only the Normal and
    // High ticks are drawn and no circle appears.
    GenesisTheme(theme = theme) {
        val labels = listOf("Low", "Normal", "High")
        // The texts above and below show how the bar's fixed height lays out between other
        // content.
        Column {
            Text(
                text = "Warning",
                style = GenesisTheme.typography.bodyTwo,
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.two),
            )
            GenesisThermobar(
                accessibilityLabel = "A bar that shows numbers from 13.5 to 33.5",
                tickmarks = listOf(
                    Tickmark(value = 18.5F, label = labels[0]),
                    Tickmark(value = 25F, label = labels[1]),
                    Tickmark(value = 30F, label = labels[2]),
                ),
                indicator = Indicator(value = 20F, color = Color.Red),
                minValue = 23.5F,
                maxValue = 33.5F,
            )
            Text(text = "Mocked text")
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
public fun GenesisThermobarCustomTextPreview(theme: GDSTheme) {
    // Same range and ticks as the default preview, but the labels and lines use a success-colored
    // style. Indicator 20 is in range, so it is drawn between Low and Normal.
    GenesisTheme(theme = theme) {
        val labels = listOf("Low", "Normal", "High")
        Column {
            Text(
                text = "Custom Text",
                style = GenesisTheme.typography.bodyTwo,
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.two),
            )
            GenesisThermobar(
                accessibilityLabel = "A bar that shows numbers from 13.5 to 33.5",
                tickmarks = listOf(
                    Tickmark(value = 18.5F, label = labels[0]),
                    Tickmark(value = 25F, label = labels[1]),
                    Tickmark(value = 30F, label = labels[2]),
                ),
                style = TickmarkStyle(
                    textStyle = GenesisTheme.typography.label.copy(color = GenesisTheme.colors.onSurface.textSuccess),
                    color = GenesisTheme.colors.success.borderDefault,
                    stokeWidth = GenesisTheme.border.width.thick.toFloat(),
                ),
                indicator = Indicator(value = 20F, color = Color.Red),
                minValue = 13.5F,
                maxValue = 33.5F,
            )
            Text(text = "Mocked text")
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
public fun GenesisThermobarCustomRangePreview(theme: GDSTheme) {
    // The range 0..23.5 leaves only the 18.5 Low tick and the indicator at 18 in view, since ticks
    // 25 and 30 exceed the maximum. A gray background and thin caption-styled ticks override the
    // defaults.
    GenesisTheme(theme = theme) {
        val labels = listOf("Low", "Normal", "High")
        Column {
            Text(
                text = "Custom Range",
                style = GenesisTheme.typography.bodyTwo,
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.two),
            )
            GenesisThermobar(
                accessibilityLabel = "A bar that shows numbers from 13.5 to 33.5",
                tickmarks = listOf(
                    Tickmark(value = 18.5F, label = labels[0]),
                    Tickmark(value = 25F, label = labels[1]),
                    Tickmark(value = 30F, label = labels[2]),
                ),
                indicator = Indicator(value = 18F, color = Color.Red),
                minValue = 0F,
                maxValue = 23.5F,
                backgroundColor = Color.Gray,
                style = TickmarkStyle(
                    textStyle = GenesisTheme.typography.caption.copy(color = GenesisTheme.colors.onSurface.textSubdued),
                    color = GenesisTheme.colors.secondary.borderDefault,
                    stokeWidth = GenesisTheme.border.width.thin.toFloat(),
                ),
            )
            Text(text = "Mocked text")
        }
    }
}
