/*
 * Turns the widget click callbacks of the Masonry screen analytics interface into care home, quick
 * action and live chat events. Each override picks the few arguments it needs and passes them to
 * careHomeAnalyticsTracker, to an extension on analyticsTracker, or to both, and ignores the rest.
 * The configKey given at construction goes with every quick action and card event that takes one.
 * A live chat entry point is recorded only for stack item clicks whose link matches the live chat
 * path exactly.
 */
package life.league.carehome.analytics

import life.league.core.analytics.AnalyticsTracker
import life.league.livechat.contract.LiveChatPaths
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics

/**
 * The class keeps no mutable state beyond the injected trackers and configKey, so the order of
 * callbacks does not change what any single callback sends.
 */
class MasonryCareHomeAnalyticsTracker(
    override val analyticsTracker: AnalyticsTracker,
    override val productArea: String,
    private val careHomeAnalyticsTracker: CareHomeAnalyticsTracker,
    private val liveChatAnalyticsTracker: LiveChatAnalyticsTracker,
    private val configKey: String
) : MasonryScreenAnalytics {

    override fun notificationBannerClicked(title: String, descriptions: String, productIdentifier: String, linkUrl: String) {
        // Only the title and link are forwarded; the description and product identifier are
        // dropped.
        careHomeAnalyticsTracker.trackNotificationBanner(
            title = title,
            linkUrl = linkUrl
        )
    }

    override fun notificationCardWidgetClicked(
        productIdentifier: String,
        heading: String,
        subheading: String,
        linkUrl: String
    ) {
        // Only the link reaches the card event; heading, subheading and product identifier are not
        // sent.
        careHomeAnalyticsTracker.trackNotificationCard(
            linkUrl = linkUrl
        )
    }

    override fun carouselHeaderButtonClicked(
        productIdentifier: String,
        buttonText: String,
        carouselHeader: String,
        carouselItemCount: Int,
        linkUrl: String,
        carouselItemNames: Array<String>
    ) {
        // A carousel header button is reported as a learn more care team event that carries only
        // the link, without the button text, header, item count or item names.
        careHomeAnalyticsTracker.trackLearnMoreCareTeam(
            linkUrl = linkUrl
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
        carouselItemNames: Array<String>
    ) {
        // Each carousel item click sends three events in this order: the recommendation selection
        // titled with the item name, the quick action question event, and then a new message care
        // team event, which is sent for every item whatever its link.
        careHomeAnalyticsTracker.trackSelectedRecommendation(
            title = itemName,
            linkUrl = linkUrl
        )

        analyticsTracker.trackSelectQuickActionQuestion(
            configKey = configKey,
            productIdentifier = productIdentifier,
            questionTitle = itemName,
            linkUrl = linkUrl
        )

        careHomeAnalyticsTracker.trackNewMessageCareTeam(
            linkUrl = linkUrl
        )
    }

    override fun extraSmallCardClicked(title: String, productIdentifier: String, description: String, linkUrl: String) {
        // productIdentifier is the only argument not forwarded for extra small cards.
        careHomeAnalyticsTracker.trackExtraSmallCardClicked(
            configKey = configKey,
            title = title,
            description = description,
            linkUrl = linkUrl
        )
    }

    override fun twoUpSmallCardClicked(productIdentifier: String, title: String, description: String, index: Int, linkUrl: String) {
        // Two-up small cards send only the quick action question event, with the card title as the
        // question title; description and index are dropped.
        analyticsTracker.trackSelectQuickActionQuestion(
            configKey = configKey,
            productIdentifier = productIdentifier,
            questionTitle = title,
            linkUrl = linkUrl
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
        stackItemNames: Array<String>
    ) {
        // Stack items send the question event first and then, through the helper below, a live
        // chat event only when the link is the live chat path.
        analyticsTracker.trackSelectQuickActionQuestion(
            configKey = configKey,
            productIdentifier = productIdentifier,
            questionTitle = itemName,
            linkUrl = linkUrl
        )

        handleLiveChatAnalytic(linkUrl)
    }

    override fun textButtonCardWidgetClicked(title: String, productIdentifier: String, buttonText: String, description: String, linkUrl: String) {
        // The event's sub detail receives the button text, not the card description.
        careHomeAnalyticsTracker.trackSelectedQuickAction(
            configKey = configKey,
            title = title,
            subDetail = buttonText,
            linkUrl = linkUrl
        )

        // The same title goes to both the care home quick action event and the quick action
        // question event.
        analyticsTracker.trackSelectQuickActionQuestion(
            configKey = configKey,
            productIdentifier = productIdentifier,
            questionTitle = title,
            linkUrl = linkUrl
        )
    }

    override fun textWithSmallVisualClicked(productIdentifier: String, headerText: String, bodyText: String, linkUrl: String) {
        // Every argument is forwarded, with the header and body text mapped to title and
        // description.
        careHomeAnalyticsTracker.trackTextWithSmallImageClicked(
            configKey = configKey,
            title = headerText,
            description = bodyText,
            productIdentifier = productIdentifier,
            linkUrl = linkUrl
        )
    }

    private fun handleLiveChatAnalytic(linkUrl: String) {
        // construct is invoked on each call, and the check is exact string equality. If it returns
        // a path P, a link of exactly P is recorded, while P with any added query string or
        // different casing records nothing.
        if (LiveChatPaths.LiveChat.construct.invoke() == linkUrl) {
            liveChatAnalyticsTracker.trackLiveChatEntryPointSelected()
        }
    }
}
