/*
 * Groups the fixed strings sent with authentication analytics into nested objects by role:
 * actions, categories, detail values, product area, property keys, screen names and sub-detail
 * values. Everything here is internal, so only code in the same module can read these values.
 */
package life.league.authentication.core.analytics

/**
 * Serves only as a namespace, since callers reach its constants as AuthAnalytics.X.Y without
 * creating an instance.
 */
internal class AuthAnalytics {
    internal object Actions {
        const val COUNTRY_SELECT = "Country Select"
        const val ENTER_VERIFICATION_CODE_BACK = "League 2FA Enter Verification Code - Back"
        const val ENTER_VERIFICATION_CODE_CONTINUE = "League 2FA Enter Verification Code - Continue"
        const val ENTER_VERIFICATION_CODE_INVALID = "League 2FA Enter Verification Code - Invalid code"
        const val FIVE_DIGIT_CODE_INPUT = "5-digit code Input"
        const val INVALID_PHONE_NUMBER = "Invalid phone number"
        const val PHONE_NUMBER_FIELD_INPUT = "Phone Number Field Input"
        const val SEND_ME_THE_CODE_AGAIN = "Send me the code again"
    }

    internal object Categories {
        const val LEAGUE_2FA_SETUP = "League 2FA Setup"
        const val SIGN_IN_NAVIGATION = "Sign-in Navigation"
    }

    internal object Detail {
        const val CALL_REQUESTED = "call requested"
        const val CONTINUE_CLICKED = "continue clicked"
        const val VERIFICATION_CODE_REQUESTED = "verification code requested"
    }

    internal object ProductArea {
        const val ONBOARDING = "onboarding"
    }

    /**
     * These keys sit beside literal keys such as product_area in the map that
     * trackInputtedVerificationCode builds.
     */
    internal object PropertyName {
        const val ERROR_DETAIL = "error_detail"
        const val IS_ERROR = "is_error"
    }

    internal object ScreenName {
        const val CODE_VERIFICATION_SCREEN = "2fa verification code"
        const val PHONE_NUMBER_VERIFICATION_SCREEN = "2fa verification phone number"
    }

    /**
     * These are the values of the is_error property: NO is sent when isSuccess is true, and TRUE
     * otherwise.
     */
    internal object SubDetail {
        const val NO = "no"
        const val TRUE = "true"
    }
}
