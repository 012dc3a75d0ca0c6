/*
 * Turns node action data into the engine's action descriptors along two paths. Domain
 * MasonryNodeAction maps, keyed by event name such as "onLoad", are sorted by node type into typed
 * action holders. Response-level MasonryNodeActionResponse values become REST descriptors and are
 * also scanned for modal nodes to prefetch. A missing action becomes an empty descriptor. The
 * onSuccess, onFailure and onException chains are converted by recursion. The domain converter
 * passes namespace and payload through unchanged, while the response converter fills in defaults
 * for them and drops null analytics parameters.
 */
package life.league.masonry.engine.driver.mapper

import life.league.masonry.data.api.adapter.MasonryNodeType
import life.league.masonry.data.model.node.MasonryAnalyticsPropertiesResponse
import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.domain.model.MasonryNodeAction
import life.league.masonry.domain.model.MasonryNodeAnalyticsProperties
import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.MasonryPrefetchNode
import life.league.masonry.engine.core.node.action.MasonryNodeActions
import life.league.masonry.engine.core.node.analytics.MasonryNodeAnalyticsEvent
import life.league.masonry.engine.driver.mapper.model.MasonryEmptyNodeAction
import life.league.masonry.engine.driver.mapper.model.MasonryRESTNodeAction
import life.league.masonry.engine.node.actions.MasonryAccordionActions
import life.league.masonry.engine.node.actions.MasonryCTACardActions
import life.league.masonry.engine.node.actions.MasonryCarouselActions
import life.league.masonry.engine.node.actions.MasonryCustomActions
import life.league.masonry.engine.node.actions.MasonryDividerActions
import life.league.masonry.engine.node.actions.MasonryHeroBannerActions
import life.league.masonry.engine.node.actions.MasonryLargeCardActions
import life.league.masonry.engine.node.actions.MasonryMetricCardActions
import life.league.masonry.engine.node.actions.MasonryMicroCardActions
import life.league.masonry.engine.node.actions.MasonryNotificationBannerActions
import life.league.masonry.engine.node.actions.MasonryNotificationCardActions
import life.league.masonry.engine.node.actions.MasonryProgressBarActions
import life.league.masonry.engine.node.actions.MasonryProgressRingActions
import life.league.masonry.engine.node.actions.MasonrySectionHeaderActions
import life.league.masonry.engine.node.actions.MasonrySegmentedControlActions
import life.league.masonry.engine.node.actions.MasonrySidebarLayoutActions
import life.league.masonry.engine.node.actions.MasonrySmallCardActions
import life.league.masonry.engine.node.actions.MasonryStatusBannerActions
import life.league.masonry.engine.node.actions.MasonryStickyLayoutActions
import life.league.masonry.engine.node.actions.MasonryTabsActions
import life.league.masonry.engine.node.actions.MasonryTextActionActions
import life.league.masonry.engine.node.actions.MasonryVideoActions
import life.league.masonry.engine.node.actions.MasonryXSCardActions
import life.league.masonry.engine.node.basictable.MasonryBasicTableActions
import life.league.masonry.engine.node.box.MasonryBoxActions
import life.league.masonry.engine.node.button.MasonryButtonActions
import life.league.masonry.engine.node.checkboxgroup.MasonryCheckboxGroupActions
import life.league.masonry.engine.node.composablecard.MasonryComposableCardActions
import life.league.masonry.engine.node.contentblock.MasonryContentBlockActions
import life.league.masonry.engine.node.form.MasonryFormActions
import life.league.masonry.engine.node.gdsprogressbar.MasonryGDSProgressBarActions
import life.league.masonry.engine.node.horizontallayout.MasonryHorizontalLayoutActions
import life.league.masonry.engine.node.image.MasonryImageActions
import life.league.masonry.engine.node.radiogroup.MasonryRadioGroupActions
import life.league.masonry.engine.node.selectinput.MasonrySelectInputActions
import life.league.masonry.engine.node.switch_.MasonrySwitchActions
import life.league.masonry.engine.node.textinput.MasonryTextInputActions

/**
 * This is the shared fallback for absent actions. Each call builds a new MasonryEmptyNodeAction,
 * so no instance is shared between holders.
 */
private fun emptyNodeAction(): MasonryActionDescriptor = MasonryEmptyNodeAction()

