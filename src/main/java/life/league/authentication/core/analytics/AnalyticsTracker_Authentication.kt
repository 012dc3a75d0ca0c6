/*
 * Extension functions on AnalyticsTracker record the phone-number and verification-code steps of
 * the 2FA flow. Most public functions hand off to four private helpers. Two of them send
 * category/action events through trackEvent, under either the 2FA setup category or the sign-in
 * navigation category. The other two send named "button clicked" or "screen loaded" events, whose
 * property maps always carry the onboarding product area. trackInputtedVerificationCode builds its
 * own button-clicked map instead. All strings come from AuthAnalytics, and no state is kept
 * between calls.
 */
package life.league.authentication.core.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker

fun AnalyticsTracker.trackCallMeInstead() {
    trackOnboardingButtonClickedEvent(
        screenName = AuthAnalytics.ScreenName.PHONE_NUMBER_VERIFICATION_SCREEN,
        detail = AuthAnalytics.Detail.CALL_REQUESTED
    )
}

fun AnalyticsTracker.trackCountrySelection(countryCode: String) {
    // The chosen country code goes in the label, so the action stays fixed while the label varies
    // per selection.
    track2FAEvent(action = AuthAnalytics.Actions.COUNTRY_SELECT, label = countryCode)
}

/**
 * Sends the same "button clicked" shape as trackOnboardingButtonClickedEvent, plus is_error and,
 * when given, error_detail. For example, isSuccess = false with code "12345" gives is_error =
 * "true" and error_detail = "12345". isSuccess = true with no code gives is_error = "no" and no
 * error_detail key.
 */
fun AnalyticsTracker.trackInputtedVerificationCode(
    isSuccess: Boolean,
    inputtedVerificationCode: String? = null
) {
    // Builds properties map
    val properties = buildMap {
        put("product_area", AuthAnalytics.ProductArea.ONBOARDING)
        put("screen_name", AuthAnalytics.ScreenName.CODE_VERIFICATION_SCREEN)
        put("detail", AuthAnalytics.Detail.CONTINUE_CLICKED)
        val isErrorValue = if (isSuccess) AuthAnalytics.SubDetail.NO else AuthAnalytics.SubDetail.TRUE
        put(AuthAnalytics.PropertyName.IS_ERROR, isErrorValue)
        if (inputtedVerificationCode != null) {
            put(AuthAnalytics.PropertyName.ERROR_DETAIL, inputtedVerificationCode)
        }
    }
    // Tracks button clicked event
    track(AnalyticsEventDataImpl("button clicked", properties))
}

fun AnalyticsTracker.trackInvalidPhoneNumber() {
    // Both invalid-input events pass a non_interaction = true property with the action and leave
    // the label null.
    track2FAEvent(
        action = AuthAnalytics.Actions.INVALID_PHONE_NUMBER,
        properties = mapOf("non_interaction" to true)
    )
}

fun AnalyticsTracker.trackInvalidVerificationCode() {
    track2FAEvent(
        action = AuthAnalytics.Actions.ENTER_VERIFICATION_CODE_INVALID,
        properties = mapOf("non_interaction" to true)
    )
}

fun AnalyticsTracker.trackPhoneNumberInput() {
    track2FAEvent(action = AuthAnalytics.Actions.PHONE_NUMBER_FIELD_INPUT)
}

fun AnalyticsTracker.trackSendCodeAgain() {
    track2FAEvent(action = AuthAnalytics.Actions.SEND_ME_THE_CODE_AGAIN)
}

fun AnalyticsTracker.trackSendVerificationCode() {
    trackOnboardingButtonClickedEvent(
        screenName = AuthAnalytics.ScreenName.PHONE_NUMBER_VERIFICATION_SCREEN,
        detail = AuthAnalytics.Detail.VERIFICATION_CODE_REQUESTED
    )
}

fun AnalyticsTracker.trackVerificationCodeBackClick() {
    trackSignInNavigationEvent(action = AuthAnalytics.Actions.ENTER_VERIFICATION_CODE_BACK)
}

fun AnalyticsTracker.trackVerificationCodeContinueClick() {
    trackSignInNavigationEvent(action = AuthAnalytics.Actions.ENTER_VERIFICATION_CODE_CONTINUE)
}

fun AnalyticsTracker.trackVerificationCodeInput() {
    track2FAEvent(action = AuthAnalytics.Actions.FIVE_DIGIT_CODE_INPUT)
}

fun AnalyticsTracker.viewPhoneNumberScreen() {
    viewOnboardingScreen(screenName = AuthAnalytics.ScreenName.PHONE_NUMBER_VERIFICATION_SCREEN)
}

fun AnalyticsTracker.viewVerificationCodeScreen() {
    viewOnboardingScreen(screenName = AuthAnalytics.ScreenName.CODE_VERIFICATION_SCREEN)
}

/**
 * label and properties default to null, so callers that give only an action forward both as null
 * to trackEvent.
 */
private fun AnalyticsTracker.track2FAEvent(
    action: String,
    label: String? = null,
    properties: Map<String, Any>? = null
) {
    trackEvent(
        category = AuthAnalytics.Categories.LEAGUE_2FA_SETUP,
        action = action,
        label = label,
        properties = properties
    )
}

/**
 * Builds a map with exactly three keys, and every caller shown passes AuthAnalytics constants for
 * screenName and detail.
 */
private fun AnalyticsTracker.trackOnboardingButtonClickedEvent(screenName: String, detail: String) {
    track(
        AnalyticsEventDataImpl(
            "button clicked",
            mapOf(
                "product_area" to AuthAnalytics.ProductArea.ONBOARDING,
                "screen_name" to screenName,
                "detail" to detail
            )
        )
    )
}

private fun AnalyticsTracker.trackSignInNavigationEvent(action: String) {
    // category is named and action is positional, and no label or properties argument is given.
    trackEvent(category = AuthAnalytics.Categories.SIGN_IN_NAVIGATION, action)
}

private fun AnalyticsTracker.viewOnboardingScreen(screenName: String) {
    // Unlike the button-click events, this map has no detail key, only the product area and screen
    // name.
    track(
        AnalyticsEventDataImpl(
            "screen loaded",
            mapOf(
                "product_area" to AuthAnalytics.ProductArea.ONBOARDING,
                "screen_name" to screenName
            )
        )
    )
}
