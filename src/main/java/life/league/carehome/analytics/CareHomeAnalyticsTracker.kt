/*
 * Care home click tracking built on an injected AnalyticsTracker, which is the only state. Each
 * internal method builds one "button clicked" event for a single home page element and forwards it
 * with analyticsTracker.track. Every method except trackAppointmentList accepts an optional
 * linkUrl. Those methods build their map with buildMap, so the private putLinkUrlIfPresent helper
 * can add link_url only when a link exists. The methods are independent and need no call order.
 */
package life.league.carehome.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker

/**
 * Its methods are internal, so only code in the same module can record these events.
 */
class CareHomeAnalyticsTracker(private val analyticsTracker: AnalyticsTracker) {
    /**
     * Sends detail "learn more" with the homepage sub-area and screen name.
     */
    internal fun trackLearnMoreCareTeam(linkUrl: String = "") {
        val eventData = AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = buildMap<String, Any> {
                put(
                    "product_area",
                    CareHomeAnalyticsConstants.ProductArea.GET_CARE
                )
                put(
                    "sub_product_area",
                    CareHomeAnalyticsConstants.SubProductArea.HOMEPAGE
                )
                put(
                    "screen_name",
                    CareHomeAnalyticsConstants.ScreenName.HOMEPAGE
                )
                put(
                    "detail",
                    CareHomeAnalyticsConstants.Detail.LEARN_MORE_CARE_TEAM
                )
                putLinkUrlIfPresent(linkUrl)
            }
        )
        analyticsTracker.track(eventData)
    }

    /**
     * Extension on the map under construction, so it can be called inside each buildMap lambda. A
     * blank linkUrl adds nothing, so events without a link have no link_url key rather than an
     * empty one.
     */
    private fun MutableMap<String, Any>.putLinkUrlIfPresent(linkUrl: String) {
        if (linkUrl.isNotBlank()) {
            put("link_url", linkUrl)
        }
    }

    /**
     * Takes no link argument, so a fixed mapOf suffices and link_url is never sent.
     */
    internal fun trackAppointmentList() {
        val eventData = AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = mapOf(
                Pair(
                    "product_area",
                    CareHomeAnalyticsConstants.ProductArea.GET_CARE
                ),
                Pair(
                    "sub_product_area",
                    CareHomeAnalyticsConstants.SubProductArea.HOMEPAGE
                ),
                Pair(
                    "screen_name",
                    CareHomeAnalyticsConstants.ScreenName.HOMEPAGE
                ),
                Pair(
                    "detail",
                    CareHomeAnalyticsConstants.Detail.APPOINTMENT_LIST
                )
            )
        )
        analyticsTracker.track(eventData)
    }

    /**
     * Sends the "new message" detail constant as it is spelled in CareHomeAnalyticsConstants. A
     * link is added only when linkUrl is not blank.
     */
    internal fun trackNewMessageCareTeam(linkUrl: String = "") {
        val eventData = AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = buildMap<String, Any> {
                put(
                    "product_area",
                    CareHomeAnalyticsConstants.ProductArea.GET_CARE
                )
                put(
                    "sub_product_area",
                    CareHomeAnalyticsConstants.SubProductArea.HOMEPAGE
                )
                put(
                    "screen_name",
                    CareHomeAnalyticsConstants.ScreenName.HOMEPAGE
                )
                put(
                    "detail",
                    CareHomeAnalyticsConstants.Detail.NEW_MESSAGE_CARE_TEAM
                )
                putLinkUrlIfPresent(linkUrl)
            }
        )
        analyticsTracker.track(eventData)
    }

    /**
     * Reports the click under detail "upcoming appointment", with no caller text other than the
     * optional link.
     */
    internal fun trackNotificationCard(linkUrl: String = "") {
        val eventData = AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = buildMap<String, Any> {
                put(
                    "product_area",
                    CareHomeAnalyticsConstants.ProductArea.GET_CARE
                )
                put(
                    "sub_product_area",
                    CareHomeAnalyticsConstants.SubProductArea.HOMEPAGE
                )
                put(
                    "screen_name",
                    CareHomeAnalyticsConstants.ScreenName.HOMEPAGE
                )
                put(
                    "detail",
                    CareHomeAnalyticsConstants.Detail.UPCOMING_APPOINTMENT
                )
                putLinkUrlIfPresent(linkUrl)
            }
        )
        analyticsTracker.track(eventData)
    }

    /**
     * title goes into sub_detail with its case kept, unlike trackSelectedRecommendation, which
     * lowercases its title.
     */
    internal fun trackNotificationBanner(title: String, linkUrl: String = "") {
        val eventData = AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = buildMap<String, Any> {
                put(
                    "product_area",
                    CareHomeAnalyticsConstants.ProductArea.GET_CARE
                )
                put(
                    "sub_product_area",
                    CareHomeAnalyticsConstants.SubProductArea.HOMEPAGE
                )
                put(
                    "screen_name",
                    CareHomeAnalyticsConstants.ScreenName.HOMEPAGE
                )
                put(
                    "detail",
                    CareHomeAnalyticsConstants.Detail.PROMOTION_BANNER
                )
                put("sub_detail", title)
                putLinkUrlIfPresent(linkUrl)
            }
        )
        analyticsTracker.track(eventData)
    }

    /**
     * configKey fills the sub-area as given. title and subDetail are lowercased into sub_detail
     * and text_sub_detail. For example, title "Find Care" with subDetail "Book Now" sends "find
     * care" and "book now".
     */
    internal fun trackSelectedQuickAction(
        configKey: String,
        title: String,
        subDetail: String,
        linkUrl: String = ""
    ) {
        val eventData = AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = buildMap<String, Any> {
                put("product_area", CareHomeAnalyticsConstants.ProductArea.GET_CARE)
                put("sub_product_area", configKey)
                put("screen_name", CareHomeAnalyticsConstants.ScreenName.HOMEPAGE)
                put(
                    "detail",
                    CareHomeAnalyticsConstants.Detail.PRIMARY_CTA
                )
                put(
                    "sub_detail", title.lowercase()
                )
                put(
                    "text_sub_detail", subDetail.lowercase()
                )
                putLinkUrlIfPresent(linkUrl)
            }
        )
        analyticsTracker.track(eventData)
    }

    /**
     * title is lowercased into sub_detail under detail "recommendation". A link is added only when
     * not blank.
     */
    internal fun trackSelectedRecommendation(title: String, linkUrl: String = "") {
        val eventData = AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = buildMap<String, Any> {
                put(
                    "product_area",
                    CareHomeAnalyticsConstants.ProductArea.GET_CARE
                )
                put(
                    "sub_product_area",
                    CareHomeAnalyticsConstants.SubProductArea.HOMEPAGE
                )
                put(
                    "screen_name",
                    CareHomeAnalyticsConstants.ScreenName.HOMEPAGE
                )
                put(
                    "detail",
                    CareHomeAnalyticsConstants.Detail.RECOMMENDATION
                )
                put(
                    "sub_detail",
                    title.lowercase()
                )
                putLinkUrlIfPresent(linkUrl)
            }
        )
        analyticsTracker.track(eventData)
    }

    /**
     * This event has no screen_name key. title and description are sent as given, in text_detail
     * and text_sub_detail, with configKey as the sub-area.
     */
    internal fun trackExtraSmallCardClicked(
        configKey: String,
        title: String,
        description: String,
        linkUrl: String = ""
    ) {
        val eventData = AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = buildMap<String, Any> {
                put(
                    "product_area",
                    CareHomeAnalyticsConstants.ProductArea.GET_CARE
                )
                put(
                    "sub_product_area",
                    configKey
                )
                put(
                    "detail",
                    CareHomeAnalyticsConstants.Detail.EXTRA_SMALL_CARD
                )
                put("text_detail", title)
                put("text_sub_detail", description)
                putLinkUrlIfPresent(linkUrl)
            }
        )
        analyticsTracker.track(eventData)
    }

    /**
     * Like trackExtraSmallCardClicked but adds the homepage screen name and a non-null
     * product_identifier. title and description keep their case.
     */
    internal fun trackTextWithSmallImageClicked(
        configKey: String,
        title: String,
        description: String,
        productIdentifier: String,
        linkUrl: String = ""
    ) {
        val eventData = AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = buildMap<String, Any> {
                put(
                    "product_area",
                    CareHomeAnalyticsConstants.ProductArea.GET_CARE
                )
                put(
                    "sub_product_area",
                    configKey
                )
                put(
                    "product_identifier",
                    productIdentifier
                )
                put(
                    "screen_name",
                    CareHomeAnalyticsConstants.ScreenName.HOMEPAGE
                )
                put(
                    "detail",
                    CareHomeAnalyticsConstants.Detail.TEXT_WITH_SMALL_IMAGE
                )
                put("text_detail", title)
                put("text_sub_detail", description)
                putLinkUrlIfPresent(linkUrl)
            }
        )
        analyticsTracker.track(eventData)
    }
}