// Only "showModal" actions with a node id and prefetch not disabled yield a prefetch node.
private fun extractPrefetchNode(type: String?, payload: Map<String, Any?>?): MasonryPrefetchNode? {
    // The type must match "showModal" exactly. A null type, as from a null response entry, also
    // returns null here.
    if (type != "showModal") return null
    // A missing or non-Boolean "prefetch" counts as enabled, so a node opts out only when
    // "prefetch" is explicitly false.
    val prefetch = payload?.get("prefetch") as? Boolean
    if (prefetch == false) return null
    // The id must be a String. A number or a missing key drops the whole prefetch, even when query
    // params are present.
    val nodeId = payload?.get("nodeId") as? String ?: return null
    // The cast to a list of maps is not checked at runtime. An element that is not a map can throw
    // when it is read, and runCatching then turns that into an empty map, so one malformed entry
    // drops every param instead of failing the mapping.
    val extraParams = runCatching {
        (payload?.get("extraQueryParams") as? List<Map<String, Any?>>)
            ?.mapNotNull { param ->
                val key = param["key"] as? String ?: return@mapNotNull null
                // Entries without a String key are skipped, and a missing or non-String value
                // becomes an empty string. For example, [{key:"a",value:"1"}, {key:"b"},
                // {value:"x"}] gives {a="1", b=""}. When keys repeat, toMap keeps the last value.
                val value = param["value"] as? String ?: ""
                key to value
            }?.toMap() ?: emptyMap()
    }.getOrDefault(emptyMap())
    // extraParams is never null here. It is the parsed map or an empty one.
    return MasonryPrefetchNode(nodeId = nodeId, extraQueryParams = extraParams)
}

/**
 * actions holds every entry, "onLoad" included, so the load action appears both as onLoad
 * and inside actions. A missing "onLoad" gives an empty descriptor, not null.
 */
fun Map<String, MasonryNodeAction>.toCustomNodeActions(): MasonryNodeActions =
    MasonryCustomActions(
        onLoad = this["onLoad"].toMasonryActionDescriptor(),
        actions = mapValues { (_, action) -> action.toMasonryActionDescriptor() }
    )

/**
 * This converts a domain action into a REST descriptor, with namespace and payload copied as they
 * are. A null receiver gives an empty descriptor. A null nested callback stays null because of the
 * safe call, so only the top level is replaced with an empty descriptor. Nesting depth follows the
 * data: a chain of three onSuccess actions recurses three times.
 */
private fun MasonryNodeAction?.toMasonryActionDescriptor(): MasonryActionDescriptor {
    this ?: return emptyNodeAction()
    return MasonryRESTNodeAction(
        type = type,
        namespace = namespace,
        analytics = analyticsProperties.toMasonryNodeAnalyticsEvent(),
        payload = payload,
        onSuccess = this.onSuccess?.toMasonryActionDescriptor(),
        onFailure = this.onFailure?.toMasonryActionDescriptor(),
        onException = this.onException?.toMasonryActionDescriptor()
    )
}

/**
 * This picks the action holder for the node type. Each branch reads only the keys that its holder
 * has and ignores every other entry in the map. A key missing from the map becomes an empty
 * descriptor rather than null. A null type, or a type not listed here, falls through to
 * toCustomNodeActions, which keeps every entry by name.
 */
