/*
 * Records taps on the screens that connect an app or device to a challenge. Four of the five
 * methods hand a parameter map to trackChallengeEvent, so each of those events is dropped unless
 * challengeStatus matches a known Challenge.Status text. The last method builds a typed
 * ChallengesEvents event and calls track directly, which skips that check. The first three write
 * their maps by hand with product_area "apps and devices", while
 * trackAlreadyConnectedButtonClicked goes through baseParameters and so reports product_area
 * "health journey".
 */
package life.league.healthjourney.challenges.analytics

import life.league.analytics.ChallengesEvents
import life.league.core.analytics.AnalyticsTracker

class ChallengeDeviceConnectionAnalytics(
    private val analyticsTracker: AnalyticsTracker
) {
    /**
     * Back tap on the no-data screen; it is flagged as a critical event and carries
     * is_data_available alongside detail "go back".
     */
    fun trackBackNoDataConnectionButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        isDataAvailable: Boolean
    ) {
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            mapOf(
                "product_area" to "apps and devices",
                "sub_product_area" to "challenges",
                "health_campaign_name" to challengeTitle,
                "health_campaign_id" to challengeId,
                "challenge_status" to challengeStatus,
                "health_campaign_type" to "challenge",
                "is_critical_event" to true,
                "screen_name" to "connect app or device from health campaign no data",
                "is_data_available" to isDataAvailable,
                "detail" to "go back"
            )
        )
    }

    /**
     * Sent from the screen name without "no data" and with no is_critical_event key, unlike the
     * back tap above.
     */
    fun trackTrackProgressAutomaticallyButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        isDataAvailable: Boolean
    ) {
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            mapOf(
                "product_area" to "apps and devices",
                "sub_product_area" to "challenges",
                "health_campaign_name" to challengeTitle,
                "health_campaign_id" to challengeId,
                "challenge_status" to challengeStatus,
                "health_campaign_type" to "challenge",
                "screen_name" to "connect app or device from health campaign",
                "is_data_available" to isDataAvailable,
                "detail" to "track progress automatically"
            )
        )
    }

    /**
     * Same keys and screen as the automatic-tracking tap; only detail differs, so the two are told
     * apart by that value alone.
     */
    fun trackTrackProgressManuallyButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
        isDataAvailable: Boolean
    ) {
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            mapOf(
                "product_area" to "apps and devices",
                "sub_product_area" to "challenges",
                "health_campaign_name" to challengeTitle,
                "health_campaign_id" to challengeId,
                "challenge_status" to challengeStatus,
                "health_campaign_type" to "challenge",
                "screen_name" to "connect app or device from health campaign",
                "is_data_available" to isDataAvailable,
                "detail" to "track manually instead"
            )
        )
    }

    /**
     * Shares the no-data screen name and critical flag with the back tap but has no
     * is_data_available key, since it is built from baseParameters plus three extra entries.
     */
    fun trackAlreadyConnectedButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String
    ) {
        analyticsTracker.trackChallengeEvent(
            "button clicked",
            analyticsTracker.baseParameters(
                challengeName = challengeTitle,
                challengeId = challengeId,
                challengeStatus = challengeStatus,
                others = mapOf(
                    "is_critical_event" to true,
                    "screen_name" to "connect app or device from health campaign no data",
                    "detail" to "already connected"
                )
            )
        )
    }

    /**
     * Sent whatever challengeStatus holds, because track bypasses the status check.
     * healthCampaignType is fixed to "challenge" here, while the other typed events in this
     * package pass an empty string.
     */
    fun trackBackConnectDeviceButtonClicked(
        challengeTitle: String,
        challengeId: String,
        challengeStatus: String,
    ) {
        analyticsTracker.track(
            ChallengesEvents.buttonClickedConnectAppOrDeviceFromHealthCampaignDetail(
                detail = "go back",
                healthCampaignId = challengeId,
                healthCampaignName = challengeTitle,
                challengeStatus = challengeStatus,
                healthCampaignType = "challenge"
            )
        )
    }
}
