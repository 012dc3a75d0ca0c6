package life.league.genesis.core.component.flow.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationBackground
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationCTAProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationContainerWidthProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationDividerPosition
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationProgressBarProperties
import life.league.genesis.core.component.flow.navigation.params.GenesisFlowNavigationSize
import life.league.genesis.core.component.flow.navigation.params.color
import life.league.genesis.core.component.flow.navigation.params.flowNavigationContainerWidth
import life.league.genesis.core.component.flow.navigation.params.isToolbarButton
import life.league.genesis.core.component.flow.navigation.params.toGenesisButtonSize
import life.league.genesis.core.component.flow.navigation.params.toNavigationBarSpacing
import life.league.genesis.core.component.progressbar.GenesisProgressBar
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarLabelProperties
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.accessibilityLabel
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Base navigation bar
 *
 * @param background color of navigation bar (surface, transparent, etc.)
 * @param dividerPosition position of divider on navigation bar (top, bottom, none)
 * @param size size of navigation bar (heights)
 * @param containerWidthProperties width behaviour of the center container
 * @param modifier optional modifier
 * @param primaryCTA primary CTA button, shown at the end
 * @param secondaryCTA secondary CTA button, shown at the start
 * @param progressBar optional progress bar
 * @param label default label
 * @param accessibilityLabel optional accessibility label
 *
 */
@Composable
private fun BaseGenesisNavigationBar(
    background: GenesisFlowNavigationBackground,
    dividerPosition: GenesisFlowNavigationDividerPosition,
    size: GenesisFlowNavigationSize,
    containerWidthProperties: GenesisFlowNavigationContainerWidthProperties,
    modifier: Modifier = Modifier,
    primaryCTA: GenesisFlowNavigationCTAProperties? = null,
    secondaryCTA: GenesisFlowNavigationCTAProperties? = null,
    progressBar: GenesisFlowNavigationProgressBarProperties? = null,
    label: String? = null,
    accessibilityLabel: String? = null,
) {
    // The vertical padding depends on size, while the horizontal padding is fixed by the theme.
    val spacing = size.toNavigationBarSpacing()
    val color = background.color()
    // The background is applied before navigationBarsPadding, so the colour also fills the system
    // navigation bar inset while the content stays above it.
    Column(
        modifier = modifier
            .setTestTagId("GenesisFlowNavigation")
            .accessibilityLabel(accessibilityLabel)
            .background(color)
            .navigationBarsPadding(),
    ) {
        // Top and Bottom each draw one divider, outside the padded content. None draws neither.
        if (dividerPosition == GenesisFlowNavigationDividerPosition.Top) {
            GenesisDivider()
        }
        BoxWithConstraints(
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.half, vertical = spacing)
                .fillMaxWidth(),
        ) {
            // Each CTA may take at most half of the width left after the center container's minimum width
            val secondaryCTAWidth: Dp =
                if (secondaryCTA != null) {
                    (maxWidth - CONTAINER_MIN_WIDTH).coerceAtLeast(0.dp) / 2
                } else {
                    0.dp
                }
            // Same rule as the secondary CTA, and each side is sized on its own. For example, a
            // 360dp maxWidth leaves 296dp after the 64dp minimum, so each CTA may be up to 148dp
            // wide. Below 64dp the width is coerced to 0 instead of going negative.
            val primaryCTAWidth: Dp =
                if (primaryCTA != null) {
                    (maxWidth - CONTAINER_MIN_WIDTH).coerceAtLeast(0.dp) / 2
                } else {
                    0.dp
                }
            // Built once here and applied to the inner Column, so the width rule and the 64dp
            // minimum bound the label and progress bar, not the weighted Box around them.
            val containerModifier = Modifier.flowNavigationContainerWidth(
                containerWidthProperties,
                CONTAINER_MIN_WIDTH,
            )
            // An invisible CTA is still composed and measured, and only its drawing is faded out.
            // It keeps its width, so hiding one button does not shift the center container.
            val secondaryCTAAlpha = if (secondaryCTA != null && secondaryCTA.isInvisible) 0f else 1f
            val primaryCTAAlpha = if (primaryCTA != null && primaryCTA.isInvisible) 0f else 1f

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null CTA emits no Box at all, so unlike an invisible CTA it reserves no width.
                if (secondaryCTA != null) {
                    // The focusRequester is attached to the wrapper Box, and only when one is
                    // supplied.
                    Box(
                        modifier = (secondaryCTA.focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier)
                            .widthIn(max = secondaryCTAWidth)
                            .alpha(secondaryCTAAlpha),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        FlowNavigationButtonLayout(
                            properties = secondaryCTA,
                        )
                    }
                }

                // weight(1f) gives the center box all width the CTAs leave unused.
                // wrapContentWidth then centers the container inside that space. With neither a
                // label nor a progress bar the box is faded out but still takes its share of the
                // row.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentWidth()
                        .padding(horizontal = GenesisTheme.spacing.one)
                        .alpha(if (label == null && progressBar == null) 0f else 1f),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(
                        modifier = containerModifier.testTag("GenesisFlowNavigationContainer"),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The label is placed above the progress bar when both are present. The
                        // public overloads only ever pass one of them.
                        if (label != null) {
                            FlowNavigationLabelLayout(label = label)
                        }
                        if (progressBar != null) {
                            FlowNavigationProgressBarLayout(
                                progressBarProperties = progressBar,
                            )
                        }
                    }
                }

                if (primaryCTA != null) {
                    Box(
                        modifier = (primaryCTA.focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier)
                            .widthIn(max = primaryCTAWidth)
                            .alpha(primaryCTAAlpha),
                        contentAlignment = Alignment.CenterEnd,
                    ) {
                        FlowNavigationButtonLayout(
                            properties = primaryCTA,
                        )
                    }
                }
            }
        }
        if (dividerPosition == GenesisFlowNavigationDividerPosition.Bottom) {
            GenesisDivider()
        }
    }
}