fun Map<String, MasonryNodeAction>.toMasonryNodeActions(masonryNode: MasonryNodeType?): MasonryNodeActions {
    return when (masonryNode) {
        // Layout nodes take only a load action, so for example an "onClick" entry sent for a
        // sticky layout is dropped.
        MasonryNodeType.STICKY_LAYOUT -> MasonryStickyLayoutActions(
            onLoad = this["onLoad"].toMasonryActionDescriptor()
        )

        MasonryNodeType.SIDEBAR_LAYOUT -> MasonrySidebarLayoutActions(
            onLoad = this["onLoad"].toMasonryActionDescriptor()
        )

        // The card reads four separate keys. "onButtonClick" and "onClick" stay separate
        // descriptors even when both map to the same action.
        MasonryNodeType.CTA_CARD ->
            MasonryCTACardActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
                onDismiss = this["onDismiss"].toMasonryActionDescriptor(),
                onButtonClick = this["onButtonClick"].toMasonryActionDescriptor(),
                onClick = this["onClick"].toMasonryActionDescriptor()
            )

        MasonryNodeType.HERO_BANNER ->
            MasonryHeroBannerActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
                onButtonClick = this["onButtonClick"].toMasonryActionDescriptor()
            )

        MasonryNodeType.MICRO_CARD -> MasonryMicroCardActions(
            onLoad = this["onLoad"].toMasonryActionDescriptor(),
            onClick = this["onClick"].toMasonryActionDescriptor()
        )

        MasonryNodeType.EXTRA_SMALL_CARD -> MasonryXSCardActions(
            onLoad = this["onLoad"].toMasonryActionDescriptor(),
            onClick = this["onClick"].toMasonryActionDescriptor()
        )

        MasonryNodeType.SMALL_CARD ->
            MasonrySmallCardActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
                onDismiss = this["onDismiss"].toMasonryActionDescriptor(),
                onClick = this["onClick"].toMasonryActionDescriptor()
            )

        // This type reads "onButtonClicked", in the past tense, so data sent under "onButtonClick"
        // is ignored for section headers.
        MasonryNodeType.SECTION_HEADER ->
            MasonrySectionHeaderActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
                onButtonClicked = this["onButtonClicked"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.SEGMENTED_CONTROL ->
            MasonrySegmentedControlActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
                onClick = this["onClick"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.DIVIDER ->
            MasonryDividerActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
            )

        // Video keeps its playback events apart. Each of "onPlay", "onPause" and "onEnd" that is
        // absent becomes its own empty descriptor.
        MasonryNodeType.VIDEO ->
            MasonryVideoActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
                onPlay = this["onPlay"].toMasonryActionDescriptor(),
                onPause = this["onPause"].toMasonryActionDescriptor(),
                onEnd = this["onEnd"].toMasonryActionDescriptor(),
            )

        // The two buttons are looked up under separate keys, so swapping "onFirstButtonClick" and
        // "onSecondButtonClick" in the data swaps which button runs which action.
        MasonryNodeType.COMPOSABLE_CARD -> MasonryComposableCardActions(
            onLoad = this["onLoad"].toMasonryActionDescriptor(),
            onCardClick = this["onCardClick"].toMasonryActionDescriptor(),
            onFirstButtonClick = this["onFirstButtonClick"].toMasonryActionDescriptor(),
            onSecondButtonClick = this["onSecondButtonClick"].toMasonryActionDescriptor(),
            onDismiss = this["onDismiss"].toMasonryActionDescriptor()
        )

        MasonryNodeType.TABS ->
            MasonryTabsActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
                onClick = this["onClick"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.TEXT_ACTION ->
            MasonryTextActionActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
                onClick = this["onClick"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.BUTTON ->
            MasonryButtonActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
                onClick = this["onClick"].toMasonryActionDescriptor(),
            )

        // Switch and accordion both use "onToggle" but build different holder types.
        MasonryNodeType.SWITCH ->
            MasonrySwitchActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
                onToggle = this["onToggle"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.ACCORDION ->
            MasonryAccordionActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
                onToggle = this["onToggle"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.PROGRESS_RING ->
            MasonryProgressRingActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
                onClick = this["onClick"].toMasonryActionDescriptor()
            )

        MasonryNodeType.PROGRESS_BAR ->
            MasonryProgressBarActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
                onClick = this["onClick"].toMasonryActionDescriptor(),
                onDismiss = this["onDismiss"].toMasonryActionDescriptor(),
                onTooltipClick = this["onTooltipClick"].toMasonryActionDescriptor()
            )

        MasonryNodeType.METRIC_CARD ->
            MasonryMetricCardActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
                onClick = this["onClick"].toMasonryActionDescriptor()
            )

        // Arguments are named, so their order here does not affect which key fills which slot.
        MasonryNodeType.STATUS_BANNER ->
            MasonryStatusBannerActions(
                onDismiss = this["onDismiss"].toMasonryActionDescriptor(),
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
                onHeaderClick = this["onHeaderClick"].toMasonryActionDescriptor(),
                onFooterClick = this["onFooterClick"].toMasonryActionDescriptor()
            )

        MasonryNodeType.NOTIFICATION_BANNER -> MasonryNotificationBannerActions(
            onLoad = this["onLoad"].toMasonryActionDescriptor(),
            onDismiss = this["onDismiss"].toMasonryActionDescriptor(),
            onClick = this["onClick"].toMasonryActionDescriptor()
        )

        MasonryNodeType.NOTIFICATION_CARD -> MasonryNotificationCardActions(
            onLoad = this["onLoad"].toMasonryActionDescriptor(),
            onClick = this["onClick"].toMasonryActionDescriptor()
        )

        MasonryNodeType.SELECT_INPUT ->
            MasonrySelectInputActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
                onChange = this["onChange"].toMasonryActionDescriptor()
            )

        MasonryNodeType.RADIO_GROUP ->
            MasonryRadioGroupActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
                onChange = this["onChange"].toMasonryActionDescriptor()
            )

        // onTooltipClick uses a safe call, so a missing key gives null instead of the empty
        // descriptor that every other slot gets. The holder must accept null for this field.
        MasonryNodeType.CHECKBOX_GROUP ->
            MasonryCheckboxGroupActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
                onChange = this["onChange"].toMasonryActionDescriptor(),
                onTooltipClick = this["onTooltipClick"]?.toMasonryActionDescriptor(),
            )

        // Text input reads "onClick", not "onChange" as the select, radio and checkbox groups do.
        MasonryNodeType.TEXT_INPUT ->
            MasonryTextInputActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
                onClick = this["onClick"].toMasonryActionDescriptor()
            )

        MasonryNodeType.IMAGE ->
            MasonryImageActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.LARGE_CARD ->
            MasonryLargeCardActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
                onDismiss = this["onDismiss"].toMasonryActionDescriptor(),
                onClick = this["onClick"].toMasonryActionDescriptor()
            )

        MasonryNodeType.GDS_PROGRESS_BAR ->
            MasonryGDSProgressBarActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.BASIC_TABLE ->
            MasonryBasicTableActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.BOX ->
            MasonryBoxActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
            )

        // Horizontal layout and carousel both read "onHeaderButtonClick". The carousel adds
        // bottom-button and HTML-link actions.
        MasonryNodeType.HORIZONTAL_LAYOUT ->
            MasonryHorizontalLayoutActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
                onHeaderButtonClick = this["onHeaderButtonClick"].toMasonryActionDescriptor()
            )

        MasonryNodeType.CAROUSEL ->
            MasonryCarouselActions(
                onHeaderButtonClick = this["onHeaderButtonClick"].toMasonryActionDescriptor(),
                onBottomButtonClick = this["onBottomButtonClick"].toMasonryActionDescriptor(),
                onHtmlLinkClick = this["onHtmlLinkClick"].toMasonryActionDescriptor(),
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.CONTENT_BLOCK ->
            MasonryContentBlockActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.FORM ->
            MasonryFormActions(
                onLoad = this["onLoad"].toMasonryActionDescriptor(),
            )


        // These four types are named only to send them to the custom mapping, so they get the same
        // result as the else branch and keep every action by key.
        MasonryNodeType.IMAGE_BANNER,
        MasonryNodeType.LOADER,
        MasonryNodeType.PRODUCT_CARD,
        MasonryNodeType.HIDDEN -> toCustomNodeActions()

        else -> toCustomNodeActions()
    }
}

