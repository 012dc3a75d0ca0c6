package life.league.masonry.legacy.usecases.widgets

import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.usecases.ContainerItemAnalyticsData

internal fun trackStackItemClicked(
    analyticsTracker: MasonryScreenAnalytics,
    displayData: DisplayMasonryWidget.StackWidget,
    carouselItemData: ContainerItemAnalyticsData,
    index: Int,
    carouselNames: Array<String>
) {
    // Passes the clicked item's index together with the stack's total item count, so the position
    // can be read against the stack size.
    analyticsTracker.stackItemClicked(
        displayData.data.productIdentifier,
        displayData.data.header,
        carouselItemData.mainText,
        carouselItemData.subText,
        index,
        carouselItemData.type,
        displayData.items.size,
        carouselItemData.linkUrl,
        carouselNames
    )
}
