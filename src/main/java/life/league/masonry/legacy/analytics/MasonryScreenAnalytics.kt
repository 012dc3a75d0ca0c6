/*
 * Declares the reporting surface of the legacy Masonry widgets as an interface whose implementers
 * supply only a tracker and a product area. Every default method maps its own parameters onto a
 * top-level masonry function of matching name, adding the tracker and product area, so an override
 * replaces one event without touching the others.
 */
package life.league.masonry.legacy.analytics

import life.league.core.analytics.AnalyticsTracker

/**
 * Analytics of the legacy Masonry widgets. Each event has a body that sends it through
 * [analyticsTracker] under [productArea], with no config key or screen name; a screen overrides
 * the events it reports differently.
 */
interface MasonryScreenAnalytics {

    /**
     * Receives every event sent by the default method bodies.
     */
    val analyticsTracker: AnalyticsTracker

    /**
     * Attached to every event these defaults send, so all of one implementer's events share one
     * product area.
     */
    val productArea: String

    /**
     * Generic event: the vararg pairs are spread on unchanged, so trackEvent("opened", "index" to
     * 2) forwards that single pair under eventName.
     */
    fun trackEvent(eventName: String, vararg properties: Pair<String, Any?>) {
        trackMasonryEvent(analyticsTracker, "", "", productArea, eventName, *properties)
    }

    /**
     * Carousel events pass the item count and all item names alongside the part that was clicked.
     */
    fun carouselHeaderButtonClicked(productIdentifier: String, buttonText: String, carouselHeader: String, carouselItemCount: Int, linkUrl: String, carouselItemNames: Array<String>) {
        masonryCarouselHeaderButtonClicked(analyticsTracker, "", "", productArea, productIdentifier, buttonText, carouselHeader, carouselItemCount, linkUrl, carouselItemNames)
    }

    /**
     * itemIndex and carouselItemCount are passed through untouched; nothing here checks one
     * against the other.
     */
    fun carouselItemClicked(productIdentifier: String, itemName: String, itemSubtitle: String, itemIndex: Int, itemType: String, carouselHeader: String, carouselItemCount: Int, linkUrl: String, carouselItemNames: Array<String>) {
        masonryCarouselItemClicked(analyticsTracker, "", "", productArea, productIdentifier, itemName, itemSubtitle, itemIndex, itemType, carouselHeader, carouselItemCount, linkUrl, carouselItemNames)
    }

    fun carouselPrimaryButtonClicked(productIdentifier: String, buttonText: String, carouselHeader: String, carouselItemCount: Int, linkUrl: String, carouselItemNames: Array<String>) {
        masonryCarouselPrimaryButtonClicked(analyticsTracker, "", "", productArea, productIdentifier, buttonText, carouselHeader, carouselItemCount, linkUrl, carouselItemNames)
    }

    /**
     * The extra small card forwards title ahead of productIdentifier, keeping its own parameter
     * order.
     */
    fun extraSmallCardClicked(title: String, productIdentifier: String, description: String, linkUrl: String) {
        masonryExtraSmallCardClicked(analyticsTracker, "", "", productArea, title, productIdentifier, description, linkUrl)
    }

    /**
     * Hero banner clicks send only the product identifier, button text and link.
     */
    fun heroBannerButtonClicked(productIdentifier: String, buttonText: String, linkUrl: String) {
        masonryHeroBannerButtonClicked(analyticsTracker, "", "", productArea, productIdentifier, buttonText, linkUrl)
    }

    /**
     * The metric card event carries only the detail text besides the product area.
     */
    fun metricCardClicked(detail: String) {
        masonryMetricCardClicked(analyticsTracker, "", "", productArea, detail)
    }

    /**
     * Parameters arrive as title, descriptions, productIdentifier but are forwarded with
     * productIdentifier first.
     */
    fun notificationBannerClicked(title: String, descriptions: String, productIdentifier: String, linkUrl: String) {
        masonryNotificationBannerClicked(analyticsTracker, "", "", productArea, productIdentifier, title, descriptions, linkUrl)
    }

    /**
     * The dismissal events of the notification banner, the text with button card and the two
     * text-with-visual cards share one parameter shape: product identifier, title, description and
     * deeplink.
     */
    fun notificationBannerDismissed(productIdentifier: String, title: String, description: String, deeplink: String) {
        masonryNotificationBannerDismissed(analyticsTracker, "", "", productArea, productIdentifier, title, description, deeplink)
    }

