/*
 * Groups the analytics field keys and the fixed values used to build raw events, with each nested
 * object holding one kind of constant.
 */
package life.league.healthjourney.rewardsprogram.analytics

internal object RewardsProgramAnalytics {
    object Fields {
        const val DETAIL = "detail"
        const val PRODUCT_AREA = "product_area"
        const val SCREEN_NAME = "screen_name"
        const val SUB_PRODUCT_AREA = "sub_product_area"
    }

    object Detail {
        const val VIEW_ALL_ACTIVITIES = "view all activities"
    }

    object CampaignState {
        const val COLLAPSE = "collapse"
        const val EXPAND = "expand"
    }

    object ProductArea {
        const val HEALTH_JOURNEY = "health journey"
    }

    object SubProductArea {
        const val REWARDS_PROGRAMS = "reward programs"
    }
}
