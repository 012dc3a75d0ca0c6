/*
 * Draws a chart tooltip from a ChartTooltipUiModel as a bordered card whose content runs from top
 * to bottom: an optional heading, a row of measurement blocks, an optional status badge and a
 * footer. When an optional part is missing, its spacer is skipped with it. The card also reports
 * its measured width to the caller.
 */
package life.league.dashboard.masonry2.chart.ui.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.status.badge.GenesisStatusBadge
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * onWidthChanged is optional, and with null the width is measured but not reported.
 */
@Composable
fun ChartTooltipView(
    model: ChartTooltipUiModel,
    modifier: Modifier = Modifier,
    onWidthChanged: ((width: Float) -> Unit)? = null
) {
    Box(modifier = modifier
        .background(
            color = GenesisTheme.colors.surface.cardPrimary
        )
        .border(
            width = 1.dp,
            color = GenesisTheme.colors.onSurface.textPrimary,
            shape = GenesisTheme.shapes.small
        )
        .onGloballyPositioned {
            // Reports the measured width of the tooltip
            onWidthChanged?.invoke(it.size.width.toFloat())
        },
        contentAlignment = Alignment.Center
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(GenesisTheme.spacing.half)
        ) {

            // A heading that is null, empty or only whitespace is dropped along with its spacer.
            if (!model.headingText.isNullOrBlank()) {
                GenesisText(
                    text = model.headingText,
                    style = GenesisTextStyle.EYEBROW_EMPHASIZED,
                    modifier = Modifier.testTag(ChartTooltipViewTestTags.CHART_TOOLTIP_HEADING)
                )
                QuarterVerticalSpacer()
            }

            // The blocks sit side by side in list order, three quarters of a spacing unit apart,
            // and an empty list leaves an empty row.
            Row(
                horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.threeQuarters),
                verticalAlignment = Alignment.Top
            ) {
                model.bodyTextBlocks.forEach {
                    TooltipTextBlock(it)
                }
            }
            // This spacer is always drawn, even when the row is empty.
            QuarterVerticalSpacer()

            // The badge and its spacer appear only when the mapper set an indicator.
            if (model.indicatorUiModel != null) {
                GenesisStatusBadge(
                    status = model.indicatorUiModel.status,
                    label = model.indicatorUiModel.label,
                    modifier = Modifier.testTag(ChartTooltipViewTestTags.CHART_TOOLTIP_INDICATOR),
                    false
                )
                QuarterVerticalSpacer()
            }
            // The footer is always drawn, even when its text is empty.
            GenesisText(
                text = model.footerText,
                style = GenesisTextStyle.EYEBROW_EMPHASIZED,
                modifier = Modifier.testTag(ChartTooltipViewTestTags.CHART_TOOLTIP_FOOTER)
            )
        }
    }
}

/**
 * Shows one measurement as a large hero value followed by its smaller sub text.
 */
@Composable
private fun TooltipTextBlock(
    model: ChartTooltipBodyTextBlock,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.quarter),
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        GenesisHeadingText(
            text = model.heroText,
            style = GenesisHeadingTextStyle.XX_LARGE,
            modifier = Modifier
                .testTag(ChartTooltipViewTestTags.CHART_TOOLTIP_BODY_HERO_TEXT)
                .alignByBaseline()
        )
        GenesisParagraphText(
            text = model.subText,
            style = GenesisParagraphTextStyle.BASE_SUBTLE,
            modifier = Modifier
                .testTag(ChartTooltipViewTestTags.CHART_TOOLTIP_BODY_SUB_TEXT)
                .alignByBaseline()
        )
    }
}
