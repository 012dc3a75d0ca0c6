/*
 * Shows a tooltip for the range-graph section under the user's touch, plus an arrow and a vertical
 * line marking that section. RangeGraphToolTip converts the graph insets to pixels and splits the
 * plot width into equal sections. calculateTooltipPosition turns the touch x into a section index,
 * and buildTooltipInfo collects one entry per series at that index. GraphBarTooltipLayout then
 * places either RangeGraphToolTipContent or a caller's renderer, while a Canvas narrowed to that
 * section calls drawTooltipIndicator. RangeGraphToolTipContent stacks each series' title,
 * measurements and optional badge, and ends with the date.
 */
package life.league.genesis.commons.compose.component.graph.rangegraph

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.floor
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.graph.common.model.GenesisGraphTooltipIndicator
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.common.model.GraphInset
import life.league.genesis.commons.compose.component.graph.linegraph.components.GraphBarTooltipLayout
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeries
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeriesIcon
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphTheme
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphTooltipInfo
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.status.badge.GenesisStatusBadge
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.genesis.commons.compose.component.graph.common.model.defaultMeasurements

/**
 * Handed unchanged to GraphBarTooltipLayout together with the touch x; how it affects placement is
 * decided there.
 */
private const val GRAPH_TOOLTIP_TOP_OFFSET = 100f
/**
 * Start y of the vertical indicator line in the plot's inset coordinates. The arrow tip sits at
 * -14f, so the line begins 1px below the tip and joins it, above the plot's top edge.
 */
private const val TOOLTIP_INDICATOR_OFFSET = -13f

/**
 * Composes at most one tooltip: it stops at the first series that has a start or end value at the
 * touched section. renderer, when given, replaces the default card but still receives the same
 * positioning and indicator.
 */
