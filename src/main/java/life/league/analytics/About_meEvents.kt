/*
 * Builds analytics event payloads for button taps on the about me screens. Each function takes
 * identifiers and labels from the caller and returns a new anonymous AnalyticsEventData. Its
 * eventName is "button clicked", and its parameters map mixes fixed category strings with those
 * arguments. Extra maps sit under "content" and, in most functions, under "node" and "resource",
 * so the payload is a tree of string-keyed maps. No state is shared, so the functions can be
 * called in any order.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

object About_meEvents {

    /**
     * Unlike the overview events, content.system comes from contentfulSystem rather than the fixed
     * "contentful". The section header the button sits under becomes node.parent_label, and there
     * is no node index or resource block.
     */
    fun buttonClickedAboutMeMetricsConnectAppsAndDevices(
        contentId: String,
        contentfulSystem: String,
        sectionHeader: String
    ): AnalyticsEventData = object : AnalyticsEventData {
        override val eventName = "button clicked"
        // The map is built once, when the anonymous object is created, so the values here stay
        // fixed for the life of the event. mapOf keeps insertion order, so keys iterate in the
        // order written.
        override val parameters: Map<String, Any?> = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "apps and devices",
            "screen_name" to "about me metrics",
            "league_system" to "general",
            "content" to mapOf(
                "id" to contentId.toString(),
                "name" to "connect apps and devices",
                "system" to contentfulSystem.toString(),
            ),
            "detail" to "connect apps and devices",
            "node" to mapOf(
                "parent_label" to sectionHeader.toString(),
            ),
        )
    }

    /**
     * This is the only event here without node or resource blocks. The caller's detail goes to
     * content.name, while the top-level detail key keeps the fixed action string.
     */
    fun buttonClickedAboutMeOverviewNavigateToAboutMeTab(
        contentId: String,
        detail: String,
    ): AnalyticsEventData = object : AnalyticsEventData {
        override val eventName = "button clicked"
        override val parameters: Map<String, Any?> = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "about me",
            "screen_name" to "about me overview",
            "league_system" to "general",
            "content" to mapOf(
                "id" to contentId.toString(),
                "name" to detail.toString(),
                "system" to "contentful",
            ),
            "detail" to "navigate to about me tab",
        )
    }

    /**
     * rank arrives as a String and is written as node.index under the fixed "recent achievements"
     * stack parent. For example, rank "2" gives node index "2". product_area is "health journey"
     * although the screen is the about me overview.
     */
    fun buttonClickedAboutMeOverviewNavigateToAchievementsItem(
        contentId: String,
        contentfulName: String,
        rank: String,
        achievementId: String,
        achievementName: String,
        achievementStatus: String
    ): AnalyticsEventData = object : AnalyticsEventData {
        override val eventName = "button clicked"
        override val parameters: Map<String, Any?> = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "achievements",
            "screen_name" to "about me overview",
            "league_system" to "general",
            "content" to mapOf(
                "id" to contentId.toString(),
                "name" to contentfulName.toString(),
                "system" to "contentful",
            ),
            "detail" to "navigate to achievements item",
            "node" to mapOf(
                "index" to rank.toString(),
                "parent_label" to "recent achievements",
                "parent_type" to "stack",
            ),
            "resource" to mapOf(
                "id" to achievementId.toString(),
                "name" to achievementName.toString(),
                "status" to achievementStatus.toString(),
            ),
        )
    }

    /**
     * This has the same shape as the achievements event, but the parent is a carousel labelled
     * "program progress". It also adds resource.type, taken from healthCampaignType.
     */
    fun buttonClickedAboutMeOverviewNavigateToCampaignsItem(
        contentfulId: String,
        contentfulName: String,
        rank: String,
        healthCampaignId: String,
        healthCampaignName: String,
        healthCampaignStatus: String,
        healthCampaignType: String
    ): AnalyticsEventData = object : AnalyticsEventData {
        override val eventName = "button clicked"
        override val parameters: Map<String, Any?> = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "campaigns",
            "screen_name" to "about me overview",
            "league_system" to "general",
            "content" to mapOf(
                "id" to contentfulId.toString(),
                "name" to contentfulName.toString(),
                "system" to "contentful",
            ),
            "detail" to "navigate to campaigns item",
            "node" to mapOf(
                "index" to rank.toString(),
                "parent_label" to "program progress",
                "parent_type" to "carousel",
            ),
            "resource" to mapOf(
                "id" to healthCampaignId.toString(),
                "name" to healthCampaignName.toString(),
                "status" to healthCampaignStatus.toString(),
                "type" to healthCampaignType.toString(),
            ),
        )
    }

    /**
     * detail fills both content.name and resource.name. resourceType is written to
     * node.parent_label, and this resource block has no status or type key.
     */
    fun buttonClickedAboutMeOverviewNavigateToCareCollectionsItem(
        contentId: String,
        detail: String,
        cardIndex: String,
        resourceType: String,
        parentType: String,
        careCollectionId: String
    ): AnalyticsEventData = object : AnalyticsEventData {
        override val eventName = "button clicked"
        override val parameters: Map<String, Any?> = mapOf(
            "product_area" to "get care",
            "sub_product_area" to "care collections",
            "screen_name" to "about me overview",
            "league_system" to "general",
            "content" to mapOf(
                "id" to contentId.toString(),
                "name" to detail.toString(),
                "system" to "contentful",
            ),
            "detail" to "navigate to care collections item",
            "node" to mapOf(
                "index" to cardIndex.toString(),
                "parent_label" to resourceType.toString(),
                "parent_type" to parentType.toString(),
            ),
            "resource" to mapOf(
                "id" to careCollectionId.toString(),
                "name" to detail.toString(),
            ),
        )
    }

    /**
     * metricType fills both content.name and resource.name. contentSystem supplies content.system
     * instead of the fixed "contentful" used by most overview events.
     */
    fun buttonClickedAboutMeOverviewNavigateToMetricItem(
        contentId: String,
        metricType: String,
        contentSystem: String,
        cardIndex: String,
        parentType: String,
        metricId: String,
        metricStatus: String
    ): AnalyticsEventData = object : AnalyticsEventData {
        override val eventName = "button clicked"
        override val parameters: Map<String, Any?> = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "dashboard",
            "screen_name" to "about me overview",
            "league_system" to "general",
            "content" to mapOf(
                "id" to contentId.toString(),
                "name" to metricType.toString(),
                "system" to contentSystem.toString(),
            ),
            "detail" to "navigate to metric item",
            "node" to mapOf(
                "index" to cardIndex.toString(),
                "parent_label" to "top insights",
                "parent_type" to parentType.toString(),
            ),
            "resource" to mapOf(
                "id" to metricId.toString(),
                "name" to metricType.toString(),
                "status" to metricStatus.toString(),
            ),
        )
    }
}
