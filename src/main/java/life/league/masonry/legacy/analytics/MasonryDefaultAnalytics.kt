/*
 * Implements the screen analytics contract by forwarding each widget interaction to a matching
 * top-level tracking function. Every forwarded call starts with the same four context values: the
 * lazily resolved tracker, configKey, screenName and productArea. The event's own arguments follow
 * those four. trackScreenLoaded is the only method that calls trackEvent directly instead of a
 * helper. All constructor parameters have defaults, so an instance can be built with no arguments.
 */
package life.league.masonry.legacy.analytics

import life.league.core.analytics.AnalyticsTracker
import life.league.masonry.configuration.masonryLegacyComponent

/**
 * Default implementation of [MasonryScreenAnalytics].
 * Call [trackScreenLoaded] when the screen is initially loaded.
 */
class MasonryDefaultAnalytics(
    private val configKey: String = "",
    productAreaAnalyticsTag: String = "",
    private val screenName: String = "",
) : MasonryScreenAnalytics {

    /**
     * Resolved from masonryLegacyComponent on first access rather than at construction, so
     * creating this object does not touch the component; the same tracker is then reused by every
     * method below.
     */
    override val analyticsTracker: AnalyticsTracker by lazy {
        masonryLegacyComponent.analyticsTracker
    }

    /**
     * Copied once from the constructor tag; it becomes both the product_identifier property of the
     * screen-loaded event and the productArea argument of every forwarded call.
     */
    override val productArea: String = productAreaAnalyticsTag

    /**
     * Tracks that the screen was loaded.
     */
    fun trackScreenLoaded() {
        // The spread operator unpacks this one-element array into trackEvent's vararg parameter,
        // so adding a property means adding another Pair to the array.
        trackEvent(
            eventName = "screen loaded",
            properties = *arrayOf(
                Pair("product_identifier", productArea),
            ),
        )
    }

    override fun carouselHeaderButtonClicked(
        productIdentifier: String,
        buttonText: String,
        carouselHeader: String,
        carouselItemCount: Int,
        linkUrl: String,
        carouselItemNames: Array<String>,
    ) {
        // Arguments are positional and mostly Strings, so their order must match the helper's
        // parameter order; a swap would still compile but report values under the wrong fields.
        masonryCarouselHeaderButtonClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            buttonText,
            carouselHeader,
            carouselItemCount,
            linkUrl,
            carouselItemNames,
        )
    }

    override fun carouselItemClicked(
        productIdentifier: String,
        itemName: String,
        itemSubtitle: String,
        itemIndex: Int,
        itemType: String,
        carouselHeader: String,
        carouselItemCount: Int,
        linkUrl: String,
        carouselItemNames: Array<String>,
    ) {
        // itemIndex and carouselItemCount are passed through unchanged; no bounds relation between
        // them is checked here.
        masonryCarouselItemClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            itemName,
            itemSubtitle,
            itemIndex,
            itemType,
            carouselHeader,
            carouselItemCount,
            linkUrl,
            carouselItemNames,
        )
    }

    override fun carouselPrimaryButtonClicked(
        productIdentifier: String,
        buttonText: String,
        carouselHeader: String,
        carouselItemCount: Int,
        linkUrl: String,
        carouselItemNames: Array<String>,
    ) {
        // Same argument shape as the header button call above; only the helper reached differs.
        masonryCarouselPrimaryButtonClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            buttonText,
            carouselHeader,
            carouselItemCount,
            linkUrl,
            carouselItemNames,
        )
    }

    override fun extraSmallCardClicked(
        title: String,
        productIdentifier: String,
        description: String,
        linkUrl: String,
    ) {
        // title is forwarded before productIdentifier, in the same order the override receives
        // them.
        masonryExtraSmallCardClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            title,
            productIdentifier,
            description,
            linkUrl,
        )
    }

    override fun heroBannerButtonClicked(productIdentifier: String, buttonText: String, linkUrl: String) {
        // Carries only the identifier, button text and link after the shared context, with no item
        // or count data.
        masonryHeroBannerButtonClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            buttonText,
            linkUrl,
        )
    }

    override fun metricCardClicked(detail: String) {
        // The smallest event here: only detail is added after the shared context.
        masonryMetricCardClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            detail,
        )
    }

    override fun notificationBannerClicked(
        title: String,
        descriptions: String,
        productIdentifier: String,
        linkUrl: String,
    ) {
        // Reorders its inputs: productIdentifier is received third but passed first, ahead of
        // title and descriptions.
        masonryNotificationBannerClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            title,
            descriptions,
            linkUrl,
        )
    }

    override fun notificationBannerDismissed(
        productIdentifier: String,
        title: String,
        description: String,
        deeplink: String,
    ) {
        // Dismissal events pass a deeplink in the final slot where click events pass linkUrl; the
        // same four-String shape repeats in the other dismissed methods below.
        masonryNotificationBannerDismissed(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            title,
            description,
            deeplink,
        )
    }

    override fun notificationCardWidgetClicked(
        productIdentifier: String,
        heading: String,
        subheading: String,
        linkUrl: String,
    ) {
        // heading and subheading fill the two text slots that other card helpers use for title and
        // description.
        masonryNotificationCardClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            heading,
            subheading,
            linkUrl,
        )
    }

    override fun progressBarCardClicked(
        productIdentifier: String,
        overLine: String,
        currentProgress: String,
        maximumProgress: String,
        remainingProgress: String,
        progressPercent: Int,
        linkUrl: String,
    ) {
        // progressPercent is the only Int and follows the three progress strings;
        // remainingProgress is passed as received, not computed from current and maximum.
        masonryProgressBarCardClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            overLine,
            currentProgress,
            maximumProgress,
            remainingProgress,
            progressPercent,
            linkUrl,
        )
    }

    override fun progressRingCardClicked(
        productIdentifier: String,
        overLine: String,
        currentProgress: String,
        maximumProgress: String,
        progressPercent: Int,
        linkUrl: String,
    ) {
        // Same shape as the progress bar call minus remainingProgress.
        masonryProgressRingCardClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            overLine,
            currentProgress,
            maximumProgress,
            progressPercent,
            linkUrl,
        )
    }

    override fun stackItemClicked(
        productIdentifier: String,
        stackTitle: String,
        itemName: String,
        itemSubtitle: String,
        itemIndex: Int,
        itemDetail: String,
        stackItemCount: Int,
        linkUrl: String,
        stackItemNames: Array<String>,
    ) {
        // stackItemCount and stackItemNames are passed separately, so nothing here checks that the
        // count equals the array size.
        masonryStackItemClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            stackTitle,
            itemName,
            itemSubtitle,
            itemIndex,
            itemDetail,
            stackItemCount,
            linkUrl,
            stackItemNames,
        )
    }

    override fun textButtonCardWidgetClicked(
        title: String,
        productIdentifier: String,
        buttonText: String,
        description: String,
        linkUrl: String,
    ) {
        masonryTextButtonCardWidgetClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            buttonText,
            description,
            linkUrl,
        )
    }

    override fun textWithButtonDismissed(
        productIdentifier: String,
        title: String,
        description: String,
        deeplink: String,
    ) {
        masonryTextWithButtonDismissed(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            title,
            description,
            deeplink,
        )
    }

    override fun textWithLargeVisualClicked(
        productIdentifier: String,
        headerText: String,
        bodyText: String,
        linkUrl: String,
    ) {
        // Shares its argument shape with the small-visual click below, so only the helper name
        // tells the two events apart.
        masonryTextWithLargeVisualClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            headerText,
            bodyText,
            linkUrl,
        )
    }

    override fun textWithLargeVisualDismissed(
        productIdentifier: String,
        title: String,
        description: String,
        deeplink: String,
    ) {
        // Forwards the dismissal with productIdentifier first, then title, description and
        // deeplink, as received.
        masonryTextWithLargeVisualDismissed(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            title,
            description,
            deeplink,
        )
    }

    override fun textWithSmallVisualClicked(
        productIdentifier: String,
        headerText: String,
        bodyText: String,
        linkUrl: String,
    ) {
        masonryTextWithSmallVisualClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            headerText,
            bodyText,
            linkUrl,
        )
    }

    override fun textWithSmallVisualDismissed(
        productIdentifier: String,
        title: String,
        description: String,
        deeplink: String,
    ) {
        // Identical argument order to the large-visual dismissal; only the helper differs.
        masonryTextWithSmallVisualDismissed(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            title,
            description,
            deeplink,
        )
    }

    override fun trackCarouselScrollEvent(
        productIdentifier: String,
        carouselHeader: String,
        carouselItemCount: Int,
        carouselItemNames: List<String>,
        scrollDirection: String,
    ) {
        // carouselItemNames is a List here, unlike the Array taken by the carousel click methods,
        // and scrollDirection is passed last as a free-form String.
        trackMasonryCarouselScroll(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            carouselHeader,
            carouselItemCount,
            carouselItemNames,
            scrollDirection,
        )
    }

    override fun twoUpSmallCardClicked(
        productIdentifier: String,
        title: String,
        description: String,
        index: Int,
        linkUrl: String,
    ) {
        // index is passed through unchanged between description and linkUrl.
        masonryTwoUpSmallCardClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            productIdentifier,
            title,
            description,
            index,
            linkUrl,
        )
    }

    override fun welcomeBannerHeaderButtonClicked(buttonText: String, productIdentifier: String, linkUrl: String) {
        // buttonText precedes productIdentifier, matching the received order, unlike most methods
        // here, which lead with productIdentifier.
        masonryWelcomeBannerHeaderButtonClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            buttonText,
            productIdentifier,
            linkUrl,
        )
    }

    override fun welcomeBannerPrimaryButtonClicked(buttonText: String, productIdentifier: String, linkUrl: String) {
        // Mirrors the header-button call; both welcome banner events use the same argument order.
        masonryWelcomeBannerPrimaryButtonClicked(
            analyticsTracker,
            configKey,
            screenName,
            productArea,
            buttonText,
            productIdentifier,
            linkUrl,
        )
    }
}
