/*
 * Fixed strings for care-collection analytics, grouped by the role each plays in an event: screen
 * names, product areas, sub areas, detail values and an error key.
 */
package life.league.carecollections.analytics

object CareCollectionAnalyticsConstants {
    object ScreenName {
        const val HEALTH_ADVICE_AND_SUPPORT = "health advice and support"
        const val CARE_COLLECTION = "care collection"
    }

    object SubProductArea {
        const val CARE_COLLECTIONS = "care collections"
        const val CARE_COLLECTION_MENU = "care collections menu"
    }

    object ProductArea {
        const val GET_CARE = "get care"
    }

    object Detail {
        const val CARE_COLLECTION = "care collection"
        const val NAVIGATE_TO_CARE_COLLECTIONS_ITEM = "navigate to care collections item"
    }

    object Error {
        const val ERROR_DETAIL = "error_detail"
    }

    /**
     * Parameter key names, such as the key under which a collection's id or a
     * recommended-next-step flag is sent.
     */
    const val CARE_COLLECTION_ID = "care_collection_id"
    const val RESOURCE_NAME = "resource_name"
    const val TEXT_DETAIL = "text_detail"
    const val IS_RECOMMENDED_NEXT_STEP = "is_recommended_next_step"
}
