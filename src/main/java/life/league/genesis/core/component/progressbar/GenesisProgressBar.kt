package life.league.genesis.core.component.progressbar

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarColors
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFill
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFillProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarLabelProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarSize
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarValueIndicatorProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarWidthProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressLabelPosition
import life.league.genesis.core.component.progressbar.params.colors
import life.league.genesis.core.component.progressbar.params.getFloatPercentage
import life.league.genesis.core.component.progressbar.params.isTopLabel
import life.league.genesis.core.component.progressbar.params.progressBarWidth
import life.league.genesis.core.component.progressbar.params.shouldShowBottomValueIndicator
import life.league.genesis.core.component.progressbar.params.shouldShowTopValueIndicator
import life.league.genesis.core.component.progressbar.params.toFillPercentage
import life.league.genesis.core.component.progressbar.params.toLabelPosition
import life.league.genesis.core.component.progressbar.params.toProgressBarSize
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.component.GenesisCircle
import life.league.genesis.core.internal.extension.accessibilityLabel
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * This is the fraction of the value indicator row that the leading value may fill when a trailing
 * value is also shown.
 */
private const val SEVENTY_PERCENT_WIDTH = 0.7f

/**
 * **GenesisProgressBar** is a progress indicator that shows completion status
 * with support for fill types, stop indicators, and sizing options.
 *
 * Use it to represent progress visually with an optional label and value indicators.
 *
 * ---
 *
 * ## Variations:
 *
 * - `size` – [GenesisProgressBarSize]
 *
 * - `fill` – [GenesisProgressBarFill]
 *
 * - `widthProperties` – [GenesisProgressBarWidthProperties]
 *   Customizable progress bar width
 *
 * ---
 *
 * ## Features:
 *
 * - Progress visualization with an animated fill
 * - Optional stop indicator at the trailing end of the bar
 * - Optional label, shown above or below the bar depending on its position
 * - Optional leading and trailing value indicators, shown above or below the bar
 *
 * ---
 *
 * ## Accessibility
 *
 * - The bar announces the accessibility label, or the primary `label` as fallback
 * - The fill exposes its progress as a range between 0 and 1
 *
 * @param modifier Modifier chain for customization
 * @param shape Shape of the progress bar
 * @param labelProperties Configuration for progress bar label behavior
 * @param valueIndicatorProperties Value indicator properties object
 * @param progress Progress value that is converted to the fill percentage
 * @param size Size variant of the progress bar
 * @param fill Discrete fill style
 * @param showStopIndicator Shows a circular marker at the trailing end of the bar
 * @param widthProperties Configuration for progress bar width behavior
 */

@Composable
fun GenesisProgressBar(
    modifier: Modifier = Modifier,
    shape: Shape = GenesisTheme.shapes.progressBar,
    labelProperties: GenesisProgressBarLabelProperties = GenesisProgressBarLabelProperties(),
    valueIndicatorProperties: GenesisProgressBarValueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(),
    progress: Number = 0,
    size: GenesisProgressBarSize = GenesisProgressBarSize.Medium,
    fill: GenesisProgressBarFill = GenesisProgressBarFill.Brand,
    showStopIndicator: Boolean = false,
    widthProperties: GenesisProgressBarWidthProperties = GenesisProgressBarWidthProperties(),
) {
    // The raw Number is turned into the 0 to 1 float that the base bar and its semantics range
    // expect.
    val percentage = getFloatPercentage(progress)
    val colors = fill.colors()

    BaseGenesisProgressBar(
        position = labelProperties.labelPosition,
        valueIndicatorProperties = valueIndicatorProperties,
        widthProperties = widthProperties,
        size = size,
        colors = colors,
        percentage = percentage,
        showStopIndicator = showStopIndicator,
        labelTextStyle = labelProperties.labelTextStyle,
        shape = shape,
        modifier = modifier,
        label = labelProperties.label,
        a11yLabel = labelProperties.a11yLabel,
    )
}

