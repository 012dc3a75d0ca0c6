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

private fun emptyNodeAction(): MasonryActionDescriptor = MasonryEmptyNodeAction()

// Only "showModal" actions with a node id and prefetch not disabled yield a prefetch node.
private fun extractPrefetchNode(type: String?, payload: Map<String, Any?>?): MasonryPrefetchNode? {
    if (type != "showModal") return null
    // Only an explicit false disables prefetching. An absent or non-boolean "prefetch" counts as
    // enabled.
    val prefetch = payload?.get("prefetch") as? Boolean
    if (prefetch == false) return null
    // A missing or non-string "nodeId" yields no prefetch node.
    val nodeId = payload?.get("nodeId") as? String ?: return null
    // The list cast is unchecked, so a list element that is not a map throws inside mapNotNull.
    // runCatching then discards every parameter, not just that one entry. The prefetch node is
    // still built, with an empty map.
    val extraParams = runCatching {
        (payload?.get("extraQueryParams") as? List<Map<String, Any?>>)
            ?.mapNotNull { param ->
                val key = param["key"] as? String ?: return@mapNotNull null
                // A missing or non-string value keeps its key with an empty string. Entries
                // without a string key are dropped, and on duplicate keys toMap keeps the last
                // one. Example: [{key:"a",value:"1"}, {key:"a"}, {value:"2"}] gives {"a" to ""}.
                val value = param["value"] as? String ?: ""
                key to value
            }?.toMap() ?: emptyMap()
    }.getOrDefault(emptyMap())
    return MasonryPrefetchNode(nodeId = nodeId, extraQueryParams = extraParams)
}

/**
 * onActions holds every entry, "onLoad" included, so the load action appears both as onLoadAction
 * and inside onActions. A missing "onLoad" gives an empty descriptor, not null.
 */
fun Map<String, MasonryNodeAction>.toCustomNodeActions(): MasonryNodeActions =
    MasonryCustomActions(
        onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
        onActions = mapValues { (_, action) -> action.toMasonryActionDescriptor() }
    )

/**
 * A missing action becomes the empty descriptor, so a node's top-level slots are never null.
 * Absent onSuccess, onFailure and onException stay null, because they are mapped through ?. and
 * never reach this branch.
 */
private fun MasonryNodeAction?.toMasonryActionDescriptor(): MasonryActionDescriptor {
    this ?: return emptyNodeAction()
    // Namespace and payload pass through as they are. The response mapper below substitutes
    // defaults for them instead.
    return MasonryRESTNodeAction(
        type = type,
        nameSpace = namespace,
        analyticsEvent = analyticsProperties.toMasonryNodeAnalyticsEvent(),
        payloadMap = payload,
        onSuccess = this.onSuccess?.toMasonryActionDescriptor(),
        onFailure = this.onFailure?.toMasonryActionDescriptor(),
        onException = this.onException?.toMasonryActionDescriptor()
    )
}

/**
 * Each listed type reads only its fixed keys, and any other key in the map is ignored for it. A
 * null or unlisted type falls to the custom mapping, which keeps every key.
 */
