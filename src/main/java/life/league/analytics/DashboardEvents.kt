/*
 * Builds the analytics events fired from the about-me dashboard's metric screens, each as a
 * ready-to-send event object. Every factory function takes caller-supplied strings and sets the
 * event name to either "screen loaded" or "button clicked". It then builds a parameter map whose
 * top-level keys say where in the app the event happened, with nested maps for the resource,
 * content and node involved. No state is shared between calls: each call yields a new object whose
 * maps are built once when it is created, and the caller only has to pass it to whatever consumes
 * AnalyticsEventData.
 */
package life.league.analytics

import life.league.analytics.common.AnalyticsEventData

/**
 * Stateless singleton that groups the factories. Each function is public and returns an anonymous
 * object, so Kotlin types the result as AnalyticsEventData, and callers can reach nothing beyond
 * eventName and parameters.
 */
object DashboardEvents {

    /**
     * Screen-view event for one metric's all-recorded-data list. metricType is put into the screen
     * name, so "steps" gives "all recorded data - steps", and it is also reused as the resource
     * name.
     */
    fun screenLoadedAllRecordedDataMetricType(
        metricId: String,
        metricType: String,
        metricStatus: String,
    ) = object : AnalyticsEventData {
        // Property initializers run when the object is constructed, so this name and the map below
        // are fixed at that moment, and later reads return the same values.
        override val eventName: String = "screen loaded"

        // mapOf keeps insertion order, so consumers that iterate the map see the keys in the order
        // written. The "resource" value is itself a map, which is why the value type is Any rather
        // than String.
        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "dashboard",
            "screen_name" to "all recorded data - $metricType",
            "league_system" to "general",
            "resource" to mapOf(
                "id" to metricId.toString(),
                "name" to metricType.toString(),
                "status" to metricStatus.toString(),
                "type" to "metric",
            ),
        )
    }

    /**
     * Same screen name and resource as screenLoadedAllRecordedDataMetricType. Only the extra
     * "detail" entry, set to "edit reading", tells the two screen views apart downstream.
     */
    fun screenLoadedAllRecordedDataMetricTypeEditReading(
        metricId: String,
        metricType: String,
        metricStatus: String,
    ) = object : AnalyticsEventData {
        override val eventName: String = "screen loaded"

        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "dashboard",
            "screen_name" to "all recorded data - $metricType",
            "league_system" to "general",
            "detail" to "edit reading",
            "resource" to mapOf(
                "id" to metricId.toString(),
                "name" to metricType.toString(),
                "status" to metricStatus.toString(),
                "type" to "metric",
            ),
        )
    }

    /**
     * Unlike the other screen views here, the screen name is the constant "metric info" and does
     * not carry metricType, so the metric is identified only through the resource entries.
     */
    fun screenLoadedMetricInfo(
        metricId: String,
        metricType: String,
        metricStatus: String,
    ) = object : AnalyticsEventData {
        override val eventName: String = "screen loaded"

        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "dashboard",
            "screen_name" to "metric info",
            "league_system" to "general",
            "resource" to mapOf(
                "id" to metricId.toString(),
                "name" to metricType.toString(),
                "status" to metricStatus.toString(),
                "type" to "metric",
            ),
        )
    }

    /**
     * Screen view for a metric's data-sources screen. With metricType "weight", the screen name
     * becomes "metric item data sources- weight", exactly as the template reads.
     */
    fun screenLoadedMetricItemDataSourcesMetricType(
        metricId: String,
        metricType: String,
        metricStatus: String,
    ) = object : AnalyticsEventData {
        override val eventName: String = "screen loaded"

        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "dashboard",
            "screen_name" to "metric item data sources- $metricType",
            "league_system" to "general",
            "resource" to mapOf(
                "id" to metricId.toString(),
                "name" to metricType.toString(),
                "status" to metricStatus.toString(),
                "type" to "metric",
            ),
        )
    }

    /**
     * Screen view for the data-entry form. Its screen name matches the one used by the submit
     * click event, so the view and the later submit can be grouped by screen.
     */
    fun screenLoadedMetricDataEntryScreenMetricType(
        metricId: String,
        metricType: String,
        metricStatus: String,
    ) = object : AnalyticsEventData {
        override val eventName: String = "screen loaded"

        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "dashboard",
            "screen_name" to "metric data entry screen - $metricType",
            "league_system" to "general",
            "resource" to mapOf(
                "id" to metricId.toString(),
                "name" to metricType.toString(),
                "status" to metricStatus.toString(),
                "type" to "metric",
            ),
        )
    }

    /**
     * The third argument, isEmptyState, is stored under the resource "status" key, so in this
     * event that key carries empty-state information rather than a metric status.
     */
    fun screenLoadedMetricItemMetricType(
        metricId: String,
        metricType: String,
        isEmptyState: String,
    ) = object : AnalyticsEventData {
        override val eventName: String = "screen loaded"

        // The resource map pairs metricId with metricType, so each event carries both the metric's
        // id and its readable type.
        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "dashboard",
            "screen_name" to "metric item - $metricType",
            "league_system" to "general",
            "resource" to mapOf(
                "id" to metricId.toString(),
                "name" to metricType.toString(),
                "status" to isEmptyState.toString(),
                "type" to "metric",
            ),
        )
    }

    /**
     * Click on a metric card in the about-me metrics stack. textDetail is written twice, as both
     * the content name and the resource name, and cardIndex and stackName locate the card inside
     * its parent stack.
     */
    fun buttonClickedAboutMeMetricsNavigateToMetricItem(
        contentId: String,
        textDetail: String,
        contentfulSystem: String,
        cardIndex: String,
        stackName: String,
        metricId: String,
        metricStatus: String,
    ) = object : AnalyticsEventData {
        override val eventName: String = "button clicked"

        // The "node" map records the card's position. "index" is the caller's string as given, and
        // "parent_type" is always "stack" for this event.
        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "dashboard",
            "screen_name" to "about me metrics",
            "league_system" to "general",
            "content" to mapOf(
                "id" to contentId.toString(),
                "name" to textDetail.toString(),
                "system" to contentfulSystem.toString(),
            ),
            "detail" to "navigate to metric item",
            "node" to mapOf(
                "index" to cardIndex.toString(),
                "parent_label" to stackName.toString(),
                "parent_type" to "stack",
            ),
            "resource" to mapOf(
                "id" to metricId.toString(),
                "name" to textDetail.toString(),
                "status" to metricStatus.toString(),
                "type" to "metric",
            ),
        )
    }

    /**
     * Submit click on the data-entry form. "detail" is fixed to "submit", and the screen name is
     * built the same way as in screenLoadedMetricDataEntryScreenMetricType.
     */
    fun buttonClickedMetricDataEntryScreenMetricTypeSubmit(
        metricId: String,
        metricType: String,
        metricStatus: String,
    ) = object : AnalyticsEventData {
        override val eventName: String = "button clicked"

        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "dashboard",
            "screen_name" to "metric data entry screen - $metricType",
            "league_system" to "general",
            "detail" to "submit",
            "resource" to mapOf(
                "id" to metricId.toString(),
                "name" to metricType.toString(),
                "status" to metricStatus.toString(),
                "type" to "metric",
            ),
        )
    }

    /**
     * The only event in this object filed under "health journey" and "campaigns" rather than
     * "about me" and "dashboard", even though its screen name is the metric item screen.
     */
    fun buttonClickedMetricItemMetricTypeNavigateToCampaignsItem(
        healthCampaignId: String,
        healthCampaignName: String,
        contentfulSystem: String,
        carouselIndex: String,
        carouselName: String,
        metricId: String,
        metricType: String,
        healthCampaignStatus: String,
        healthCampaignType: String,
    ) = object : AnalyticsEventData {
        override val eventName: String = "button clicked"

        // Here the resource is the campaign, not the metric. healthCampaignId fills both the
        // content id and the resource id, and the metric appears only through linked_id,
        // linked_name and linked_object_type. The resource type comes from the caller instead of
        // being fixed.
        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "health journey",
            "sub_product_area" to "campaigns",
            "screen_name" to "metric item - $metricType",
            "league_system" to "general",
            "content" to mapOf(
                "id" to healthCampaignId.toString(),
                "name" to healthCampaignName.toString(),
                "system" to contentfulSystem.toString(),
            ),
            "detail" to "navigate to campaigns item",
            "node" to mapOf(
                "index" to carouselIndex.toString(),
                "parent_label" to carouselName.toString(),
                "parent_type" to "carousel",
            ),
            "resource" to mapOf(
                "id" to healthCampaignId.toString(),
                "linked_id" to metricId.toString(),
                "linked_name" to metricType.toString(),
                "linked_object_type" to "metric",
                "name" to healthCampaignName.toString(),
                "status" to healthCampaignStatus.toString(),
                "type" to healthCampaignType.toString(),
            ),
        )
    }

    /**
     * Click from a metric item into metric info. Unlike the stack and carousel events, the node's
     * parent_type is passed in by the caller, so the same factory can serve different container
     * kinds.
     */
    fun buttonClickedMetricItemMetricTypeNavigateToMetricInfo(
        contentId: String,
        contentName: String,
        contentfulSystem: String,
        carouselIndex: String,
        sectionName: String,
        parentType: String,
        metricId: String,
        metricType: String,
        metricStatus: String,
    ) = object : AnalyticsEventData {
        override val eventName: String = "button clicked"

        // Content and resource describe different things here: content is the tapped element given
        // by contentId and contentName, while the resource is the metric itself.
        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "dashboard",
            "screen_name" to "metric item - $metricType",
            "league_system" to "general",
            "content" to mapOf(
                "id" to contentId.toString(),
                "name" to contentName.toString(),
                "system" to contentfulSystem.toString(),
            ),
            "detail" to "navigate to metric info",
            "node" to mapOf(
                "index" to carouselIndex.toString(),
                "parent_label" to sectionName.toString(),
                "parent_type" to parentType.toString(),
            ),
            "resource" to mapOf(
                "id" to metricId.toString(),
                "name" to metricType.toString(),
                "status" to metricStatus.toString(),
                "type" to "metric",
            ),
        )
    }

    /**
     * Tab selection on a metric item. The detail argument becomes the content name, while the
     * top-level "detail" key stays "navigate to metric tab".
     */
    fun buttonClickedMetricItemMetricTypeNavigateToMetricTab(
        contentId: String,
        detail: String,
        contentfulSystem: String,
        metricId: String,
        metricType: String,
        metricStatus: String,
    ) = object : AnalyticsEventData {
        override val eventName: String = "button clicked"

        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "dashboard",
            "screen_name" to "metric item - $metricType",
            "league_system" to "general",
            "content" to mapOf(
                "id" to contentId.toString(),
                "name" to detail.toString(),
                "system" to contentfulSystem.toString(),
            ),
            "detail" to "navigate to metric tab",
            "resource" to mapOf(
                "id" to metricId.toString(),
                "name" to metricType.toString(),
                "status" to metricStatus.toString(),
                "type" to "metric",
            ),
        )
    }

    /**
     * General metric-item click where the caller chooses the top-level "detail" text; for example,
     * "share" yields "detail" to "share". No content or node map is attached.
     */
    fun buttonClickedMetricItemMetricTypeDetail(
        detail: String,
        metricId: String,
        metricType: String,
        metricStatus: String,
    ) = object : AnalyticsEventData {
        override val eventName: String = "button clicked"

        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "dashboard",
            "screen_name" to "metric item - $metricType",
            "league_system" to "general",
            "detail" to detail.toString(),
            "resource" to mapOf(
                "id" to metricId.toString(),
                "name" to metricType.toString(),
                "status" to metricStatus.toString(),
                "type" to "metric",
            ),
        )
    }

    /**
     * Fired from the options modal. The screen name template has no space before the dash, so
     * metricType "sleep" gives "metric item options modal- sleep".
     */
    fun buttonClickedMetricItemOptionsModalMetricTypeNavigateToAllDataSources(
        contentId: String,
        contentName: String,
        contentfulSystem: String,
        metricId: String,
        metricType: String,
        metricStatus: String,
    ) = object : AnalyticsEventData {
        override val eventName: String = "button clicked"

        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "dashboard",
            "screen_name" to "metric item options modal- $metricType",
            "league_system" to "general",
            "content" to mapOf(
                "id" to contentId.toString(),
                "name" to contentName.toString(),
                "system" to contentfulSystem.toString(),
            ),
            "detail" to "navigate to all data sources",
            "resource" to mapOf(
                "id" to metricId.toString(),
                "name" to metricType.toString(),
                "status" to metricStatus.toString(),
                "type" to "metric",
            ),
        )
    }

    /**
     * Takes no contentfulSystem argument; the content "system" key is always "content" for this
     * event.
     */
    fun buttonClickedMetricItemMetricTypeNavigateToAllRecordedData(
        contentId: String,
        contentName: String,
        metricId: String,
        metricType: String,
        metricStatus: String,
    ) = object : AnalyticsEventData {
        override val eventName: String = "button clicked"

        // Apart from the fixed system value, the content map has the same id, name and system keys
        // as in the other navigate events, so consumers can read them the same way.
        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "dashboard",
            "screen_name" to "metric item - $metricType",
            "league_system" to "general",
            "content" to mapOf(
                "id" to contentId.toString(),
                "name" to contentName.toString(),
                "system" to "content",
            ),
            "detail" to "navigate to all recorded data",
            "resource" to mapOf(
                "id" to metricId.toString(),
                "name" to metricType.toString(),
                "status" to metricStatus.toString(),
                "type" to "metric",
            ),
        )
    }

    /**
     * Graph tap. It carries only the fixed "click graph" detail and the metric resource, which is
     * why three arguments are enough.
     */
    fun buttonClickedMetricItemMetricTypeClickGraph(
        metricId: String,
        metricType: String,
        metricStatus: String,
    ) = object : AnalyticsEventData {
        override val eventName: String = "button clicked"

        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "dashboard",
            "screen_name" to "metric item - $metricType",
            "league_system" to "general",
            "detail" to "click graph",
            "resource" to mapOf(
                "id" to metricId.toString(),
                "name" to metricType.toString(),
                "status" to metricStatus.toString(),
                "type" to "metric",
            ),
        )
    }

    /**
     * Add-data click. The content name and the detail are both fixed to "add data", and, as in
     * screenLoadedMetricItemMetricType, the isEmptyState argument goes into the resource status.
     */
    fun buttonClickedMetricItemMetricTypeAddData(
        contentId: String,
        contentfulSystem: String,
        metricId: String,
        metricType: String,
        isEmptyState: String,
    ) = object : AnalyticsEventData {
        override val eventName: String = "button clicked"

        // The resource map has the same keys and sources as in screenLoadedMetricItemMetricType,
        // so a load and a later add-data click given the same arguments carry matching resource
        // values.
        override val parameters: Map<String, Any> = mapOf(
            "product_area" to "about me",
            "sub_product_area" to "dashboard",
            "screen_name" to "metric item - $metricType",
            "league_system" to "general",
            "content" to mapOf(
                "id" to contentId.toString(),
                "name" to "add data",
                "system" to contentfulSystem.toString(),
            ),
            "detail" to "add data",
            "resource" to mapOf(
                "id" to metricId.toString(),
                "name" to metricType.toString(),
                "status" to isEmptyState.toString(),
                "type" to "metric",
            ),
        )
    }
}
