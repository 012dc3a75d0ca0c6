/*
 * Builds analytics event payloads for the health campaign detail screens and for the activity
 * items reached from them. Each function returns a new anonymous AnalyticsEventData whose event
 * name is either "button clicked" or "screen loaded". Its parameters are a map of fixed context
 * strings plus a nested "resource" map filled from the arguments. The functions share no state and
 * need no call order, so callers can build each event whenever they choose.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

object ProgramEvents {
    /**
     * Builds the expand-button event on the campaign detail screen; the three arguments land only
     * in the nested resource map, whose type is always "reward".
     */
    fun buttonClickedHealthCampaignDetailExpand(
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignStatus: String
    ): AnalyticsEventData = object : AnalyticsEventData {
        // Both properties are initialized once when the anonymous object is created, so repeated
        // reads return the same values.
        override val eventName: String =
            "button clicked"

        // The resource entry is a nested Map value rather than flattened keys, and it holds the
        // argument values captured when the function was called.
        override val parameters: Map<String, Any?> =
            mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "health campaign detail",
                "league_system" to "general",
                "detail" to "expand",
                "resource" to mapOf(
                    "id" to healthCampaignId,
                    "name" to healthCampaignName,
                    "status" to healthCampaignStatus,
                    "type" to "reward"
                )
            )
    }

    /**
     * Differs from the expand event by an extra "content" map, where contentId becomes its id and
     * subDetail its name; for example, "c1" and "Rewards" give content {id=c1, name=Rewards}.
     */
    fun buttonClickedHealthCampaignDetailNavigateToRewardsTab(
        contentId: String,
        subDetail: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignStatus: String
    ): AnalyticsEventData = object : AnalyticsEventData {
        override val eventName: String =
            "button clicked"

        override val parameters: Map<String, Any?> =
            mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "health campaign detail",
                "league_system" to "general",
                "content" to mapOf(
                    "id" to contentId,
                    "name" to subDetail,
                ),
                "detail" to "navigate to rewards tab",
                "resource" to mapOf(
                    "id" to healthCampaignId,
                    "name" to healthCampaignName,
                    "status" to healthCampaignStatus,
                    "type" to "reward"
                )
            )
    }

    /**
     * Screen-load events carry no "detail" key.
     */
    fun screenLoadedHealthCampaignDetailOverview(
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignStatus: String
    ): AnalyticsEventData = object : AnalyticsEventData {
        override val eventName: String =
            "screen loaded"

        override val parameters: Map<String, Any?> =
            mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "health campaign detail overview",
                "league_system" to "general",
                "resource" to mapOf(
                    "id" to healthCampaignId,
                    "name" to healthCampaignName,
                    "status" to healthCampaignStatus,
                    "type" to "reward"
                )
            )
    }

    /**
     * Builds the same payload as the overview load event, except that screen_name ends in
     * "progress".
     */
    fun screenLoadedHealthCampaignDetailProgress(
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignStatus: String
    ): AnalyticsEventData = object : AnalyticsEventData {
        override val eventName: String =
            "screen loaded"

        override val parameters: Map<String, Any?> =
            mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "campaigns",
                "screen_name" to "health campaign detail progress",
                "league_system" to "general",
                "resource" to mapOf(
                    "id" to healthCampaignId,
                    "name" to healthCampaignName,
                    "status" to healthCampaignStatus,
                    "type" to "reward"
                )
            )
    }

    /**
     * Here the resource is the activity, not the campaign: the activity's id, name, status and
     * type fill the main keys. The campaign appears only through linked_id and linked_name, with
     * linked_object_type "campaign" and linked_type "reward".
     */
    fun buttonClickedHealthCampaignDetailProgressNavigateToActivitiesItem(
        healthCampaignActivityId: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignActivityName: String,
        healthCampaignActivityStatus: String,
        healthCampaignActivityType: String
    ): AnalyticsEventData = object : AnalyticsEventData {
        override val eventName: String =
            "button clicked"

        // sub_product_area is "activities" even though screen_name names the campaign progress
        // screen, so this event groups under activities rather than campaigns.
        override val parameters: Map<String, Any?> =
            mapOf(
                "product_area" to "health journey",
                "sub_product_area" to "activities",
                "screen_name" to "health campaign detail progress",
                "league_system" to "general",
                "detail" to "navigate to activities item",
                "resource" to mapOf(
                    "id" to healthCampaignActivityId,
                    "linked_id" to healthCampaignId,
                    "linked_name" to healthCampaignName,
                    "linked_object_type" to "campaign",
                    "linked_type" to "reward",
                    "name" to healthCampaignActivityName,
                    "status" to healthCampaignActivityStatus,
                    "type" to healthCampaignActivityType
                )
            )
    }
}
