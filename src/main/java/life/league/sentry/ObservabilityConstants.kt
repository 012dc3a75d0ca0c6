/*
 * Holds fixed platform name strings used for observability tagging.
 */
package life.league.sentry

internal object ObservabilityConstants {
    object Platform {
        const val ANDROID = "android"
        const val ANDROID_SDK = "android-sdk"
    }
}
