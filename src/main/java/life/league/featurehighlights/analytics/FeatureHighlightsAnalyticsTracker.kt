/*
 * Builds onboarding feature-highlight analytics events and sends them through the wrapped
 * AnalyticsTracker, which the class also exposes by delegation so callers can use it as a plain
 * tracker. Each public method fills a map with the shared product area, sub-area and screen name
 * plus its own keys, marks the event as pre-authentication, and calls track. Skip and next clicks
 * share one private builder that differs only in the detail text.
 */
package life.league.featurehighlights.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker

/**
 * Through delegation, track in this class goes straight to the injected tracker.
 */
class FeatureHighlightsAnalyticsTracker(
    private val analyticsTracker: AnalyticsTracker
): AnalyticsTracker by analyticsTracker {

    /**
     * The title is sent twice, under the screen text key and the step title key. screenNumber and
     * totalSteps pass through unchanged, so the caller decides whether steps count from zero or
     * one.
     */
    fun trackFeatureHighlightScreenLoaded(title: String,
                                          screenNumber: Int,
                                          totalSteps: Int) {
        val analyticsData = AnalyticsEventDataImpl(
            "screen loaded",
            mapOf(
                "product_area" to PRODUCT_AREA_FOUNDATION,
                "sub_product_area" to SUBPRODUCT_AREA_ONBOARDING,
                "screen_name" to SCREEN_NAME_FEATURE_HIGHLIGHT,
                Params.SCREEN_TEXT_DETAILS to title,
                Params.STEP_TITLE to title,
                Params.CURRENT_STEP to screenNumber,
                Params.TOTAL_STEPS to totalSteps,
                Params.IS_PRE_AUTH to true
            )
        )

        track(analyticsData)
    }

    /**
     * Reports an error on the highlight screen, with the title and detail under error keys and no
     * step numbers.
     */
    fun trackFeatureHighlightError(title: String,
                                   detail: String) {
        val analyticsData = AnalyticsEventDataImpl(
            "screen loaded",
            mapOf(
                "product_area" to PRODUCT_AREA_FOUNDATION,
                "sub_product_area" to SUBPRODUCT_AREA_ONBOARDING,
                "screen_name" to SCREEN_NAME_FEATURE_HIGHLIGHT,
                "error_text" to title,
                "error_text_detail" to detail,
                Params.IS_PRE_AUTH to true
            )
        )

        track(analyticsData)
    }

    fun trackSkipButtonClicked(title: String,
                               screenNumber: Int,
                               totalSteps: Int) {
        trackButtonClicked(
            screenTitle = title,
            currentStep = screenNumber,
            totalSteps = totalSteps,
            actionDetail = "feature highlight screens skipped"
        )
    }

    fun trackNextButtonClicked(title: String,
                               screenNumber: Int,
                               totalSteps: Int) {
        trackButtonClicked(
            screenTitle = title,
            currentStep = screenNumber,
            totalSteps = totalSteps,
            actionDetail = "move to next screen clicked"
        )
    }

    /**
     * Both button events go through here, so their key sets stay identical. For example,
     * trackNextButtonClicked("Welcome", 2, 4) yields detail "move to next screen clicked",
     * step_title "Welcome", current_step 2 and total_steps 4.
     */
    private fun trackButtonClicked(screenTitle: String,
                               currentStep: Int,
                               totalSteps: Int,
                               actionDetail: String) {
        val analyticsData = AnalyticsEventDataImpl(
            "button clicked",
            mapOf(
                "product_area" to PRODUCT_AREA_FOUNDATION,
                "sub_product_area" to SUBPRODUCT_AREA_ONBOARDING,
                "screen_name" to SCREEN_NAME_FEATURE_HIGHLIGHT,
                "detail" to actionDetail,
                Params.SCREEN_TEXT_DETAILS to screenTitle,
                Params.STEP_TITLE to screenTitle,
                Params.CURRENT_STEP to currentStep,
                Params.TOTAL_STEPS to totalSteps,
                Params.IS_PRE_AUTH to true
            )
        )

        track(analyticsData)
    }

    /**
     * Parameter key names shared by the events above.
     */
    object Params {
        const val CURRENT_STEP = "current_step"
        const val IS_PRE_AUTH = "is_pre_auth"
        const val SCREEN_TEXT_DETAILS = "screen_text_detail"
        const val STEP_TITLE = "step_title"
        const val TOTAL_STEPS = "total_steps"
    }

    companion object {
        const val PRODUCT_AREA_FOUNDATION = "foundation"
        const val SUBPRODUCT_AREA_ONBOARDING = "onboarding"

        const val SCREEN_NAME_FEATURE_HIGHLIGHT = "feature highlight"
    }
}
