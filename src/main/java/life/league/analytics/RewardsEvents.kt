/*
 * Builds analytics event payloads for achievement and reward screens. Each function in the object
 * below returns a new anonymous AnalyticsEventData whose eventName is either "button clicked" or
 * "screen loaded", and whose parameters is a read-only nested map of strings. The functions share
 * no state and can be called in any order. Every payload carries product_area "health journey" and
 * league_system "general". The functions differ in screen_name and detail, and in which of the
 * content, node and resource sub-maps they add.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

/**
 * Each call builds a fresh object, so two calls with the same arguments give equal parameter maps
 * but distinct event instances; mapOf keeps insertion order, so the keys iterate in the order
 * written.
 */
object RewardsEvents {
    /**
     * Close-button event on the about me achievements screen. achievementId and subDetail are each
     * written twice, as the id and name of both content and resource, while content system and
     * resource type are fixed. sub_product_area is "achievement" here and in the next function but
     * "achievements" in the rest, so a filter on that key must accept both values.
     */
    fun buttonClickedAboutMeAchievementsClose(achievementId: String, subDetail: String, achievementStatus: String) =
        object : AnalyticsEventData {
            override val eventName = "button clicked"
            override val parameters = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "achievement",
                "screen_name" to "about me achievements",
                "league_system" to "general",
                "content" to mapOf(
                    "id" to achievementId,
                    "name" to subDetail,
                    "system" to "contentful"
                ),
                "detail" to "close",
                "resource" to mapOf(
                    "id" to achievementId,
                    "name" to subDetail,
                    "status" to achievementStatus,
                    "type" to "achievement"
                )
            )
        }

    /**
     * Same payload as the close event plus a node sub-map giving the card's position. cardIndex is
     * passed as a String, so callers convert it first; for example, cardIndex "2" and
     * sectionHeader "In Progress" give node = {index: "2", parent_label: "In Progress"}.
     */
    fun buttonClickedAboutMeAchievementsNavigateToAchievementItem(
        achievementId: String,
        subDetail: String,
        cardIndex: String,
        sectionHeader: String,
        achievementStatus: String
    ) =
        object : AnalyticsEventData {
            override val eventName = "button clicked"
            override val parameters = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "achievement",
                "screen_name" to "about me achievements",
                "league_system" to "general",
                "content" to mapOf(
                    "id" to achievementId,
                    "name" to subDetail,
                    "system" to "contentful"
                ),
                "detail" to "navigate to achievement item",
                "node" to mapOf(
                    "index" to cardIndex,
                    "parent_label" to sectionHeader
                ),
                "resource" to mapOf(
                    "id" to achievementId,
                    "name" to subDetail,
                    "status" to achievementStatus,
                    "type" to "achievement"
                )
            )
        }

    /**
     * Unlike the two events above, resource type comes from the achievementType argument instead
     * of being fixed to "achievement". The content sub-map holds only the name, with no id or
     * system.
     */
    fun buttonClickedAboutMeAchievementsTabNavigateToAchievementItem(achievementId: String, achievementName: String, achievementType: String, achievementStatus: String) =
        object : AnalyticsEventData {
            override val eventName = "button clicked"
            override val parameters = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "achievements",
                "screen_name" to "about me achievements",
                "league_system" to "general",
                "detail" to "navigate to achievement item",
                "resource" to mapOf(
                    "id" to achievementId,
                    "name" to achievementName,
                    "type" to achievementType,
                    "status" to achievementStatus,
                ),
                "content" to mapOf("name" to achievementName),
            )
        }

    /**
     * Takes no arguments, so every call yields the same five entries. The next two functions have
     * the same shape and differ only in screen_name and detail.
     */
    fun buttonClickedCelebrationModalClose() = object : AnalyticsEventData {
        override val eventName = "button clicked"
        override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "achievements",
            "screen_name" to "celebration modal",
            "league_system" to "general",
            "detail" to "close"
        )
    }

    fun buttonClickedProgressModalViewAll() = object : AnalyticsEventData {
        override val eventName = "button clicked"
        override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "achievements",
            "screen_name" to "progress modal",
            "league_system" to "general",
            "detail" to "view all"
        )
    }

    fun buttonClickedProgressToastDismiss() = object : AnalyticsEventData {
        override val eventName = "button clicked"
        override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "achievements",
            "screen_name" to "progress toast",
            "league_system" to "general",
            "detail" to "dismiss"
        )
    }

    fun buttonClickedProgressToastSeeMore() = object : AnalyticsEventData {
        override val eventName = "button clicked"
        override val parameters = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "achievements",
            "screen_name" to "progress toast",
            "league_system" to "general",
            "detail" to "see more"
        )
    }

    /**
     * Loaded event for the detail view. The resource sub-map has the same shape as in the first
     * two click events, but there is no content or detail key.
     */
    fun screenLoadedAchievementDetail(achievementId: String, subDetail: String, achievementStatus: String) =
        object : AnalyticsEventData {
            override val eventName = "screen loaded"
            override val parameters = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "achievements",
                "screen_name" to "achievement detail",
                "league_system" to "general",
                "resource" to mapOf(
                    "id" to achievementId,
                    "name" to subDetail,
                    "status" to achievementStatus,
                    "type" to "achievement"
                )
            )
        }

    /**
     * Loaded events for the celebration and progress modals carry only the four shared keys, so
     * screen_name is the only field that tells them apart.
     */
    fun screenLoadedCelebrationModal() =
        object : AnalyticsEventData {
            override val eventName = "screen loaded"
            override val parameters = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "achievements",
                "screen_name" to "celebration modal",
                "league_system" to "general"
            )
        }

    fun screenLoadedProgressModal() =
        object : AnalyticsEventData {
            override val eventName = "screen loaded"
            override val parameters = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "achievements",
                "screen_name" to "progress modal",
                "league_system" to "general"
            )
        }

    /**
     * The resource id is a fixed literal and does not depend on either argument. The name joins
     * the two arguments with " - ": subDetail "Daily Steps" and actionRewarded "10 points" give
     * "Daily Steps - 10 points".
     */
    fun screenLoadedProgressToast(subDetail: String, actionRewarded: String) =
        object : AnalyticsEventData {
            override val eventName = "screen loaded"
            override val parameters = mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "achievements",
                "screen_name" to "progress toast",
                "league_system" to "general",
                "resource" to mapOf(
                    "id" to "6525a62dd2bb0d538e724494",
                    "name" to "$subDetail - $actionRewarded",
                    "type" to "milestone_reward"
                )
            )
        }
}