    fun notificationCardWidgetClicked(productIdentifier: String, heading: String, subheading: String, linkUrl: String) {
        masonryNotificationCardClicked(analyticsTracker, "", "", productArea, productIdentifier, heading, subheading, linkUrl)
    }

    /**
     * Progress values travel as strings except progressPercent, an Int; the bar card adds
     * remainingProgress over the ring card.
     */
    fun progressBarCardClicked(productIdentifier: String, overLine: String, currentProgress: String, maximumProgress: String, remainingProgress: String, progressPercent: Int, linkUrl: String) {
        masonryProgressBarCardClicked(analyticsTracker, "", "", productArea, productIdentifier, overLine, currentProgress, maximumProgress, remainingProgress, progressPercent, linkUrl)
    }

    fun progressRingCardClicked(productIdentifier: String, overLine: String, currentProgress: String, maximumProgress: String, progressPercent: Int, linkUrl: String) {
        masonryProgressRingCardClicked(analyticsTracker, "", "", productArea, productIdentifier, overLine, currentProgress, maximumProgress, progressPercent, linkUrl)
    }

    /**
     * Stack items follow the carousel item pattern, with stackTitle and itemDetail in place of the
     * carousel header and item type.
     */
    fun stackItemClicked(productIdentifier: String, stackTitle: String, itemName: String, itemSubtitle: String, itemIndex: Int, itemDetail: String, stackItemCount: Int, linkUrl: String, stackItemNames: Array<String>) {
        masonryStackItemClicked(analyticsTracker, "", "", productArea, productIdentifier, stackTitle, itemName, itemSubtitle, itemIndex, itemDetail, stackItemCount, linkUrl, stackItemNames)
    }

    fun textButtonCardWidgetClicked(title: String, productIdentifier: String, buttonText: String, description: String, linkUrl: String) {
        masonryTextButtonCardWidgetClicked(analyticsTracker, "", "", productArea, productIdentifier, buttonText, description, linkUrl)
    }

    fun textWithButtonDismissed(productIdentifier: String, title: String, description: String, deeplink: String) {
        masonryTextWithButtonDismissed(analyticsTracker, "", "", productArea, productIdentifier, title, description, deeplink)
    }

    fun textWithLargeVisualClicked(productIdentifier: String, headerText: String, bodyText: String, linkUrl: String) {
        masonryTextWithLargeVisualClicked(analyticsTracker, "", "", productArea, productIdentifier, headerText, bodyText, linkUrl)
    }

    fun textWithLargeVisualDismissed(productIdentifier: String, title: String, description: String, deeplink: String) {
        masonryTextWithLargeVisualDismissed(analyticsTracker, "", "", productArea, productIdentifier, title, description, deeplink)
    }

    fun textWithSmallVisualClicked(productIdentifier: String, headerText: String, bodyText: String, linkUrl: String) {
        masonryTextWithSmallVisualClicked(analyticsTracker, "", "", productArea, productIdentifier, headerText, bodyText, linkUrl)
    }

    fun textWithSmallVisualDismissed(productIdentifier: String, title: String, description: String, deeplink: String) {
        masonryTextWithSmallVisualDismissed(analyticsTracker, "", "", productArea, productIdentifier, title, description, deeplink)
    }

    /**
     * Unlike the click events, the scroll event takes item names as a List and adds a
     * scrollDirection string.
     */
    fun trackCarouselScrollEvent(productIdentifier: String, carouselHeader: String, carouselItemCount: Int, carouselItemNames: List<String>, scrollDirection: String) {
        trackMasonryCarouselScroll(analyticsTracker, "", "", productArea, productIdentifier, carouselHeader, carouselItemCount, carouselItemNames, scrollDirection)
    }

    fun twoUpSmallCardClicked(productIdentifier: String, title: String, description: String, index: Int, linkUrl: String) {
        masonryTwoUpSmallCardClicked(analyticsTracker, "", "", productArea, productIdentifier, title, description, index, linkUrl)
    }

    /**
     * Both welcome banner events forward buttonText before productIdentifier, the same order they
     * take them in.
     */
    fun welcomeBannerHeaderButtonClicked(buttonText: String, productIdentifier: String, linkUrl: String) {
        masonryWelcomeBannerHeaderButtonClicked(analyticsTracker, "", "", productArea, buttonText, productIdentifier, linkUrl)
    }

    fun welcomeBannerPrimaryButtonClicked(buttonText: String, productIdentifier: String, linkUrl: String) {
        masonryWelcomeBannerPrimaryButtonClicked(analyticsTracker, "", "", productArea, buttonText, productIdentifier, linkUrl)
    }
}
