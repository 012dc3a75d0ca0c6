package life.league.core.analytics

import android.net.Uri
import life.league.analytics.common.AnalyticsEventData

/**
 * Receiver of the app's analytics: events, screen views and user properties. The members with a
 * body do nothing unless a tracker overrides them.
 */
interface AnalyticsTracker {

    fun track(event: AnalyticsEventData)

    fun setUserId(userId: String)

    fun setUserCustomDimension(key: String, value: String) {}

    fun trackEvent(
        category: String,
        action: String? = null,
        label: String? = null,
        value: Long? = null,
        properties: Map<String, Any?>? = null,
    ) {}

    fun viewScreen(screenName: String, parameters: Map<String, Any?>? = null) {}

    fun trackUTMTags(uri: Uri?) {}
}
