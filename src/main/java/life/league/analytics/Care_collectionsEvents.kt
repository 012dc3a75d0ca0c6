/*
 * Builds analytics event payloads for the care collection item screen in the get care area. There
 * are two "button clicked" builders and one "screen loaded" builder, and each returns a new
 * anonymous AnalyticsEventData. In every one, screen_name is formed by adding a caller string
 * after "care collection item - ", and that string also fills a resource name key. Nothing is
 * shared between calls.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

object Care_collectionsEvents {

    /**
     * screenName is used twice: it is put into screen_name and written as resource.linked_name.
     * For example, screenName "sleep" gives screen_name "care collection item - sleep" and
     * linked_name "sleep". resource.id holds the campaign id, and the care collection id goes to
     * linked_id.
     */
    fun buttonClickedCareCollectionItemScreenNameNavigateToCareCollectionsSolution(
        contentId: String,
        resourceName: String,
        isRecommendedNextStep: String,
        cardIndex: String,
        sectionHeader: String,
        campaignId: String,
        careCollectionId: String,
        screenName: String,
        campaignStatus: String,
        resourceType: String
    ): AnalyticsEventData = object : AnalyticsEventData {
        override val eventName = "button clicked"
        override val parameters: Map<String, Any?> = mapOf(
            "product_area" to "get care",
            "sub_product_area" to "care collections",
            "screen_name" to "care collection item - $screenName",
            "league_system" to "general",
            "content" to mapOf(
                "id" to contentId.toString(),
                "name" to resourceName.toString(),
                "system" to "contentful",
            ),
            "detail" to "navigate to care collections solution",
            "is_recommended_next_step" to isRecommendedNextStep.toString(),
            "node" to mapOf(
                "index" to cardIndex.toString(),
                "parent_label" to sectionHeader.toString(),
            ),
            "resource" to mapOf(
                "id" to campaignId.toString(),
                "linked_id" to careCollectionId.toString(),
                "linked_name" to screenName.toString(),
                "linked_object_type" to "care collections",
                "name" to resourceName.toString(),
                "status" to campaignStatus.toString(),
                "type" to resourceType.toString(),
            ),
        )
    }

    /**
     * textDetail is both the screen_name suffix and resource.name, and subDetail is the only
     * content field. Here resource.id is the care collection id, not a campaign id as in the
     * solution event.
     */
    fun buttonClickedCareCollectionItemTextDetailSelectExperienceRating(
        subDetail: String,
        careCollectionId: String,
        textDetail: String
    ): AnalyticsEventData = object : AnalyticsEventData {
        override val eventName = "button clicked"
        override val parameters: Map<String, Any?> = mapOf(
            "product_area" to "get care",
            "sub_product_area" to "care collections",
            "screen_name" to "care collection item - $textDetail",
            "league_system" to "general",
            "content" to mapOf(
                "name" to subDetail.toString(),
            ),
            "detail" to "select experience rating",
            "resource" to mapOf(
                "id" to careCollectionId.toString(),
                "name" to textDetail.toString(),
                "type" to "care collections",
            ),
        )
    }

    /**
     * This is the only "screen loaded" event here. It has no content, detail or node keys, only
     * the category keys and a resource block naming the care collection.
     */
    fun screenLoadedCareCollectionItemScreenName(
        careCollectionId: String,
        screenName: String
    ): AnalyticsEventData = object : AnalyticsEventData {
        override val eventName = "screen loaded"
        override val parameters: Map<String, Any?> = mapOf(
            "product_area" to "get care",
            "sub_product_area" to "care collections",
            "screen_name" to "care collection item - $screenName",
            "league_system" to "general",
            "resource" to mapOf(
                "id" to careCollectionId.toString(),
                "name" to screenName.toString(),
                "type" to "care collections",
            ),
        )
    }
}
