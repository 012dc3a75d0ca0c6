/*
 * Sends app store rating events through one private helper. The helper fixes screen_name and
 * sub_product_area, sends product_area as an empty string, and adds sub_detail only when a label
 * is passed.
 */
package life.league.core.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsConstants.EventTypeName

private fun AnalyticsTracker.trackAppStoreRatingEvent(eventName: String, detail: String, label: String? = null) {
    val eventProperties: MutableMap<String, String> = mutableMapOf(
        "screen_name" to "app store rating",
        "product_area" to "",
        "detail" to detail,
        "sub_product_area" to "app store rating"
    )
    // A null label leaves sub_detail out of the map rather than sending an empty value.
    label?.let {
        eventProperties["sub_detail"] = it
    }
    track(
        AnalyticsEventDataImpl(eventName, eventProperties)
    )
}

fun AnalyticsTracker.trackRatingPromptCompleted() {
    trackAppStoreRatingEvent(EventTypeName.BUTTON_CLICKED, "Rating Prompt Completed")
}

fun AnalyticsTracker.trackRatingPromptShown(condition: String?) {
    // A null condition becomes an empty detail string, so the detail key is still present.
    trackAppStoreRatingEvent(EventTypeName.SCREEN_LOADED, condition ?: "")
}
