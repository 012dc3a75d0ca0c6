/*
 * Reports a click on an item in a carousel or stack to screen analytics, using the item's position
 * and analytics names from the parent info.
 */
package life.league.masonry.engine.node.properties.parent

import life.league.masonry.legacy.analytics.MasonryScreenAnalytics

fun MasonryParentNodeInfo.trackItemClicked(
    analytics: MasonryScreenAnalytics
) {
    // Each missing piece ends the call without reporting anything.
    val indexInParent = indexInParent ?: return
    val numberOfItems = numberOfItems ?: return
    val names = itemsAnalyticsNames ?: return
    // An index past the end of the names array also ends the call, because getOrNull returns null.
    val name = names.getOrNull(indexInParent) ?: return
    // Carousel data is tried first; with neither carousel nor stack data set, nothing is reported.
    carouselData?.let {
        analytics.carouselItemClicked(
            it.productIdentifier,
            name.mainText,
            name.subText,
            indexInParent,
            name.type,
            it.header,
            numberOfItems,
            name.linkUrl,
            names.map { it.mainText }.toTypedArray()
        )
    } ?: run {
        stackData?.let {
            analytics.stackItemClicked(
                it.productIdentifier,
                it.header,
                name.mainText,
                name.subText,
                indexInParent,
                name.type,
                numberOfItems,
                name.linkUrl,
                names.map { it.mainText }.toTypedArray()
            )
        }
    }
}
