/*
 * Groups the keys and fixed values used to build rewards event maps. Fields supplies the map keys,
 * while ProductArea and ScreenName supply the values placed under product_area and screen_name.
 */
package life.league.rewards.analytics

object EventsUpdatesAnalytics {

    object Fields {
        const val PRODUCT_AREA = "product_area"
        const val SCREEN_NAME = "screen_name"
        const val DETAIL = "detail"
        const val SUB_DETAIL = "sub_detail"
        const val ACTION_REWARDED = "action_rewarded"
        const val HAS_MILESTONE_REWARDS = "has_milestone_reward"
        const val NUM_OF_MILESTONE_REWARDS = "num_of_milestone_rewards"

        const val HAS_POINTS = "has_points"
        const val MILESTONE_REWARD_ID = "milestone_reward_id"
        const val MILESTONE_REWARD_NAME = "milestone_reward_name"

        /**
         * The key is the bare word completed, and updatesToMilestoneDictionary stores its
         * isCompleted flag under it.
         */
        const val COMPLETED_MODAL = "completed"

        const val HAS_SEE_MORE_BUTTON = "has_see_more_button"

        const val MILESTONE_REWARDS_DICT = "milestone_rewards_dict"
        const val MILESTONE_REWARDS_INDEX = "milestone_rewards_index"

    }

    object ProductArea {
        const val REWARDS = "rewards"
    }

    object ScreenName {
        const val CELEBRATION_MODAL = "celebration modal"
        const val PROGRESS_TOAST = "progress toast"
        const val PROGRESS_MODAL = "progress modal"
    }
}
