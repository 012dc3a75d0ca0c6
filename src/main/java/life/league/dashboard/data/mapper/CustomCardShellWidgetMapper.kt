/*
 * Maps custom bar-graph widget responses to domain widgets. The horizontal mapper needs a
 * StringProvider so DatapointUtil can build unit labels. The vertical stack mapper copies values
 * across without formatting. Both build a Callout only when calloutAttribute is present, renaming
 * imageAltText to imageContentDescription, and pass cta and heading through.
 */
package life.league.dashboard.data.mapper

import life.league.core.util.StringProvider
import life.league.dashboard.data.model.CustomHorizontalBarGraphWidgetResponse
import life.league.dashboard.data.model.CustomVerticalStackBarGraphWidgetResponse
import life.league.dashboard.data.model.HorizontalBarGraphBodyResponse
import life.league.dashboard.data.model.VerticalStackBarGraphBodyResponse
import life.league.dashboard.domain.model.Callout
import life.league.dashboard.domain.model.CustomHorizontalBarGraphWidget
import life.league.dashboard.domain.model.CustomVerticalStackBarGraphWidget
import life.league.dashboard.domain.model.HorizontalBarGraphBody
import life.league.dashboard.domain.model.TimeFrame
import life.league.dashboard.domain.model.VerticalStackBarGraphBody
import life.league.dashboard.domain.model.VerticalStackBarGraphItem
import life.league.dashboard.presentation.insights.utils.DatapointUtil
import life.league.genesis.commons.compose.component.graph.model.HorizontalBar

/**
 * body and callout are null when the response omits their attributes. cta and heading are
 * copied as-is.
 */
fun CustomHorizontalBarGraphWidgetResponse.toCustomHorizontalBarGraphWidget(
    stringProvider: StringProvider
): CustomHorizontalBarGraphWidget {
    return CustomHorizontalBarGraphWidget(
        body = attributes.bodyResponse?.toBody(stringProvider),
        callout = attributes.calloutAttribute?.let {
            Callout(
                description = it.description,
                image = it.image,
                imageContentDescription = it.imageAltText
            )
        },
        cta = attributes.cta,
        heading = attributes.heading,
    )
}
/**
 * maxValue is taken with maxOf over itemsResponse, which throws NoSuchElementException when the
 * list is empty. An item of value 72.4 with metric-based rounding to 72 gets a subLabel such as
 * "72 bpm", while its bar length still uses 72.4.
 */
private fun HorizontalBarGraphBodyResponse.toBody(stringProvider: StringProvider):
        HorizontalBarGraphBody {
    // subLabel joins the rounded value and the preferred unit with one space. value keeps
    // the unrounded value, so bar length is measured against the unrounded maxValue.
    return HorizontalBarGraphBody(
        title = title,
        description = description,
        unit = unit,
        metric = metric,
        items = itemsResponse.map { item ->
            HorizontalBar(
                label = item.timeFrameLabel,
                subLabel = "${
                    DatapointUtil.getRoundedValue(
                        item.value,
                        metric
                    )
                } ${
                    DatapointUtil.getDatatypePreferredUnit(
                        stringProvider,
                        unit,
                        item.value,
                        metric
                    )
                }",
                value = item.value
            )
        },
        maxValue = itemsResponse.maxOf { it.value }
    )
}
/**
 * Unlike the horizontal mapper this needs no StringProvider, because items keep raw values and no
 * text labels are built. body is null when the response has no bodyResponse.
 */
fun CustomVerticalStackBarGraphWidgetResponse.toCustomVerticalStackBarGraphWidget(): CustomVerticalStackBarGraphWidget {
    return CustomVerticalStackBarGraphWidget(
        body = attributes.bodyResponse?.toBody(),
        callout = attributes.calloutAttribute?.let {
            Callout(
                description = it.description,
                image = it.image,
                imageContentDescription = it.imageAltText
            )
        },
        cta = attributes.cta,
        heading = attributes.heading,
    )
}
/**
 * maxValue is the largest single segment across all bars, not the largest stacked total. For
 * example, items with values [2, 3] and [4, 1] give 4, not 5. With no items, maxOfOrNull returns
 * null and maxValue falls back to 0F.
 */
private fun VerticalStackBarGraphBodyResponse.toBody(): VerticalStackBarGraphBody {
    return VerticalStackBarGraphBody(
        title = title,
        description = description,
        unit = unit,
        metric = metric,
        items = itemsResponse.map { item ->
            VerticalStackBarGraphItem(
                timeFrameLabel = item.timeFrameLabel,
                timeframe = TimeFrame(
                    startDate = item.timeframe.startDate,
                    endDate = item.timeframe.endDate
                ),
                values = item.values
            )
        },
        maxValue = itemsResponse.maxOfOrNull { it.values.max() } ?: 0F
    )
}