@Composable
private fun FlowNavigationButtonLayout(
    properties: GenesisFlowNavigationCTAProperties,
) {
    // Toolbar buttons take no size or textAlign, so those properties only apply to the
    // GenesisButton branch. Neither button has a slot for loadingContent; loading shows their own
    // spinner.
    if (properties.isToolbarButton()) {
        GenesisToolbarButton(
            label = properties.label,
            style = properties.style,
            iconRes = properties.icon,
            enabled = properties.enabled,
            loading = properties.loading,
            singleLine = properties.truncateLabel,
            indicator = properties.indicator,
            iconOnly = properties.iconOnly,
            onClick = properties.onClick,
        )
    } else {
        GenesisButton(
            label = properties.label,
            style = properties.style,
            size = properties.size.toGenesisButtonSize(),
            iconRes = properties.icon,
            enabled = properties.enabled,
            loading = properties.loading,
            singleLine = properties.truncateLabel,
            textAlign = properties.textAlign,
            indicator = properties.indicator,
            iconOnly = properties.iconOnly,
            onClick = properties.onClick,
        )
    }
}

@Composable
private fun FlowNavigationLabelLayout(label: String) {
    GenesisText(
        text = label,
        style = GenesisTextStyle.SMALL_EMPHASIZED,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun FlowNavigationProgressBarLayout(
    progressBarProperties: GenesisFlowNavigationProgressBarProperties,
) {
    // A null fillProgressValue selects the percentage form, where a missing fillProgressPercentage
    // is shown as 0. Otherwise fillProgressValue wins and the percentage is ignored.
    if (progressBarProperties.fillProgressValue == null) {
        GenesisProgressBar(
            labelProperties = GenesisProgressBarLabelProperties(
                label = progressBarProperties.primaryLabel,
                a11yLabel = progressBarProperties.accessibilityLabel,
                labelPosition = progressBarProperties.labelPosition,
            ),
            valueIndicatorProperties = progressBarProperties.valueIndicatorProperties,
            progress = progressBarProperties.fillProgressPercentage ?: 0,
            size = progressBarProperties.size,
            fill = progressBarProperties.fillColor,
            showStopIndicator = progressBarProperties.stopIndicator,
        )
    } else {
        GenesisProgressBar(
            fillProgressValue = progressBarProperties.fillProgressValue,
            labelProperties = GenesisProgressBarLabelProperties(
                label = progressBarProperties.primaryLabel,
                a11yLabel = progressBarProperties.accessibilityLabel,
                labelPosition = progressBarProperties.labelPosition,
            ),
            valueIndicatorProperties = progressBarProperties.valueIndicatorProperties,
            size = progressBarProperties.size,
            fill = progressBarProperties.fillColor,
            showStopIndicator = progressBarProperties.stopIndicator,
        )
    }
}

/**
 * Navigation bar displays a progress bar, primary CTA (button) and a secondary CTA (button)
 *
 * @param backgroundColor color of navigation bar (surface, transparent, etc.)
 * @param size size of navigation bar (heights)
 * @param progressBarProperties progress bar shown in the center
 * @param modifier optional modifier
 * @param accessibilityLabel optional accessibility label
 * @param primaryCTA primary CTA button
 * @param secondaryCTA secondary CTA button
 * @param dividerPosition position of divider on navigation bar (top, bottom, none)
 * @param containerWidthProperties width behaviour of the center container
 */
@Suppress("ContentSlotReused")
@Composable
fun GenesisFlowNavigation(
    backgroundColor: GenesisFlowNavigationBackground,
    size: GenesisFlowNavigationSize,
    progressBarProperties: GenesisFlowNavigationProgressBarProperties,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    primaryCTA: GenesisFlowNavigationCTAProperties? = null,
    secondaryCTA: GenesisFlowNavigationCTAProperties? = null,
    dividerPosition: GenesisFlowNavigationDividerPosition = GenesisFlowNavigationDividerPosition.None,
    containerWidthProperties: GenesisFlowNavigationContainerWidthProperties = GenesisFlowNavigationContainerWidthProperties.Fill,
) {
    // No label is passed, so this overload shows only the progress bar in the center.
    BaseGenesisNavigationBar(
        background = backgroundColor,
        dividerPosition = dividerPosition,
        size = size,
        containerWidthProperties = containerWidthProperties,
        modifier = modifier,
        primaryCTA = primaryCTA,
        secondaryCTA = secondaryCTA,
        progressBar = progressBarProperties,
        accessibilityLabel = accessibilityLabel,
    )
}

/**
 * Navigation bar displays a label, primary CTA (button) and a secondary CTA (button)
 *
 * @param label default label
 * @param backgroundColor color of navigation bar (surface, transparent, etc.)
 * @param size size of navigation bar (heights)
 * @param modifier optional modifier
 * @param accessibilityLabel optional accessibility label
 * @param primaryCTA primary CTA button
 * @param secondaryCTA secondary CTA button
 * @param dividerPosition position of divider on navigation bar (top, bottom, none)
 * @param containerWidthProperties width behaviour of the center container
 */
@Suppress("ContentSlotReused")
@Composable
fun GenesisFlowNavigation(
    label: String,
    backgroundColor: GenesisFlowNavigationBackground,
    size: GenesisFlowNavigationSize,
    modifier: Modifier = Modifier,
    accessibilityLabel: String? = null,
    primaryCTA: GenesisFlowNavigationCTAProperties? = null,
    secondaryCTA: GenesisFlowNavigationCTAProperties? = null,
    dividerPosition: GenesisFlowNavigationDividerPosition = GenesisFlowNavigationDividerPosition.None,
    containerWidthProperties: GenesisFlowNavigationContainerWidthProperties = GenesisFlowNavigationContainerWidthProperties.Fill,
) {
    // No progress bar is passed, so this overload shows only the label in the center.
    BaseGenesisNavigationBar(
        background = backgroundColor,
        dividerPosition = dividerPosition,
        size = size,
        containerWidthProperties = containerWidthProperties,
        modifier = modifier,
        primaryCTA = primaryCTA,
        secondaryCTA = secondaryCTA,
        label = label,
        accessibilityLabel = accessibilityLabel,
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisNavigationBar(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Takes the first declared background and size and shows no CTAs.
        GenesisFlowNavigation(
            label = "Label",
            backgroundColor = GenesisFlowNavigationBackground.entries.first(),
            size = GenesisFlowNavigationSize.entries.first(),
        )
    }
}

/**
 * The width always reserved for the center container. It is subtracted before the CTA limits are
 * split and passed on as the container's minimum.
 */
private val CONTAINER_MIN_WIDTH = 64.dp