/**
 * The domain properties are copied as they are. Unlike the response version below, no parameters
 * are filtered out.
 */
private fun MasonryNodeAnalyticsProperties.toMasonryNodeAnalyticsEvent(): MasonryNodeAnalyticsEvent {
    return MasonryNodeAnalyticsEvent(
        eventName = eventName,
        parameters = parameters
    )
}

/**
 * Collects the nodes to prefetch from a response action map. A null map gives an empty list. A
 * null entry passes a null type to extractPrefetchNode and is dropped. Only top-level values are
 * scanned, so a showModal nested in onSuccess is not prefetched. distinctBy keeps the first node
 * for each nodeId in the map's iteration order. For example, two showModal actions with nodeId "x"
 * but different extraQueryParams yield one node carrying the first action's params.
 */
fun Map<String, MasonryNodeActionResponse?>?.toMasonryPrefetchNodes(): List<MasonryPrefetchNode> =
    this
        ?.values
        ?.map { extractPrefetchNode(it?.type, it?.payload) }
        ?.filterNotNull()
        ?.distinctBy { it.nodeId }
        ?: emptyList()

/**
 * eventName is copied unchanged. The result's parameter map can be empty but is never null.
 */
private fun MasonryAnalyticsPropertiesResponse.toMasonryNodeAnalyticsEvent(): MasonryNodeAnalyticsEvent {
    // Parameters with a null value are left out.
    return MasonryNodeAnalyticsEvent(
        eventName = eventName,
        parameters = parameters.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
    )
}

/**
 * This is the response-side counterpart of the private domain converter. It differs in that a null
 * nameSpace becomes "default" and a null payload becomes an empty map, so the REST descriptor
 * never gets null for either. A null receiver returns an empty descriptor. Nested callbacks
 * recurse through this same function and stay null when absent.
 */
fun MasonryNodeActionResponse?.toMasonryActionDescriptor(): MasonryActionDescriptor {
    this ?: return emptyNodeAction()
    return MasonryRESTNodeAction(
        type = type,
        namespace = nameSpace ?: "default",
        analytics = analyticsProperties.toMasonryNodeAnalyticsEvent(),
        payload = payload ?: emptyMap(),
        onSuccess = this.onSuccess?.toMasonryActionDescriptor(),
        onFailure = this.onFailure?.toMasonryActionDescriptor(),
        onException = this.onException?.toMasonryActionDescriptor()
    )
}