/**
 * **GenesisProgressBar** whose fill percentage is computed from [GenesisProgressBarFillProperties].
 *
 * @param fillProgressValue Fill properties that determine how the fill percentage is calculated
 * @param modifier Modifier chain for customization
 * @param shape Shape of the progress bar
 * @param labelProperties Configuration for progress bar label behavior
 * @param valueIndicatorProperties Value indicator properties object
 * @param size Size variant of the progress bar
 * @param fill Discrete fill style
 * @param showStopIndicator Shows a circular marker at the trailing end of the bar
 * @param widthProperties Configuration for progress bar width behavior
 */
@Composable
fun GenesisProgressBar(
    fillProgressValue: GenesisProgressBarFillProperties,
    modifier: Modifier = Modifier,
    shape: Shape = GenesisTheme.shapes.progressBar,
    labelProperties: GenesisProgressBarLabelProperties = GenesisProgressBarLabelProperties(),
    valueIndicatorProperties: GenesisProgressBarValueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(),
    size: GenesisProgressBarSize = GenesisProgressBarSize.Medium,
    fill: GenesisProgressBarFill = GenesisProgressBarFill.Brand,
    showStopIndicator: Boolean = false,
    widthProperties: GenesisProgressBarWidthProperties = GenesisProgressBarWidthProperties(),
) {
    val colors = fill.colors()
    // This overload differs from the Number one only in how the percentage is derived. Layout,
    // colours and accessibility go through the same base component.
    val percentage = fillProgressValue.toFillPercentage()

    BaseGenesisProgressBar(
        position = labelProperties.labelPosition,
        valueIndicatorProperties = valueIndicatorProperties,
        widthProperties = widthProperties,
        size = size,
        colors = colors,
        percentage = percentage,
        showStopIndicator = showStopIndicator,
        labelTextStyle = labelProperties.labelTextStyle,
        shape = shape,
        modifier = modifier,
        label = labelProperties.label,
        a11yLabel = labelProperties.a11yLabel,
    )
}

/**
 * Base progress bar component that renders the actual progress bar UI elements.
 *
 * This is an internal component used by the public GenesisProgressBar overloads.
 *
 * @param position Position of the label relative to bar
 * @param valueIndicatorProperties Value indicator properties object
 * @param widthProperties Property object containing details about how GenesisProgressBar should be sized
 * @param size Size of the progress bar
 * @param colors Color of the progress bar
 * @param percentage Float between 0 and 1 representing the progress
 * @param showStopIndicator Whether to display the circular stop indicator at the end
 * @param labelTextStyle Text style of the label
 * @param shape Shape of the progress bar
 * @param modifier Modifier applied to the progress bar
 * @param label Text label displayed with the progress bar
 * @param a11yLabel Accessibility description for screen readers
 */
