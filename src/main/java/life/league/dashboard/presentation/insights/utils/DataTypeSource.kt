/*
 * Lists the sources an insights datapoint can come from and turns the lowercase keys naming those
 * sources back into enum values through one fixed lookup table.
 */
package life.league.dashboard.presentation.insights.utils

enum class DataTypeSource {
    GOOGLE_FIT,
    HEALTH_CONNECT,
    FITBIT,
    GARMIN,
    STRAVA,
    MiSFIT,
    OMRON,
    POLAR,
    WITHINGS,
    IHEALTH,
    LOSE_IT,
    UNDERARMOUR,
    IGLUCOSE,
    BIOTEL_CARE,
    APPLE_HEALTH,
    HEALTH_PLAN,
    EMPTY,
    UNAVAILABLE;

    companion object {
        /**
         * Keys are mostly the constant names in lowercase, but GOOGLE_FIT is keyed by
         * "google_fit_sdk" and HEALTH_CONNECT by "android_health_connect".
         */
        private val stringToEnumMap = mapOf(
            "google_fit_sdk" to GOOGLE_FIT,
            "android_health_connect" to HEALTH_CONNECT,
            "fitbit" to FITBIT,
            "garmin" to GARMIN,
            "strava" to STRAVA,
            "misfit" to MiSFIT,
            "omron" to OMRON,
            "polar" to POLAR,
            "withings" to WITHINGS,
            "ihealth" to IHEALTH,
            "lose_it" to LOSE_IT,
            "underarmour" to UNDERARMOUR,
            "iglucose" to IGLUCOSE,
            "biotel_care" to BIOTEL_CARE,
            "apple_health" to APPLE_HEALTH,
            "health_plan" to HEALTH_PLAN,
            "empty" to EMPTY,
            "unavailable" to UNAVAILABLE
        )

        /**
         * The lookup is exact and case-sensitive, so "fitbit" gives FITBIT while "Fitbit" or any
         * unknown key gives null.
         */
        fun fromString(value: String) =
            stringToEnumMap[value]
    }
}
