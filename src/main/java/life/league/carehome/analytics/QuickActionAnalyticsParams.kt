/*
 * Holds the lowercase product area and sub product area values that the quick action tracking
 * functions write into every event.
 */
package life.league.carehome.analytics

internal object QuickActionAnalyticsParams {
    const val PRODUCT_AREA = "get care"
    object SubProductArea {
        const val GET_CARE_MAIN = "get care main"
        const val QUICK_ACTION_DETAIL = "quick action detail"
        const val QUICK_ACTION_MENU = "quick action menu"
        const val ACTIONS_MENU = "actions menu"
    }
}