fun Map<String, MasonryNodeAction>.toMasonryNodeActions(masonryNode: MasonryNodeType?): MasonryNodeActions {
    return when (masonryNode) {
        MasonryNodeType.STICKY_LAYOUT -> MasonryStickyLayoutActions(
            onLoadAction = this["onLoad"].toMasonryActionDescriptor()
        )

        MasonryNodeType.SIDEBAR_LAYOUT -> MasonrySidebarLayoutActions(
            onLoadAction = this["onLoad"].toMasonryActionDescriptor()
        )

        MasonryNodeType.CTA_CARD ->
            MasonryCTACardActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
                onDismissAction = this["onDismiss"].toMasonryActionDescriptor(),
                onButtonClickAction = this["onButtonClick"].toMasonryActionDescriptor(),
                onClickAction = this["onClick"].toMasonryActionDescriptor()
            )

        MasonryNodeType.HERO_BANNER ->
            MasonryHeroBannerActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
                onButtonClickAction = this["onButtonClick"].toMasonryActionDescriptor()
            )

        MasonryNodeType.MICRO_CARD -> MasonryMicroCardActions(
            onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
            onClickAction = this["onClick"].toMasonryActionDescriptor()
        )

        MasonryNodeType.EXTRA_SMALL_CARD -> MasonryXSCardActions(
            onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
            onClickAction = this["onClick"].toMasonryActionDescriptor()
        )

        MasonryNodeType.SMALL_CARD ->
            MasonrySmallCardActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
                onDismissAction = this["onDismiss"].toMasonryActionDescriptor(),
                onClickAction = this["onClick"].toMasonryActionDescriptor()
            )

        // The button action for this type is read from the "onButtonClicked" key.
        MasonryNodeType.SECTION_HEADER ->
            MasonrySectionHeaderActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
                onButtonClickAction = this["onButtonClicked"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.SEGMENTED_CONTROL ->
            MasonrySegmentedControlActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
                onClickAction = this["onClick"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.DIVIDER ->
            MasonryDividerActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.VIDEO ->
            MasonryVideoActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
                onPlayAction = this["onPlay"].toMasonryActionDescriptor(),
                onPauseAction = this["onPause"].toMasonryActionDescriptor(),
                onEndAction = this["onEnd"].toMasonryActionDescriptor(),
            )

        // The dismiss-button slot is filled from the "onDismiss" key.
        MasonryNodeType.COMPOSABLE_CARD -> MasonryComposableCardActions(
            onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
            onCardClickAction = this["onCardClick"].toMasonryActionDescriptor(),
            onFirstButtonClickAction = this["onFirstButtonClick"].toMasonryActionDescriptor(),
            onSecondButtonClickAction = this["onSecondButtonClick"].toMasonryActionDescriptor(),
            onDismissButtonClickAction = this["onDismiss"].toMasonryActionDescriptor()
        )

        MasonryNodeType.TABS ->
            MasonryTabsActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
                onClickAction = this["onClick"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.TEXT_ACTION ->
            MasonryTextActionActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
                onClickAction = this["onClick"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.BUTTON ->
            MasonryButtonActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
                onClickAction = this["onClick"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.SWITCH ->
            MasonrySwitchActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
                onToggleAction = this["onToggle"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.ACCORDION ->
            MasonryAccordionActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
                onToggleAction = this["onToggle"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.PROGRESS_RING ->
            MasonryProgressRingActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
                onClickAction = this["onClick"].toMasonryActionDescriptor()
            )

        MasonryNodeType.PROGRESS_BAR ->
            MasonryProgressBarActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
                onClickAction = this["onClick"].toMasonryActionDescriptor(),
                onDismissAction = this["onDismiss"].toMasonryActionDescriptor(),
                onTooltipClickAction = this["onTooltipClick"].toMasonryActionDescriptor()
            )

        MasonryNodeType.METRIC_CARD ->
            MasonryMetricCardActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
                onClickAction = this["onClick"].toMasonryActionDescriptor()
            )

        MasonryNodeType.STATUS_BANNER ->
            MasonryStatusBannerActions(
                onDismiss = this["onDismiss"].toMasonryActionDescriptor(),
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
                onHeaderClick = this["onHeaderClick"].toMasonryActionDescriptor(),
                onFooterClick = this["onFooterClick"].toMasonryActionDescriptor()
            )

        MasonryNodeType.NOTIFICATION_BANNER -> MasonryNotificationBannerActions(
            onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
            onDismissAction = this["onDismiss"].toMasonryActionDescriptor(),
            onClickAction = this["onClick"].toMasonryActionDescriptor()
        )

        MasonryNodeType.NOTIFICATION_CARD -> MasonryNotificationCardActions(
            onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
            onClickAction = this["onClick"].toMasonryActionDescriptor()
        )

        MasonryNodeType.SELECT_INPUT ->
            MasonrySelectInputActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
                onChangeAction = this["onChange"].toMasonryActionDescriptor()
            )

        MasonryNodeType.RADIO_GROUP ->
            MasonryRadioGroupActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
                onChangeAction = this["onChange"].toMasonryActionDescriptor()
            )

        // Unlike the other slots, an absent "onTooltipClick" leaves this action null instead of an
        // empty descriptor.
        MasonryNodeType.CHECKBOX_GROUP ->
            MasonryCheckboxGroupActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
                onChangeAction = this["onChange"].toMasonryActionDescriptor(),
                onTooltipClickAction = this["onTooltipClick"]?.toMasonryActionDescriptor(),
            )

        MasonryNodeType.TEXT_INPUT ->
            MasonryTextInputActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
                onClickAction = this["onClick"].toMasonryActionDescriptor()
            )

        MasonryNodeType.IMAGE ->
            MasonryImageActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.LARGE_CARD ->
            MasonryLargeCardActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
                onDismissAction = this["onDismiss"].toMasonryActionDescriptor(),
                onClickAction = this["onClick"].toMasonryActionDescriptor()
            )

        MasonryNodeType.GDS_PROGRESS_BAR ->
            MasonryGDSProgressBarActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.BASIC_TABLE ->
            MasonryBasicTableActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.BOX ->
            MasonryBoxActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
            )

        // The layout button action is read from the "onHeaderButtonClick" key.
        MasonryNodeType.HORIZONTAL_LAYOUT ->
            MasonryHorizontalLayoutActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
                onLayoutButtonClickAction = this["onHeaderButtonClick"].toMasonryActionDescriptor()
            )

        MasonryNodeType.CAROUSEL ->
            MasonryCarouselActions(
                onHeaderButtonClickAction = this["onHeaderButtonClick"].toMasonryActionDescriptor(),
                onBottomButtonClickAction = this["onBottomButtonClick"].toMasonryActionDescriptor(),
                onHtmlLinkClickAction = this["onHtmlLinkClick"].toMasonryActionDescriptor(),
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.CONTENT_BLOCK ->
            MasonryContentBlockActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
            )

        MasonryNodeType.FORM ->
            MasonryFormActions(
                onLoadAction = this["onLoad"].toMasonryActionDescriptor(),
            )


        // These types take the same custom mapping as the else branch, keeping every action key.
        MasonryNodeType.IMAGE_BANNER,
        MasonryNodeType.LOADER,
        MasonryNodeType.PRODUCT_CARD,
        MasonryNodeType.HIDDEN -> toCustomNodeActions()

        else -> toCustomNodeActions()
    }
}

