/*
 * Gives the live-chat modal one call per analytics action. Each call builds its event from
 * LiveChatAnalyticsEvents and sends it through the injected tracker's trackAnalyticsEvent
 * extension, so callers never supply metadata.
 */
package life.league.albertahealth.features.livechat.analytics

import life.league.albertahealth.core.analytics.trackAnalyticsEvent
import life.league.core.analytics.AnalyticsTracker

class LiveChatAnalyticsTracker(
    private val analyticsTracker: AnalyticsTracker,
) {
    fun trackFtuxLiveChatModalLoaded() {
        val event = LiveChatAnalyticsEvents.ftuxLiveChatModalLoadedEvent()
        analyticsTracker.trackAnalyticsEvent(event)
    }

    fun trackStartButtonLiveChatModal() {
        val event = LiveChatAnalyticsEvents.startButtonLiveChatModalEvent()
        analyticsTracker.trackAnalyticsEvent(event)
    }
    fun trackCloseButtonLiveChatModal() {
        val event = LiveChatAnalyticsEvents.closeButtonLiveChatModalEvent()
        analyticsTracker.trackAnalyticsEvent(event)
    }
}
