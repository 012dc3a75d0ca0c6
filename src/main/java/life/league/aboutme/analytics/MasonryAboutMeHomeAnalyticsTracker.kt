/*
 * Implements MasonryScreenAnalytics for the About Me overview screen built from Masonry
 * components. Most callbacks forward their arguments unchanged to the interface's default
 * implementation through super<MasonryScreenAnalytics>. What those events record therefore depends
 * on how that default uses analyticsTracker and productArea. Four callbacks are handled here
 * instead. Carousel item clicks are routed by carousel header to About_meEvents events or to a
 * generic button-clicked event. Notification card, text-with-small-visual and stack item clicks
 * call shared masonry helpers with configKey and the about me overview screen name.
 */
package life.league.aboutme.analytics

import life.league.analytics.About_meEvents
import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.legacy.analytics.masonryNotificationCardClicked
import life.league.masonry.legacy.analytics.masonryStackItemClicked
import life.league.masonry.legacy.analytics.masonryTextWithSmallVisualClicked

/**
 * Carousel header texts compared exactly against carouselHeader in carouselItemClicked; any other
 * spelling or letter case falls through to the generic event.
 */
private const val PROGRAM_PROGRESS = "Program Progress"
private const val YOUR_FOCUS_AREAS = "Your focus areas"

/**
 * configKey is passed only to the shared masonry helpers. analyticsTracker and productArea
 * override interface properties, so the default implementations can read them too.
 */
