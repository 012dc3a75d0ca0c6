/*
 * Turns a list of display widgets into one analytics record per widget and keeps the list's order.
 * For each widget subtype, the code picks which of its data fields become main text, sub text and
 * link URL. The record's type is the remote key of the matching MasonryWidgetType. Any field a
 * subtype does not supply keeps its empty default.
 */
package life.league.masonry.legacy.usecases

import life.league.masonry.contract.data.MasonryWidgetType
import life.league.masonry.legacy.data.models.DisplayMasonryWidget

class ContainerItemsAnalyticsNamesUseCase {
    /**
     * The result has the same length as items, and an empty list gives an empty array. Subtypes
     * fill different fields: ImageFooter and TwoUpCard set only type, and SectionHeader sets only
     * mainText and type. ProgressRing leaves mainText empty. MetricCard puts its heading in
     * subText and leaves type empty. Any subtype not listed, such as a welcome header, hero banner
     * or carousel, falls to else and yields an all-empty record. For example, a NotificationCard
     * with heading "A" and subheading "B" gives mainText "A", subText "B", its deeplink as linkUrl
     * and the NotificationCard key as type.
     */
    operator fun invoke(items: List<DisplayMasonryWidget>): Array<ContainerItemAnalyticsData> {
        // Because map keeps positions, index i of the returned array always describes items[i].
        // toTypedArray converts the list only after every item has been mapped.
        return items.map { containerWidget ->
            when (containerWidget) {
                is DisplayMasonryWidget.ExtraSmallVisualWidget -> ContainerItemAnalyticsData(
                    mainText = containerWidget.data.title,
                    subText = containerWidget.data.description,
                    type = MasonryWidgetType.ExtraSmallVisual.remoteKey,
                    linkUrl = containerWidget.data.deeplinkUrl,
                )
                is DisplayMasonryWidget.ImageFooter -> ContainerItemAnalyticsData(
                    type = MasonryWidgetType.ImageFooter.remoteKey,
                )
                is DisplayMasonryWidget.NotificationBannerWidget -> ContainerItemAnalyticsData(
                    mainText = containerWidget.data.title,
                    subText = containerWidget.data.description,
                    type = MasonryWidgetType.NotificationBanner.remoteKey,
                    linkUrl = containerWidget.data.deeplinkUrl,
                )
                is DisplayMasonryWidget.NotificationCardWidget -> ContainerItemAnalyticsData(
                    mainText = containerWidget.data.heading,
                    subText = containerWidget.data.subheading,
                    type = MasonryWidgetType.NotificationCard.remoteKey,
                    linkUrl = containerWidget.data.deeplinkUrl,
                )
                is DisplayMasonryWidget.SectionHeaderWidget -> ContainerItemAnalyticsData(
                    mainText = containerWidget.data.headingText,
                    type = MasonryWidgetType.SectionHeader.remoteKey,
                )
                is DisplayMasonryWidget.ProductCardWidget -> ContainerItemAnalyticsData(
                    mainText = containerWidget.data.title,
                    subText = containerWidget.data.vendor,
                    linkUrl = containerWidget.data.itemClickDeeplinkUrl,
                    type = MasonryWidgetType.ProductCard.remoteKey,
                )
                is DisplayMasonryWidget.ProgressBarWidget -> ContainerItemAnalyticsData(
                    mainText = containerWidget.data.heading,
                    subText = containerWidget.data.eyebrow,
                    linkUrl = containerWidget.data.deeplinkUrl,
                    type = MasonryWidgetType.ProgressBar.remoteKey,
                )
                is DisplayMasonryWidget.ProgressRingWidget -> ContainerItemAnalyticsData(
                    subText = containerWidget.data.eyebrow,
                    linkUrl = containerWidget.data.deeplinkUrl,
                    type = MasonryWidgetType.ProgressRing.remoteKey,
                )
                is DisplayMasonryWidget.TextCtaCardWidget -> ContainerItemAnalyticsData(
                    mainText = containerWidget.data.title,
                    subText = containerWidget.data.description,
                    type = MasonryWidgetType.TextWithButton.remoteKey,
                    linkUrl = containerWidget.data.deeplinkUrl,
                )
                is DisplayMasonryWidget.TextLargeVisualWidget -> ContainerItemAnalyticsData(
                    mainText = containerWidget.data.title,
                    subText = containerWidget.data.description,
                    linkUrl = containerWidget.data.deeplinkUrl,
                    type = MasonryWidgetType.TextLargeVisual.remoteKey,
                )
                is DisplayMasonryWidget.TextSmallVisualWidget -> ContainerItemAnalyticsData(
                    mainText = containerWidget.data.title,
                    subText = containerWidget.data.description,
                    linkUrl = containerWidget.data.deeplinkUrl,
                    type = MasonryWidgetType.TextSmallVisual.remoteKey,
                )
                is DisplayMasonryWidget.TwoUpCardWidget -> ContainerItemAnalyticsData(
                    type = MasonryWidgetType.TwoUpCard.remoteKey,
                )
                is DisplayMasonryWidget.MetricCardWidget -> ContainerItemAnalyticsData(
                    subText = containerWidget.data.heading,
                )
                else -> ContainerItemAnalyticsData()
            }
        }.toTypedArray()
    }
}
