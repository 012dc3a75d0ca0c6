/*
 * Holds the string values that onboarding analytics events use for product area, sub product area,
 * screen name and button detail. The same text can appear in more than one group, and each group's
 * constants can change independently.
 */
package life.league.albertahealth.core.analytics.onboarding

object OnboardingAnalyticsConstants {

    /**
     * Top-level product area. The events read these values under the product_area key.
     */
    object ProductArea {
        const val FOUNDATION = "foundation"
        const val ACCOUNT_CREATION = "account creation"
        const val LOGIN = "sign in"
        const val ONBOARDING = "onboarding"
    }

    /**
     * Sub product area. The events read these values under sub_product_area, and some events leave
     * that key out entirely.
     */
    object SubProductArea {
        const val BIOMETRICS = "biometrics"
        const val ONBOARDING = "onboarding"
        const val LOGIN = "sign in"
        const val ACCOUNT_SETUP = "account set up"
    }

    /**
     * Screen names. ACCOUNT_SETUP and LOGIN have the same text as their SubProductArea
     * counterparts, but they are separate constants.
     */
    object ScreenName {
        const val ACCOUNT_SETUP = "account set up"
        const val PRIVACY_POLICY = "privacy notice"
        const val COMPLETE_ONBOARDING = "complete onboarding"
        const val NOTIFICATIONS = "enable push notifications"
        const val AVATAR_ERROR = "profile photo upload error"
        const val BIOMETRICS = "biometrics opt-in"
        const val LOGIN = "sign in"
        const val LOGIN_ERROR = "login error"
    }

    /**
     * Button details, which only the "button clicked" events use. NOT_NOW is shared by two
     * screens, and ENABLE_NOTIFICATIONS has the same text as ScreenName.NOTIFICATIONS.
     */
    object Details {
        const val CONTINUE = "continue"
        const val START_HEALTH_ASSESSMENT = "start health assessment"
        const val SKIP_HEALTH_ASSESSMENT = "skip health assessment"

        const val NAVIGATE_TO_HOME = "navigate to home page"
        const val NAVIGATE_TO_SERVICES = "navigate to services page"

        const val AGREE = "agree and continue"
        const val EMAIL_CHECKBOX = "select email opt-in checkbox"
        const val EDIT_PREFERRED_NAME = "edit preferred name"
        const val ADD_PROFILE_PHOTO = "add profile photo"

        const val CLOSE = "close"

        const val REGISTER = "create account"
        const val LOGIN = "sign in"
        const val CONTINUE_WITHOUT_LOGIN = "continue without signing in"

        const val NOT_NOW = "not now"

        const val ENABLE_BIOMETRICS = "enable biometrics"
        const val ENABLE_NOTIFICATIONS = "enable push notifications"
        const val TRY_AGAIN = "please try again"
    }
}
