/*
 * Holds the fixed screen name and parameter values that CareLibrary puts into its analytics
 * events.
 */
package life.league.healthjourney.carelibrary.analytics

internal object CareLibraryAnalyticsConstants {
    object Screens {
        const val HEALTH_JOURNEY_CARE_LIBRARY = "health journey care library"
    }

    object Parameters {
        const val HEALTH_JOURNEY = "health journey"
        const val SUB_PRODUCT_AREA_CARE_LIBRARY = "care library"
        const val DETAIL_SEARCH = "search"
    }
}
