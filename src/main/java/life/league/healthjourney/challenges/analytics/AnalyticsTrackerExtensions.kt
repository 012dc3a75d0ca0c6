/*
 * Builds the shared challenge analytics parameter map and sends a generic event only when its
 * challenge_status matches the text of some Challenge.Status value, so events with an unknown
 * status are dropped silently.
 */
package life.league.healthjourney.challenges.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker
import life.league.healthjourney.challenges.challenge.repository.models.Challenge

/**
 * Entries in others override the fixed keys, because map plus keeps the right-hand value on a
 * duplicate key.
 */
fun AnalyticsTracker.baseParameters(
    challengeName: String,
    challengeId: String,
    challengeStatus: String,
    others: Map<String, Any> = mapOf()
) =
    mapOf(
        "product_area" to "health journey",
        "sub_product_area" to "challenges",
        "health_campaign_name" to challengeName,
        "health_campaign_id" to challengeId,
        "challenge_status" to challengeStatus,
        "health_campaign_type" to "challenge"
    ) + others

// Only tracks the event when the parameters carry a known challenge status.
fun AnalyticsTracker.trackChallengeEvent(
    eventName: String,
    parameters: Map<String, Any>?
) {
    // A status passed as anything other than a Status text fails this check.
    if (parameters?.get("challenge_status") in Challenge.Status.values().map { it.text }) {
        track(AnalyticsEventDataImpl(eventName, parameters ?: mapOf()))
    }
}
