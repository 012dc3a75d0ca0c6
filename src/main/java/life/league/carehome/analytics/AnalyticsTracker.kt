/*
 * Extension functions on AnalyticsTracker that each build one AnalyticsEventDataImpl and pass it
 * to track. Every event carries the product area "get care", an event name of either "button
 * clicked" or "screen loaded", and a parameter map of shared constants plus caller values. The
 * functions share no state and need no call order; each one builds a new map on every call. Every
 * caller string is lowercased before it is sent, except productIdentifier, configKey and linkUrl
 * in trackSelectQuickActionQuestion.
 */
package life.league.carehome.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker

/**
 * Records the care menu "back to menu" click. subDetail is lowercased, so "Back To Menu" and "back
 * to menu" both arrive as "back to menu".
 */
fun AnalyticsTracker.trackCareMenuBackToMenu(subDetail: String) {

    val eventData = AnalyticsEventDataImpl(
        eventName = "button clicked",
        parameters = mapOf(
            Pair("product_area", CareHomeAnalyticsConstants.ProductArea.GET_CARE),
            Pair("sub_product_area", CareHomeAnalyticsConstants.SubProductArea.HOMEPAGE),
            Pair("screen_name", CareHomeAnalyticsConstants.ScreenName.HOMEPAGE),
            Pair("detail", CareHomeAnalyticsConstants.Detail.CARE_MENU),
            Pair(
                "sub_detail",
                subDetail.lowercase()
            ),
        )
    )
    track(eventData)
}

/**
 * Home page load event with no detail key. It differs from trackCareMenuScreenLoaded only in
 * lacking that key.
 */
fun AnalyticsTracker.trackScreenLoadedGetCare() {
    val eventData = AnalyticsEventDataImpl(
        eventName = "screen loaded",
        parameters = mapOf(
            Pair("product_area", CareHomeAnalyticsConstants.ProductArea.GET_CARE),
            Pair("sub_product_area", CareHomeAnalyticsConstants.SubProductArea.HOMEPAGE),
            Pair("screen_name", CareHomeAnalyticsConstants.ScreenName.HOMEPAGE),
        )
    )
    track(eventData)
}

/**
 * Same as trackScreenLoadedGetCare but adds detail "care menu", so the two loads can be told apart
 * by that one key.
 */
fun AnalyticsTracker.trackCareMenuScreenLoaded() {
    val eventData = AnalyticsEventDataImpl(
        eventName = "screen loaded",
        parameters = mapOf(
            Pair("product_area", CareHomeAnalyticsConstants.ProductArea.GET_CARE),
            Pair("sub_product_area", CareHomeAnalyticsConstants.SubProductArea.HOMEPAGE),
            Pair("screen_name", CareHomeAnalyticsConstants.ScreenName.HOMEPAGE),
            Pair("detail", CareHomeAnalyticsConstants.Detail.CARE_MENU)
        )
    )
    track(eventData)
}

/**
 * Uses the chat sub-area and the "service detail" screen name, not the homepage values. tenantId
 * is lowercased before it is sent.
 */
fun AnalyticsTracker.trackChatHistoryClickedOnCareHome(tenantId: String) {
    val eventData = AnalyticsEventDataImpl(
        eventName = "button clicked",
        parameters = mapOf(
            Pair("product_area", CareHomeAnalyticsConstants.ProductArea.GET_CARE),
            Pair("sub_product_area", CareHomeAnalyticsConstants.SubProductArea.CHAT),
            Pair("screen_name", CareHomeAnalyticsConstants.ScreenName.SERVICE_DETAIL),
            Pair("detail", CareHomeAnalyticsConstants.Detail.CHAT_HISTORY),
            Pair("tenant_id", tenantId.lowercase())
        )
    )
    track(eventData)
}

/**
 * subDetail, resourceType and resourceId are all lowercased. For example, a resourceType of
 * "Video" is sent as "video".
 */
fun AnalyticsTracker.trackSelectQuickActionSubDetail(
    subDetail: String,
    resourceType: String,
    resourceId: String
) {
    val eventData = AnalyticsEventDataImpl(
        eventName = "button clicked",
        parameters = mapOf(
            Pair("product_area", CareHomeAnalyticsConstants.ProductArea.GET_CARE),
            Pair("sub_product_area", CareHomeAnalyticsConstants.SubProductArea.HOMEPAGE),
            Pair("screen_name", CareHomeAnalyticsConstants.ScreenName.HOMEPAGE),
            Pair("detail", CareHomeAnalyticsConstants.Detail.CONNECT_WITH_CARE_TEAM),
            Pair("sub_detail", subDetail.lowercase()),
            Pair("resource_type", resourceType.lowercase()),
            Pair("resource_id", resourceId.lowercase())
        )
    )
    track(eventData)
}

/**
 * productIdentifier is nullable and is put into the map as given. A null argument therefore yields
 * a product_identifier entry with a null value, not a missing key.
 */
fun AnalyticsTracker.trackSelectQuickActionQuestion(
    configKey: String,
    productIdentifier: String? = "",
    questionTitle: String,
    linkUrl: String = ""
) {
    val eventData = AnalyticsEventDataImpl(
        eventName = "button clicked",
        parameters = buildMap {
            put("product_area", CareHomeAnalyticsConstants.ProductArea.GET_CARE)
            // configKey becomes the sub-area as given, with no lowercasing, unlike the homepage
            // sub-area used by the other functions here.
            put("sub_product_area", configKey)
            put("product_identifier", productIdentifier)
            put("screen_name", CareHomeAnalyticsConstants.ScreenName.HOMEPAGE)
            put("detail", CareHomeAnalyticsConstants.Detail.CARE_MENU)

            put(
                "sub_detail", questionTitle.lowercase()
            )
            // A blank linkUrl (the default "" or spaces only) leaves out the link_url key
            // entirely. A present linkUrl is sent with its case kept.
            if (linkUrl.isNotBlank()) {
                put("link_url", linkUrl)
            }
        }
    )
    track(eventData)
}
