/*
 * Builds privacy lock analytics events and hands each one to AnalyticsTracker.track as an
 * AnalyticsEventDataImpl. User interactions go out as "button clicked" and screen views as "screen
 * loaded". Every event carries "privacy lock" as both its product area and its sub product area.
 * The Boolean arguments pick the "detail" and "screen_name" values that carry the outcome.
 */
package life.league.core.analytics

import life.league.analytics.common.AnalyticsEventDataImpl

/**
 * Reports a successful unlock as Biometric or Non Biometric on screen "Android". Through
 * CompositeAnalyticsTracker, the default empty method string causes the privacy_lock_method key to
 * be removed rather than sent blank.
 */
fun AnalyticsTracker.trackDeviceAuthSucceeded(isBiometricUsed: Boolean, privacyLockMethodUsed: String = "") {
    track(
        AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = mapOf(
                "detail" to if (isBiometricUsed) "Biometric" else "Non Biometric",
                "screen_name" to "Android",
                "product_area" to "privacy lock",
                "sub_product_area" to "privacy lock",
                "privacy_lock_method" to privacyLockMethodUsed,
            )
        )
    )
}

/**
 * non_interaction passes through the caller's Boolean as is, while the other functions that set it
 * here fix it to true.
 */
fun AnalyticsTracker.trackDeviceAuthFailed(nonInteraction: Boolean) {
    track(
        AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = mapOf(
                "detail" to "Failed",
                "screen_name" to "Privacy Lock Screen",
                "product_area" to "privacy lock",
                "sub_product_area" to "privacy lock",
                "non_interaction" to nonInteraction
            )
        )
    )
}

/**
 * When isGranted is false, screen_name maps to null. Composite filtering removes only empty
 * strings and empty maps, so the null entry is still forwarded. The prompt count is sent as a
 * string, e.g. 3 becomes "3".
 */
fun AnalyticsTracker.trackDeviceAuthPermission(isGranted: Boolean, timesPromptShown: Int) {
    track(
        AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = linkedMapOf(
                "detail" to if (isGranted) "Allow Biometrics" else "Skip Biometrics",
                "screen_name" to if (isGranted) "Android" else null,
                "product_area" to "privacy lock",
                "sub_product_area" to "privacy lock",
                "times_prompt_shown" to timesPromptShown.toString()
            )
        )
    )
}

fun AnalyticsTracker.trackDeviceAuthSettingsToggle(isGranted: Boolean) {
    track(
        AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = mapOf(
                "detail" to if (isGranted) "Allow Biometrics" else "Disable Biometrics",
                "screen_name" to "Android",
                "product_area" to "privacy lock",
                "sub_product_area" to "privacy lock"
            )
        )
    )
}

/**
 * screen_name records how the sign-out happened: "Cancelled" when device security is enabled,
 * "Forced" otherwise.
 */
fun AnalyticsTracker.trackDeviceAuthSignedOut(isDeviceSecurityEnabled: Boolean) {
    track(
        AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = mapOf(
                "detail" to "Signed Out",
                "screen_name" to if (isDeviceSecurityEnabled) "Cancelled" else "Forced",
                "product_area" to "privacy lock",
                "sub_product_area" to "privacy lock",
                "non_interaction" to true
            )
        )
    )
}

/**
 * The view functions below send only screen_name and the two area tags, with no detail.
 */
fun AnalyticsTracker.viewAuthDialog() {
    track(
        AnalyticsEventDataImpl(
            eventName = "screen loaded",
            parameters = mapOf(
                "screen_name" to "Auth Dialog",
                "product_area" to "privacy lock",
                "sub_product_area" to "privacy lock"
            )
        )
    )
}

fun AnalyticsTracker.viewPermissionBiometrics() {
    track(
        AnalyticsEventDataImpl(
            eventName = "screen loaded",
            parameters = mapOf(
                "screen_name" to "Permission Biometrics",
                "product_area" to "privacy lock",
                "sub_product_area" to "privacy lock"
            )
        )
    )
}

fun AnalyticsTracker.viewSignedOutAlert() {
    track(
        AnalyticsEventDataImpl(
            eventName = "screen loaded",
            parameters = mapOf(
                "screen_name" to "Signed Out Alert",
                "product_area" to "privacy lock",
                "sub_product_area" to "privacy lock"
            )
        )
    )
}

/**
 * This no-argument overload differs from the one above: detail is "Succeeded", the screen is
 * "Privacy Lock Screen" and the event is flagged non-interaction.
 */
fun AnalyticsTracker.trackDeviceAuthSucceeded() {
    track(
        AnalyticsEventDataImpl(
            eventName = "button clicked",
            parameters = mapOf(
                "detail" to "Succeeded",
                "screen_name" to "Privacy Lock Screen",
                "product_area" to "privacy lock",
                "sub_product_area" to "privacy lock",
                "non_interaction" to true
            )
        )
    )
}