@Composable
public fun RangeGraphToolTip(
    graphData: Array<RangeGraphSeries>,
    centered: Boolean,
    graphSize: Size,
    sectionsCount: Int,
    rangeGraphInset: GraphInset,
    touchInputOffset: State<Offset>,
    indicatorColor: Color,
    indicatorBackgroundColor: Color,
    tooltipBorderColor: Color,
    rangeGraphTheme: List<RangeGraphTheme>,
    fallbackTheme: RangeGraphTheme,
    renderer: (@Composable (Int) -> Unit)?
) {
    // An empty size (zero or negative width or height) leaves no plot to divide, so nothing is
    // composed.
    if (graphSize.isEmpty()) return

    val density = LocalDensity.current
    // Touch offsets and graphSize are in pixels, so the Dp insets are converted with the current
    // density before any arithmetic.
    val leftInset = with(density) { rangeGraphInset.left.toPx() }
    val rightInset = with(density) { rangeGraphInset.right.toPx() }
    val topInset = with(density) { rangeGraphInset.top.toPx() }
    val bottomInset = with(density) { rangeGraphInset.bottom.toPx() }
    // Example: width 400px, left and right insets 20px each, sectionsCount 6 gives (400 - 40) / 6
    // = 60px per section.
    val sectionWidth = (graphSize.width - (leftInset + rightInset)) / sectionsCount
    // Y of the plot's bottom edge in pixels; it is the lower bound for accepted touches.
    val yAxisPadding = graphSize.height - bottomInset
    // Touches above or below the plot area show no tooltip
    val calculateTooltipPosition = if (touchInputOffset.value.y < topInset || touchInputOffset.value.y > yAxisPadding) {
        -1
    } else {
        // A result of -1 from the branch above makes every getOrNull below return null, so no
        // tooltip is shown.
        calculateTooltipPosition(centered, sectionWidth, touchInputOffset)
    }

    // This loop only finds whether any series has data at the index. The card itself is built from
    // all series, and the return at the end stops after the first match.
    graphData.forEach { serie ->
        val rangeGraph = serie.values.getOrNull(calculateTooltipPosition)
        // Skips series whose value at the index is missing or has neither a start nor an end.
        rangeGraph?.takeIf { it.start != null || it.end != null } ?: return@forEach

        // Built from every series, not only the matching one. Series without measurements at this
        // index still get an entry with default measurements.
        val tooltipInfo =
            buildTooltipInfo(calculateTooltipPosition, graphData, rangeGraphTheme, fallbackTheme)
        // Takes the date from the first entry that has a non-empty date; placeholder entries have
        // an empty date, so they never supply it. If none has one, an empty string is shown.
        val date =
            tooltipInfo.firstOrNull { it.date.isNotNullOrEmpty() }?.date.orEmpty()

        Box {
            // Receives the section geometry and the raw touch x so it can position the card over
            // the touched section.
            GraphBarTooltipLayout(
                leftInset,
                sectionWidth,
                calculateTooltipPosition,
                touchInputOffset.value.x,
                GRAPH_TOOLTIP_TOP_OFFSET,
                Modifier.fillMaxWidth().wrapContentHeight(),
            ) {
                // The index can be valid for the series values yet beyond sectionsCount. This
                // check keeps the content inside the drawn sections.
                if (calculateTooltipPosition in 0 until sectionsCount) {
                    if (renderer == null) {
                        RangeGraphToolTipContent(
                            tooltipBorderColor,
                            indicatorBackgroundColor,
                            date,
                            tooltipInfo
                        )
                    } else {
                        // The custom renderer gets only the section index and must look up its own
                        // data.
                        renderer(calculateTooltipPosition)
                    }
                }
            }
            // The first inset clips drawing to the plot area. The second leaves a strip exactly
            // one section wide: for section 2 of 6 at 60px, it insets 120px on the left and 180px
            // on the right.
            Canvas(modifier = Modifier.fillMaxSize()) {
                inset(leftInset, topInset, rightInset, bottomInset) {
                    if (calculateTooltipPosition in 0 until sectionsCount) {
                        inset(
                            calculateTooltipPosition * sectionWidth,
                            0f,
                            (sectionsCount - (calculateTooltipPosition + 1)) * sectionWidth,
                            0f
                        ) {
                            drawTooltipIndicator(
                                centered = centered,
                                tooltipIndicatorColor = indicatorColor,
                                tooltipBackgroundColor = indicatorBackgroundColor
                            )
                        }
                    }
                }
            }
        }
        // Ends the composable after the first tooltip, so overlapping series never produce stacked
        // tooltips.
        return
    }
}

/**
 * Renders the tooltip card: one block per entry, then a final date line.
 */
@Composable
public fun RangeGraphToolTipContent(
    borderColor: Color,
    backgroundColor: Color,
    date: String,
    infoList: List<RangeGraphTooltipInfo>
): Unit = with(GenesisTheme) {
    Column(
        modifier = Modifier
            .border(1.dp, borderColor, shapes.small)
            .background(backgroundColor, shapes.small)
            .padding(spacing.half)
    ) {
        infoList.forEachIndexed { index, info ->
            if (infoList.size <= 1) {
                GenesisText(
                    text = info.title,
                    style = GenesisTextStyle.EYEBROW_EMPHASIZED
                )
            } else {
                // Exhaustive over both icon shapes, so a new enum value will not compile until it
                // is mapped to a drawable here.
                val iconId = when (info.icon) {
                    RangeGraphSeriesIcon.CIRCLE ->
                        R.drawable.league_genesis_commons_ic_range_circle

                    RangeGraphSeriesIcon.DIAMOND ->
                        R.drawable.league_genesis_commons_ic_range_diamond
                }
                IconText(
                    {
                        Icon(
                            painter = painterResource(iconId),
                            contentDescription = null,
                            modifier = Modifier.size(8.dp),
                            tint = info.iconColor
                        )
                    },
                    {
                        GenesisText(
                            text = info.title,
                            style = GenesisTextStyle.EYEBROW_EMPHASIZED
                        )
                    }
                )
            }
            QuarterVerticalSpacer()
            RangeTooltipMeasurementView(info.measurements)
            // The status badge and its spacer appear only when the entry carries an indicator.
            info.indicator?.let { indicator ->
                QuarterVerticalSpacer()
                GenesisStatusBadge(indicator.status, indicator.label, Modifier, false)
            }
            // Spacing goes between entries but not after the last one; the spacer before the date
            // follows separately.
            if (index < infoList.lastIndex) {
                QuarterVerticalSpacer()
            }
        }
        QuarterVerticalSpacer()
        GenesisText(
            text = date,
            style = GenesisTextStyle.EYEBROW_EMPHASIZED
        )
    }
}

