/*
 * Wraps an AnalyticsTracker and builds the questionnaire flow's events. Each method sends one
 * AnalyticsEventDataImpl whose parameters always carry "get care" as product_area, "live chat" as
 * sub_product_area, and the caller's screen name. The two "button clicked" events differ only in
 * their detail value. Exit uses the fixed "exit questionnaire", while the chat notice uses the
 * caller's CTA title.
 */
package life.league.fhirquestionnaireflow.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker
import life.league.fhirquestionnaireflow.analytics.QuestionnaireAnalyticsConstants.Detail
import life.league.fhirquestionnaireflow.analytics.QuestionnaireAnalyticsConstants.ProductArea
import life.league.fhirquestionnaireflow.analytics.QuestionnaireAnalyticsConstants.SubProductArea

class QuestionnaireAnalyticsTracker(
    private val analyticsTracker: AnalyticsTracker,
) {

    /**
     * Detail is the constant "exit questionnaire", so callers only choose the screen.
     */
    internal fun trackExitQuestionnaire(screenName: String) {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                eventName = "button clicked",
                parameters = mapOf(
                    "product_area" to ProductArea.GET_CARE,
                    "sub_product_area" to SubProductArea.LIVE_CHAT,
                    "screen_name" to screenName,
                    "detail" to Detail.EXIT_QUESTIONNAIRE
                )
            )
        )
    }

    /**
     * This is the only event here without a "detail" key.
     */
    internal fun trackQuestionnaireScreenLoaded(screenName: String) {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                eventName = "screen loaded",
                parameters = mapOf(
                    "product_area" to ProductArea.GET_CARE,
                    "sub_product_area" to SubProductArea.LIVE_CHAT,
                    "screen_name" to screenName
                )
            )
        )
    }

    /**
     * ctaTitle goes into "detail" as given. A title equal to "exit questionnaire" would give an
     * event that looks the same as the exit event.
     */
    internal fun trackAgreeChatNotice(screenName: String, ctaTitle: String) {
        analyticsTracker.track(
            AnalyticsEventDataImpl(
                eventName = "button clicked",
                parameters = mapOf(
                    "product_area" to ProductArea.GET_CARE,
                    "sub_product_area" to SubProductArea.LIVE_CHAT,
                    "screen_name" to screenName,
                    "detail" to ctaTitle
                )
            )
        )
    }
}
