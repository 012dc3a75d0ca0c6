/*
 * Holds the string constants for points analytics. Fields holds key names such as screen_name and
 * detail, and the other nested objects hold values whose groups match those keys: screen names,
 * details, sub details, product area and sub product area. All are compile-time constants, so any
 * change to a string changes the value sent under that key.
 */
package life.league.rewards.analytics

object PointsAnalytics {

    object ScreenName {
        const val POINTS_BALANCE = "points balance"
        const val POINTS_ACTIVITY = "points activity"
        const val POINTS_REDEEMED = "points redeemed"
        const val REDEMPTION_TIERS = "reward redemption tiers"
        const val CONFIRM_POINTS_REDEMPTION = "confirm points redemption"
    }

    object Detail {
        /**
         * The same string as ScreenName.REDEMPTION_TIERS, but it is a separate constant, so
         * changing one does not change the other.
         */
        const val REDEMPTION_TIERS = "reward redemption tiers"
        const val EXPLORE_MARKETPLACE = "explore marketplace"
        const val EXPLORE_HEALTH_CAMPAIGNS = "explore health campaigns"
        const val REDEEM_POINTS = "redeem points"
        const val CANCEL_POINTS_REDEMPTION = "cancel points redemption"
        /**
         * The same string as ScreenName.CONFIRM_POINTS_REDEMPTION, and just as separate.
         */
        const val CONFIRM_POINTS_REDEMPTION = "confirm points redemption"
    }

    object SubDetail {
        const val MARKETPLACE = "marketplace"
        const val LIFEMARKET = "lifemarket"
    }

    object ProductArea {
        const val REWARDS = "rewards"
    }

    object SubProductArea {
        const val POINTS = "points"
    }

    object Fields {
        const val SCREEN_NAME = "screen_name"
        const val PRODUCT_AREA = "product_area"
        const val SUB_PRODUCT_AREA = "sub_product_area"
        const val DETAIL = "detail"
        const val SUB_DETAIL = "sub_detail"
        /**
         * These three keys take the reward_ prefix, unlike the plain keys above.
         */
        const val POINTS_REDEEMED = "reward_points_redeemed"
        const val REDEMPTION_CURRENCY = "reward_redemption_currency"
        const val REDEMPTION_VALUE = "reward_redemption_value"
    }
}