/**
 * Preview of a single entry with two measurements, which takes the title-only path without an
 * icon.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
public fun PreviewGenesisRangeGraphSubUnitTooltipContent(theme: GDSTheme) {
    GenesisTheme(theme) {
        RangeGraphToolTipContent(
            borderColor = Color.LightGray,
            backgroundColor = Color.White,
            date = "Date",
            infoList = listOf(
                RangeGraphTooltipInfo(
                    date = "",
                    title = "Measurement",
                    measurements = listOf(
                        GenesisMeasurement(
                            value = "731",
                            unit = "Measurement Cluster"
                        ),
                        GenesisMeasurement(
                            value = "1%",
                            unit = "%"
                        )
                    ),
                    icon = RangeGraphSeriesIcon.DIAMOND,
                    iconColor = GenesisTheme.colors.interactive.actionPrimary,
                    indicator = GenesisGraphTooltipIndicator(
                        label = "Lorem Ipsum",
                        status = GenesisStatus.Neutral
                    )
                )
            )
        )
    }
}

/**
 * Preview of two entries, which takes the icon path, with one indicator badge.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
public fun PreviewGenesisRangeGraphTooltipContent(theme: GDSTheme) {
    GenesisTheme(theme) {
        RangeGraphToolTipContent(
            borderColor = Color.LightGray,
            backgroundColor = Color.White,
            date = "Date",
            infoList = listOf(
                RangeGraphTooltipInfo(
                    date = "",
                    title = "Measurement",
                    measurements = listOf(
                        GenesisMeasurement(
                            value = "731",
                            unit = "Measurement Cluster"
                        )
                    ),
                    icon = RangeGraphSeriesIcon.DIAMOND,
                    iconColor = GenesisTheme.colors.interactive.actionPrimary,
                    indicator = GenesisGraphTooltipIndicator(
                        label = "Lorem Ipsum",
                        status = GenesisStatus.Neutral
                    )
                ),
                RangeGraphTooltipInfo(
                    date = "",
                    title = "Range",
                    measurements = listOf(
                        GenesisMeasurement(
                            value = "1%",
                            unit = "%"
                        )
                    ),
                    icon = RangeGraphSeriesIcon.CIRCLE,
                    iconColor = GenesisTheme.colors.highlight.icon
                )
            )
        )
    }
}

/**
 * Preview of a single entry without an indicator, so no badge is drawn.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
public fun PreviewGenesisRangeGraphTooltipContentNoIndicator(theme: GDSTheme) {
    GenesisTheme(theme) {
        RangeGraphToolTipContent(
            borderColor = Color.LightGray,
            backgroundColor = Color.White,
            date = "Date",
            infoList = listOf(
                RangeGraphTooltipInfo(
                    date = "",
                    title = "Range",
                    measurements = listOf(GenesisMeasurement(value = "36%", unit = "Range")),
                    icon = RangeGraphSeriesIcon.CIRCLE,
                    iconColor = GenesisTheme.colors.highlight.icon
                )
            )
        )
    }
}

/**
 * Lays out value and unit pairs in one row, aligned by baseline so the large value text and the
 * smaller unit text share a text line.
 */
@Composable
private fun RangeTooltipMeasurementView(measurements: List<GenesisMeasurement>): Unit = with(
    GenesisTheme
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(spacing.quarter)
    ) {
        measurements.forEach { measurement ->
            GenesisHeadingText(
                text = measurement.value,
                style = GenesisHeadingTextStyle.XX_LARGE,
                modifier = Modifier.alignByBaseline()
            )
            GenesisParagraphText(
                text = measurement.unit,
                modifier = Modifier.alignByBaseline(),
                style = GenesisParagraphTextStyle.BASE_SUBTLE
            )
        }
    }
}

