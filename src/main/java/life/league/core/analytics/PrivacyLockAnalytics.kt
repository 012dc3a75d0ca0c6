package life.league.core.analytics

/**
 * These strings are reported as analytics values for privacy lock and biometric permission events.
 * Editing one changes the recorded value and splits it from events already stored under the old
 * text.
 */
internal class PrivacyLockAnalytics {

    object Pages {
        const val PRIVACY_LOCK_SCREEN = "Privacy Lock Screen"
        const val SIGNED_OUT_ALERT = "Signed Out Alert"
        const val AUTH_DIALOG = "Auth Dialog"

        // Permission biometrics
        const val PERMISSION_BIOMETRICS = "Permission Biometrics"
    }

    object Actions {
        const val PRIVACY_LOCK_BIOMETRIC = "Biometric"
        const val PRIVACY_LOCK_NON_BIOMETRIC = "Non Biometric"

        // Succeeded or failed connecting to the biometric sensor for auth to get past the privacy lock.
        const val SUCCEEDED = "Succeeded"
        const val FAILED = "Failed"

        // User explicitly closed the app due to biometric failure
        const val AUTH_FAILED_CLOSE = "Auth Failed - Close"
        const val SESSION_TIMEOUT = "Session Timeout"
        const val SIGNED_OUT = "Signed Out"

        // Permission biometrics
        const val ENABLE_BIOMETRICS = "Allow Biometrics"
        const val DISABLE_BIOMETRICS = "Disable Biometrics"
        const val ALLOW_BIOMETRICS = "Allow Biometrics"
        const val SKIP_BIOMETRICS = "Skip Biometrics"
    }

    object Labels {
        const val ANDROID = "Android"
    }

    object ProductArea {
        /**
         * ProductArea and SubProductArea both carry "privacy lock".
         */
        const val PRIVACY_lOCK = "privacy lock"
    }

    object SubProductArea {
        const val PRIVACY_LOCK = "privacy lock"
    }

}