class MasonryAboutMeHomeAnalyticsTracker(
    private val configKey: String,
    override val analyticsTracker: AnalyticsTracker,
    override val productArea: String
) : MasonryScreenAnalytics {

    /**
     * Forwards unchanged to the interface default; the explicit super<MasonryScreenAnalytics>
     * qualifier names which supertype's implementation runs.
     */
    override fun carouselHeaderButtonClicked(
        productIdentifier: String,
        headerText: String,
        headerSubtitle: String,
        headerIndex: Int,
        linkUrl: String,
        carouselItemNames: Array<String>
    ) {
        super<MasonryScreenAnalytics>.carouselHeaderButtonClicked(
            productIdentifier,
            headerText,
            headerSubtitle,
            headerIndex,
            linkUrl,
            carouselItemNames
        )
    }

    /**
     * Chooses the event by the carousel's header text, not by item type, so the same item type can
     * produce different events in different carousels.
     */
    override fun carouselItemClicked(
        productIdentifier: String,
        itemName: String,
        itemSubtitle: String,
        itemIndex: Int,
        itemType: String,
        carouselHeader: String,
        carouselItemCount: Int,
        linkUrl: String,
        carouselItemNames: Array<String>
    ) {
        // Uses String equality. For example, header "Your focus areas" takes the first branch and
        // "Program Progress" the second, while "Your Focus Areas" goes to else.
        when (carouselHeader) {
            // The item is the care collection: productIdentifier is its id, itemName its name, and
            // the carousel header the parent label.
            YOUR_FOCUS_AREAS -> {
                // cardIndex is the item index as text, so 2 becomes "2"; parentType is always
                // "carousel".
                analyticsTracker.track(
                    About_meEvents.buttonClickedAboutMeOverviewNavigateToCareCollectionsItem(
                        contentId = productIdentifier,
                        detail = itemName,
                        cardIndex = itemIndex.toString(),
                        resourceType = carouselHeader,
                        parentType = "carousel",
                        careCollectionId = productIdentifier
                    )
                )
            }
            // Here itemName is sent as the campaign name, the index as rank and itemType as the
            // campaign type; the other fields are blank.
            PROGRAM_PROGRESS -> {
                // productIdentifier, linkUrl and carouselItemCount are not sent in this branch.
                analyticsTracker.track(
                    About_meEvents.buttonClickedAboutMeOverviewNavigateToCampaignsItem(
                        contentfulId = "",
                        contentfulName = "",
                        rank = itemIndex.toString(),
                        healthCampaignId = "",
                        healthCampaignName = itemName,
                        healthCampaignStatus = "",
                        healthCampaignType = itemType
                    )
                )
            }

            else -> {
                // Fallback for any other header: the header text becomes resource_type and the
                // item name becomes detail, on the about me overview screen. The constant ABOUT_ME
                // is sent as product_area here, not the productArea passed to the constructor.
                analyticsTracker.track(
                    AnalyticsEventDataImpl(
                        eventName = "button clicked",
                        parameters = mapOf(
                            "product_area" to AboutMeAnalytics.ProductArea.ABOUT_ME,
                            "screen_name" to AboutMeAnalytics.ScreenName.ABOUT_ME_OVERVIEW,
                            "resource_type" to carouselHeader,
                            "detail" to itemName
                        )
                    )
                )
            }
        }
    }

    /**
     * Forwarded unchanged, like the other super<MasonryScreenAnalytics> calls in this class.
     */
    override fun carouselPrimaryButtonClicked(
        productIdentifier: String,
        headerText: String,
        headerSubtitle: String,
        headerIndex: Int,
        linkUrl: String,
        carouselItemNames: Array<String>
    ) {
        super<MasonryScreenAnalytics>.carouselPrimaryButtonClicked(
            productIdentifier,
            headerText,
            headerSubtitle,
            headerIndex,
            linkUrl,
            carouselItemNames
        )
    }

    override fun extraSmallCardClicked(
        productIdentifier: String,
        stackTitle: String,
        stackSubtitle: String,
        linkUrl: String
    ) {
        super<MasonryScreenAnalytics>.extraSmallCardClicked(productIdentifier, stackTitle, stackSubtitle, linkUrl)
    }

    override fun heroBannerButtonClicked(
        productIdentifier: String,
        heroBannerHeroAreaName: String,
        linkUrl: String
    ) {
        super<MasonryScreenAnalytics>.heroBannerButtonClicked(productIdentifier, heroBannerHeroAreaName, linkUrl)
    }

    /**
     * Only the product identifier is available for a metric card click.
     */
    override fun metricCardClicked(productIdentifier: String) {
        super<MasonryScreenAnalytics>.metricCardClicked(productIdentifier)
    }

    /**
     * Clicks and dismissals of the notification banner are separate callbacks, both forwarded
     * unchanged.
     */
    override fun notificationBannerClicked(
        productIdentifier: String,
        stackTitle: String,
        stackSubtitle: String,
        linkUrl: String
    ) {
        super<MasonryScreenAnalytics>.notificationBannerClicked(
            productIdentifier,
            stackTitle,
            stackSubtitle,
            linkUrl
        )
    }

    override fun notificationBannerDismissed(
        productIdentifier: String,
        stackTitle: String,
        stackSubtitle: String,
        linkUrl: String
    ) {
        super<MasonryScreenAnalytics>.notificationBannerDismissed(
            productIdentifier,
            stackTitle,
            stackSubtitle,
            linkUrl
        )
    }

    /**
     * Uses the shared masonry helper instead of the interface default, so the event carries
     * configKey and the about me overview screen name. The arguments are positional and must stay
     * in the helper's parameter order.
     */
    override fun notificationCardWidgetClicked(
        productIdentifier: String,
        heading: String,
        subheading: String,
        linkUrl: String
    ) {
        masonryNotificationCardClicked(
            analyticsTracker,
            configKey,
            AboutMeAnalytics.ScreenName.ABOUT_ME_OVERVIEW,
            productArea,
            productIdentifier,
            heading,
            subheading,
            linkUrl
        )
    }

    /**
     * progressBarPercentage is passed through as given; no range check happens here.
     */
    override fun progressBarCardClicked(
        productIdentifier: String,
        heading: String,
        subheading: String,
        stackItemName: String,
        linkUrl: String,
        progressBarPercentage: Int,
        progressBarTitle: String
    ) {
        super<MasonryScreenAnalytics>.progressBarCardClicked(
            productIdentifier,
            heading,
            subheading,
            stackItemName,
            linkUrl,
            progressBarPercentage,
            progressBarTitle
        )
    }

    /**
     * Unlike progressBarCardClicked, this callback has no linkUrl to forward.
     */
    override fun progressRingCardClicked(
        productIdentifier: String,
        stackTitle: String,
        stackSubtitle: String,
        stackItemName: String,
        progressRingPercentage: Int,
        progressRingTitle: String
    ) {
        super<MasonryScreenAnalytics>.progressRingCardClicked(
            productIdentifier,
            stackTitle,
            stackSubtitle,
            stackItemName,
            progressRingPercentage,
            progressRingTitle
        )
    }

    override fun textButtonCardWidgetClicked(
        productIdentifier: String,
        stackTitle: String,
        stackSubtitle: String,
        buttonText: String,
        linkUrl: String
    ) {
        super<MasonryScreenAnalytics>.textButtonCardWidgetClicked(
            productIdentifier,
            stackTitle,
            stackSubtitle,
            buttonText,
            linkUrl
        )
    }

    /**
     * The dismissal callbacks for all three text card variants are forwarded; only the
     * small-visual click is handled locally.
     */
    override fun textWithButtonDismissed(
        productIdentifier: String,
        stackTitle: String,
        stackSubtitle: String,
        linkUrl: String
    ) {
        super<MasonryScreenAnalytics>.textWithButtonDismissed(productIdentifier, stackTitle, stackSubtitle, linkUrl)
    }

    override fun textWithLargeVisualClicked(
        productIdentifier: String,
        stackTitle: String,
        stackSubtitle: String,
        linkUrl: String
    ) {
        super<MasonryScreenAnalytics>.textWithLargeVisualClicked(
            productIdentifier,
            stackTitle,
            stackSubtitle,
            linkUrl
        )
    }

    override fun textWithLargeVisualDismissed(
        productIdentifier: String,
        stackTitle: String,
        stackSubtitle: String,
        linkUrl: String
    ) {
        super<MasonryScreenAnalytics>.textWithLargeVisualDismissed(
            productIdentifier,
            stackTitle,
            stackSubtitle,
            linkUrl
        )
    }

    /**
     * Handled like notificationCardWidgetClicked: the shared masonry helper gets the tracker,
     * configKey, the overview screen name and productArea ahead of the card fields.
     */
    override fun textWithSmallVisualClicked(
        productIdentifier: String,
        headerText: String,
        bodyText: String,
        linkUrl: String
    ) {
        masonryTextWithSmallVisualClicked(

            analyticsTracker,
            configKey,
            AboutMeAnalytics.ScreenName.ABOUT_ME_OVERVIEW,
            productArea,
            productIdentifier,
            headerText,
            bodyText,
            linkUrl
        )
    }

    override fun textWithSmallVisualDismissed(
        productIdentifier: String,
        stackTitle: String,
        stackSubtitle: String,
        linkUrl: String
    ) {
        super<MasonryScreenAnalytics>.textWithSmallVisualDismissed(
            productIdentifier,
            stackTitle,
            stackSubtitle,
            linkUrl
        )
    }

    /**
     * Takes carouselItemNames as a List here, while the click callbacks take an Array.
     */
    override fun trackCarouselScrollEvent(
        productIdentifier: String,
        carouselName: String,
        carouselScrollDepth: Int,
        carouselItemNames: List<String>,
        linkUrl: String
    ) {
        super<MasonryScreenAnalytics>.trackCarouselScrollEvent(
            productIdentifier,
            carouselName,
            carouselScrollDepth,
            carouselItemNames,
            linkUrl
        )
    }

    /**
     * The spread operator * passes the pairs on as the same vararg list rather than as a single
     * array argument.
     */
    override fun trackEvent(eventName: String, vararg properties: Pair<String, Any?>) {
        super<MasonryScreenAnalytics>.trackEvent(eventName, *properties)
    }

    /**
     * itemIndex is forwarded as an Int; only carouselItemClicked converts an index to text itself.
     */
    override fun twoUpSmallCardClicked(
        productIdentifier: String,
        stackTitle: String,
        stackSubtitle: String,
        itemIndex: Int,
        linkUrl: String
    ) {
        super<MasonryScreenAnalytics>.twoUpSmallCardClicked(
            productIdentifier, stackTitle, stackSubtitle, itemIndex, linkUrl
        )
    }

    /**
     * The welcome banner's header and primary buttons are separate callbacks with the same three
     * arguments, and both are forwarded unchanged.
     */
    override fun welcomeBannerHeaderButtonClicked(
        productIdentifier: String,
        stackTitle: String,
        linkUrl: String
    ) {
        super<MasonryScreenAnalytics>.welcomeBannerHeaderButtonClicked(productIdentifier, stackTitle, linkUrl)
    }

    override fun welcomeBannerPrimaryButtonClicked(
        productIdentifier: String,
        stackTitle: String,
        linkUrl: String
    ) {
        super<MasonryScreenAnalytics>.welcomeBannerPrimaryButtonClicked(productIdentifier, stackTitle, linkUrl)
    }

    /**
     * Routed to masonryStackItemClicked with configKey and the overview screen name, like the
     * other helper-based callbacks. Every stack field is passed positionally in the helper's
     * order.
     */
    override fun stackItemClicked(
        productIdentifier: String,
        stackTitle: String,
        itemName: String,
        itemSubtitle: String,
        itemIndex: Int,
        itemDetail: String,
        stackItemCount: Int,
        linkUrl: String,
        stackItemNames: Array<String>
    ) {
        masonryStackItemClicked(
            analyticsTracker,
            configKey,
            AboutMeAnalytics.ScreenName.ABOUT_ME_OVERVIEW,
            productArea,
            productIdentifier,
            stackTitle,
            itemName,
            itemSubtitle,
            itemIndex,
            itemDetail,
            stackItemCount,
            linkUrl,
            stackItemNames
        )
    }
}
