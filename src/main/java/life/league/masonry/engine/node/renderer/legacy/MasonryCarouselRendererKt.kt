/*
 * Provides helpers for a carousel: a composable that sizes carousel items from the window width,
 * and two functions that send header-button and primary-button clicks to the screen analytics
 * tracker when analytics are enabled. Both tracking calls report the product identifier, the
 * header, the total card count, the section names, and the pressed button's text and link.
 */
package life.league.masonry.engine.node.renderer.legacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import life.league.masonry.contract.data.MasonryCarouselData
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics

@Composable
internal fun calculateItemWidth(totalCarousel: Int, screensPerMax: Float, paddingDp: Dp): Dp {
    // The window container width is in pixels and is converted to dp with the current density.
    val screenWidth = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
    // With two or more items, each item takes the screensPerMax fraction of the screen, e.g. 400dp
    // * 0.8 = 320dp. With zero or one item, the item fills the screen minus padding on both sides,
    // e.g. 400dp - 2 * 16dp = 368dp.
    return if (totalCarousel > 1) {
        screenWidth * screensPerMax
    } else {
        screenWidth - (paddingDp * 2)
    }
}

internal fun trackHeaderButtonClicked(
    fireAnalyticsEvents: Boolean,
    analyticsTracker: MasonryScreenAnalytics,
    data: MasonryCarouselData,
    sectionName: Array<String>,
) {
    if (!fireAnalyticsEvents) return
    // carouselItemCount is the full size of data.cardData.
    analyticsTracker.carouselHeaderButtonClicked(
        productIdentifier = data.productIdentifier,
        buttonText = data.headerButtonText,
        carouselHeader = data.header,
        carouselItemCount = data.cardData.size,
        linkUrl = data.headerButtonDeeplink,
        carouselItemNames = sectionName,
    )
}

internal fun trackPrimaryButtonClicked(
    fireAnalyticsEvents: Boolean,
    analyticsTracker: MasonryScreenAnalytics,
    data: MasonryCarouselData,
    sectionName: Array<String>,
) {
    // This uses the same guard and fields as the header tracker, but reports the primary button's
    // text and deeplink instead.
    if (!fireAnalyticsEvents) return
    analyticsTracker.carouselPrimaryButtonClicked(
        productIdentifier = data.productIdentifier,
        buttonText = data.buttonText,
        carouselHeader = data.header,
        carouselItemCount = data.cardData.size,
        linkUrl = data.buttonDeeplinkUrl,
        carouselItemNames = sectionName,
    )
}