private fun MasonryNodeAnalyticsProperties.toMasonryNodeAnalyticsEvent(): MasonryNodeAnalyticsEvent {
    return MasonryNodeAnalyticsEvent(
        eventName = eventName,
        parameters = parameters
    )
}

/**
 * A null map or null entries yield nothing rather than failing. distinctBy keeps the first action
 * per nodeId in the map's iteration order, so a later action for the same node with different
 * extraQueryParams is dropped. Example: "onClick" and "onLoad" both opening node "x" give one
 * prefetch node, using the first action's params.
 */
fun Map<String, MasonryNodeActionResponse>?.toMasonryPrefetchNodes(): List<MasonryPrefetchNode> =
    this
        ?.values
        ?.map { extractPrefetchNode(it?.type, it?.payload) }
        ?.filterNotNull()
        ?.distinctBy { it.nodeId }
        ?: emptyList()

private fun MasonryAnalyticsPropertiesResponse.toMasonryNodeAnalyticsEvent(): MasonryNodeAnalyticsEvent {
    return MasonryNodeAnalyticsEvent(
        eventName = eventName,
        parameters = parameters
    )
}

/**
 * An absent namespace becomes "default" and an absent payload an empty map. Nested callbacks are
 * mapped recursively, so the descriptor chain is as deep as the response nesting.
 */
fun MasonryNodeActionResponse?.toMasonryActionDescriptor(): MasonryActionDescriptor {
    this ?: return emptyNodeAction()
    return MasonryRESTNodeAction(
        type = type,
        nameSpace = nameSpace ?: "default",
        analyticsEvent = analyticsProperties.toMasonryNodeAnalyticsEvent(),
        payloadMap = payload ?: emptyMap(),
        onSuccess = this.onSuccess?.toMasonryActionDescriptor(),
        onFailure = this.onFailure?.toMasonryActionDescriptor(),
        onException = this.onException?.toMasonryActionDescriptor()
    )
}