/**
 * Returns exactly one entry per series, in data order. Icon and colour come from the theme at the
 * series' seriesOrder, with each field falling back to fallbackTheme separately when no theme
 * exists.
 */
public fun buildTooltipInfo(
    index: Int,
    data: Array<RangeGraphSeries>,
    rangeGraphTheme: List<RangeGraphTheme>,
    fallbackTheme: RangeGraphTheme
): List<RangeGraphTooltipInfo> {
    return data.map { serie ->
        val rangeGraph = serie.values.getOrNull(index)
        val theme = rangeGraphTheme.getOrNull(serie.seriesOrder)
        // Series with measurements at the index get their date and indicator. All others get a
        // placeholder with an empty date, default measurements and no indicator.
        if (rangeGraph?.measurements != null) {
            RangeGraphTooltipInfo(
                date = rangeGraph.formattedDate,
                title = serie.seriesName,
                measurements = rangeGraph.measurements,
                icon = theme?.icon ?: fallbackTheme.icon,
                iconColor = theme?.iconColor ?: fallbackTheme.iconColor,
                indicator = rangeGraph.indicator
            )
        } else {
            RangeGraphTooltipInfo(
                date = "",
                title = serie.seriesName,
                measurements = defaultMeasurements(),
                icon = theme?.icon ?: fallbackTheme.icon,
                iconColor = theme?.iconColor ?: fallbackTheme.iconColor
            )
        }
    }
}

// Draws the arrow below the tooltip and a vertical line from it down to the bottom of the graph
private fun DrawScope.drawTooltipIndicator(
    centered: Boolean,
    tooltipIndicatorColor: Color,
    tooltipBackgroundColor: Color,
    tooltipStrokeWidth: Dp = 1.dp
) {
    // Coordinates are relative to the one-section strip: centered puts the marker mid-section,
    // otherwise it sits on the section's right edge.
    val indicatorX = if (centered) size.width / 2 else size.width
    val arrowHalfWidth = 8.dp.toPx()
    val arrowPath = Path()
    arrowPath.reset()
    // The arrow is 16dp wide at the top (y -53px) and narrows to a point at y -14px, above the
    // plot.
    arrowPath.moveTo(indicatorX + arrowHalfWidth, -53f)
    arrowPath.lineTo(indicatorX, -14f)
    arrowPath.lineTo(indicatorX - arrowHalfWidth, -53f)
    // Filled first and stroked second, so the outline stays visible on top of the fill.
    drawPath(
        path = arrowPath,
        color = tooltipBackgroundColor,
        style = Fill
    )
    drawPath(
        path = arrowPath,
        color = tooltipIndicatorColor,
        style = Stroke(width = tooltipStrokeWidth.toPx())
    )
    // Runs from just under the arrow tip to the bottom of the strip, which is the bottom of the
    // plot area.
    drawLine(
        color = tooltipIndicatorColor,
        start = Offset(indicatorX, TOOLTIP_INDICATOR_OFFSET),
        end = Offset(indicatorX, size.height),
        strokeWidth = tooltipStrokeWidth.toPx()
    )
}

/**
 * Divides the raw touch x by the section width and floors it. Example with 60px sections: centered
 * with x 150 gives floor(2.5) = 2; not centered, x 150 gives (150 - 30) / 60 = 2, while x 20 gives
 * floor(-0.17) = -1. Flooring rather than truncating sends negative values to -1, which shows no
 * tooltip.
 */
private fun calculateTooltipPosition(
    centered: Boolean,
    sectionWidth: Float,
    touchInputOffset: State<Offset>
): Int = floor(
    (if (centered) {
        touchInputOffset.value.x
    } else {
        touchInputOffset.value.x - sectionWidth / 2
    }) / sectionWidth
).toInt()