@Composable
private fun BaseGenesisProgressBar(
    position: GenesisProgressLabelPosition,
    valueIndicatorProperties: GenesisProgressBarValueIndicatorProperties,
    widthProperties: GenesisProgressBarWidthProperties,
    size: GenesisProgressBarSize,
    colors: GenesisProgressBarColors,
    percentage: Float,
    showStopIndicator: Boolean,
    labelTextStyle: GenesisTextStyle,
    shape: Shape,
    modifier: Modifier = Modifier,
    label: String? = null,
    a11yLabel: String? = null,
) {
    // animateContentSize animates the height change when labels or value indicators appear or
    // disappear. The width limits from progressBarWidth are applied after it in the chain.
    Column(
        modifier =
            modifier
                .setTestTagId("GenesisProgressBar")
                .debugWithGenesisCoreInspector("GenesisProgressBar")
                .animateContentSize()
                .then(Modifier.progressBarWidth(widthProperties)),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
    ) {
        val labelV2 = label
        // The label is drawn at most once, above or below the bar, chosen by isTopLabel. Null or
        // blank labels are never shown.
        if (!labelV2.isNullOrBlank() && position.isTopLabel()) {
            ProgressBarLabel(
                text = labelV2,
                position = position,
                style = labelTextStyle,
            )
        }

        if (valueIndicatorProperties.shouldShowTopValueIndicator()) {
            // The leading value is required. If it is null the whole section is skipped, even when
            // a trailing value is set.
            valueIndicatorProperties.leadingValue?.let { leadingValue ->
                ProgressBarValueIndicatorSection(
                    style = valueIndicatorProperties.valueIndicatorTextStyle,
                    leadingValue = leadingValue,
                    trailingValue = valueIndicatorProperties.trailingValue,
                )
            }
        }

        // Only a null a11yLabel falls back to label. An empty or blank a11yLabel is passed on as
        // is.
        ProgressBarLayout(
            shape = shape,
            colors = colors,
            size = size,
            showStopIndicator = showStopIndicator,
            percentage = percentage,
            label = a11yLabel ?: label,
        )

        // This is the counterpart of the top label check, so one position shows the label and the
        // other never does.
        if (!labelV2.isNullOrBlank() && !position.isTopLabel()) {
            ProgressBarLabel(
                text = labelV2,
                position = position,
                style = labelTextStyle,
            )
        }

        if (valueIndicatorProperties.shouldShowBottomValueIndicator()) {
            // Same rule as the top section: no leading value means no bottom section.
            valueIndicatorProperties.leadingValue?.let { leadingValue ->
                ProgressBarValueIndicatorSection(
                    style = valueIndicatorProperties.valueIndicatorTextStyle,
                    leadingValue = leadingValue,
                    trailingValue = valueIndicatorProperties.trailingValue,
                )
            }
        }
    }
}

/**
 * Renders the circular stop indicator for the progress bar.
 *
 * @param size Size of the progress bar
 * @param color Color of the stop indicator
 */
@Composable
private fun CircularStopIndicator(
    size: Dp,
    color: Color,
) {
    // The same diameter is used for width and height, so the marker is a circle of the bar's
    // height.
    GenesisCircle(size = size, color = color)
}

/**
 * Renders the label text of the progress bar.
 *
 * @param text Text to display
 * @param position Position of the label relative to progress bar
 * @param style Style of the label text
 */
@Composable
private fun ProgressBarLabel(
    text: String,
    position: GenesisProgressLabelPosition,
    style: GenesisTextStyle,
) {
    // The label takes the full width so textAlign from the label position can move it. Text longer
    // than three lines is cut off.
    GenesisText(
        text = text,
        modifier =
            Modifier
                .setTestTagId("GenesisProgressBarPrimaryLabel")
                .debugWithGenesisCoreInspector("GenesisProgressBarPrimaryLabel")
                .fillMaxWidth(),
        style = style,
        maxLines = 3,
        textAlign = position.toLabelPosition(),
    )
}

/**
 * Renders the progress bar.
 *
 * @param shape Shape of the progress bar
 * @param colors Color of the progress bar
 * @param size Size of the progress bar
 * @param showStopIndicator Whether to display the circular stop indicator at the end
 * @param percentage Float between 0 and 1 representing the progress
 * @param label Accessibility label of the progress bar
 */
@Composable
private fun ProgressBarLayout(
    shape: Shape,
    colors: GenesisProgressBarColors,
    size: GenesisProgressBarSize,
    showStopIndicator: Boolean,
    percentage: Float,
    label: String?,
) {
    // Animate the percentage value
    val animatedPercentage by animateFloatAsState(
        targetValue = percentage,
        label = "progress_fill_animation",
    )

    // Build background modifier for the progress bar
    val backgroundModifier =
        Modifier
            .clip(shape)
            .border(
                width = 1.dp,
                color = colors.borderColor,
                shape = shape,
            ).padding(GenesisTheme.border.width.thin)
            .background(
                color = colors.trackColor,
                shape = RectangleShape,
            )

    // The background modifier is placed first, so the border and the thin padding wrap the whole
    // container. The track colour is drawn inside the padding and leaves the border uncovered.
    Box(
        modifier =
            backgroundModifier
                .height(size.toProgressBarSize())
                .fillMaxWidth()
                .setTestTagId("GenesisProgressBarContainer")
                .debugWithGenesisCoreInspector("GenesisProgressBarContainer")
                .accessibilityLabel(label = label),
    ) {
        // Stop indicator at the end (optional) - positioned at trailing end of progress bar
        if (showStopIndicator) {
            // The stop indicator comes before the fill in this Box, so the fill draws over it. At
            // full progress the fill covers the marker.
            Column(
                modifier =
                    Modifier
                        .align(Alignment.CenterEnd)
                        .setTestTagId("GenesisProgressBarStopIndicator")
                        .debugWithGenesisCoreInspector("GenesisProgressBarStopIndicator"),
            ) {
                // The circle's diameter equals the bar height. The height modifier follows the
                // padding in the container chain, so the inner track is exactly this tall and the
                // circle fits it.
                CircularStopIndicator(
                    size = size.toProgressBarSize(),
                    color = colors.stopIndicatorColor,
                )
            }
        }

        // The fill is left out while the animated value is zero, so a bar at zero progress exposes
        // no progressBarRangeInfo to accessibility services. It appears on the first frame the
        // animation moves above zero.
        if (animatedPercentage > 0f) {
            // Clipping to the bar shape keeps the fill's ends shaped at any width, not only where
            // it meets the container edge.
            Box(
                modifier =
                    Modifier
                        .setTestTagId("GenesisProgressBarFill")
                        .debugWithGenesisCoreInspector("GenesisProgressBarFill")
                        .clip(shape)
                        .background(
                            color = colors.fillColor,
                            shape = RectangleShape,
                        ).fillMaxHeight()
                        .fillMaxWidth(animatedPercentage)
                        .semantics {
                            // The target percentage is reported here, not the animated one. Screen
                            // readers get the final value at once, while the visible width still
                            // animates towards it.
                            progressBarRangeInfo =
                                ProgressBarRangeInfo(
                                    current = percentage,
                                    range = 0f..1f,
                                )
                        },
            )
        }
    }
}

/**
 * Value indicator section that lays out the leading value at the start and the optional
 * trailing value at the end of the progress bar.
 *
 * @param style Style of the value indicator text
 * @param leadingValue Text of leading value
 * @param trailingValue Text of trailing value
 */
@Composable
private fun ProgressBarValueIndicatorSection(
    style: GenesisTextStyle,
    leadingValue: String,
    trailingValue: String? = null,
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The leading value may use at most 70% of the row, but only when a trailing value is
        // shown. Example: in a 300dp row the leading text is capped at 210dp. The trailing text
        // keeps the rest, less the half spacing.
        val maxWidth = this.maxWidth * SEVENTY_PERCENT_WIDTH

        Row(
            modifier =
                Modifier
                    .setTestTagId("GenesisProgressBarValueIndicator")
                    .debugWithGenesisCoreInspector("GenesisProgressBarValueIndicator")
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            verticalAlignment = Alignment.Top,
        ) {
            // The leading text is always drawn first and aligned to the start edge.
            GenesisText(
                text = leadingValue,
                modifier = if (trailingValue.isNullOrBlank()) {
                    // With no non-blank trailing value, the leading text takes the full row width.
                    Modifier.fillMaxWidth()
                } else {
                    Modifier.widthIn(
                        max = maxWidth
                    )
                },

                style = style,
                maxLines = 3,
                textAlign = TextAlign.Start,
            )

            // Trailing indicator (conditional content only)
            if (!trailingValue.isNullOrBlank()) {
                // The weight gives the trailing text all the width left after the leading text,
                // and wrapContentWidth pushes it to the end edge.
                GenesisText(
                    modifier = Modifier.weight(1f).wrapContentWidth(Alignment.End),
                    text = trailingValue,
                    style = style,
                    maxLines = 3,
                    textAlign = TextAlign.End,
                )

            }
        }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport("Provides the preview content for GenesisProgressBar.")
fun PreviewGenesisProgressBar(
    theme: GDSTheme,
) {
    GenesisTheme(theme) { GenesisProgressBar(progress = 50) }
}
