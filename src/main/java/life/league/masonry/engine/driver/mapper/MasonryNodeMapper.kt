/*
 * Turns server node responses into the engine's MasonryNode tree. A response first passes through
 * MasonryDataResponse.toMasonryNode: a node with a link is registered with the async tracker, and
 * four layout and flow response types go to their own component mappers. Every other response
 * becomes a MasonryDomainNode, and toMasonryNodeProperties picks a renderer-properties mapper by
 * its properties type. Container mappers call MasonryDataResponse.toMasonryNode again for their
 * children, so the tree is built depth-first. The same configKey, embedded flag, async tracker and
 * async handler are passed down to every level.
 */
package life.league.masonry.engine.driver.mapper

import life.league.masonry.contract.data.IndicatorData
import life.league.masonry.contract.data.MasonryCarouselData
import life.league.masonry.contract.data.MasonryCustomWidgetData
import life.league.masonry.contract.data.MasonryExtraSmallVisualWidgetData
import life.league.masonry.contract.data.MasonryImageFooterData
import life.league.masonry.contract.data.MasonryMeasurementData
import life.league.masonry.contract.data.MasonryMetricCardData
import life.league.masonry.contract.data.MasonryProductCardData
import life.league.masonry.contract.data.MasonryProgressRingData
import life.league.masonry.contract.data.MasonryTextCtaCardData
import life.league.masonry.contract.data.MasonryTextSmallVisualWidgetData
import life.league.masonry.contract.data.MasonryWidgetBadge
import life.league.masonry.contract.data.NotificationBannerData
import life.league.masonry.contract.data.NotificationCardData
import life.league.masonry.contract.data.RiskLabelData
import life.league.masonry.contract.data.TargetbarData
import life.league.masonry.contract.data.ThermobarData
import life.league.masonry.contract.data.TickmarkData
import life.league.masonry.data.api.adapter.toMasonryNodeType
import life.league.masonry.data.model.node.MasonryDataResponse
import life.league.masonry.data.model.node.toMasonryDomainNode
import life.league.masonry.data.model.node.component.flow.MasonryLinearFlowPropertiesResponse
import life.league.masonry.data.model.node.component.flowstep.MasonryLinearFlowStepPropertiesResponse
import life.league.masonry.data.model.node.component.gridlayout.MasonryGridLayoutPropertiesResponse
import life.league.masonry.data.model.node.component.verticallayout.MasonryVerticalLayoutPropertiesResponse
import life.league.masonry.domain.model.MasonryDomainNode
import life.league.masonry.domain.model.properties.IndicatorProperties
import life.league.masonry.domain.model.properties.MasonryAccordionProperties
import life.league.masonry.domain.model.properties.toNodeProperties
import life.league.masonry.domain.model.properties.MasonryBadge
import life.league.masonry.domain.model.properties.MasonryBasicTableProperties
import life.league.masonry.domain.model.properties.MasonryBoxProperties
import life.league.masonry.domain.model.properties.MasonryButtonProperties
import life.league.masonry.domain.model.properties.MasonryCTACardProperties
import life.league.masonry.domain.model.properties.MasonryCarouselProperties
import life.league.masonry.domain.model.properties.MasonryCheckboxGroupProperties
import life.league.masonry.domain.model.properties.MasonryComposableCardProperties
import life.league.masonry.domain.model.properties.MasonryCustomProperties
import life.league.masonry.domain.model.properties.MasonryDividerProperties
import life.league.masonry.domain.model.properties.MasonryDomainNodeProperties
import life.league.masonry.domain.model.properties.MasonryDomainProperties
import life.league.masonry.domain.model.properties.MasonryFormProperties
import life.league.masonry.domain.model.properties.MasonryGDSProgressBarProperties
import life.league.masonry.domain.model.properties.MasonryHeroBannerProperties
import life.league.masonry.domain.model.properties.MasonryHiddenNodeProperties
import life.league.masonry.domain.model.properties.MasonryHorizontalLayoutProperties
import life.league.masonry.domain.model.properties.MasonryImageFooterProperties
import life.league.masonry.domain.model.properties.MasonryLargeCardProperties
import life.league.masonry.domain.model.properties.MasonryMetricCardProperties
import life.league.masonry.domain.model.properties.MasonryMicroCardProperties
import life.league.masonry.domain.model.properties.MasonryNodeLoaderProperties
import life.league.masonry.domain.model.properties.MasonryNodeTabLeadingIcon
import life.league.masonry.domain.model.properties.MasonryNotificationBannerProperties
import life.league.masonry.domain.model.properties.MasonryNotificationCardProperties
import life.league.masonry.domain.model.properties.MasonryPageHeaderProperties
import life.league.masonry.domain.model.properties.MasonryProductCardProperties
import life.league.masonry.domain.model.properties.MasonryProgressBarProperties
import life.league.masonry.domain.model.properties.MasonryProgressRingProperties
import life.league.masonry.domain.model.properties.MasonryRadioGroupProperties
import life.league.masonry.domain.model.properties.MasonrySectionHeaderProperties
import life.league.masonry.domain.model.properties.MasonrySegmentedControlProperties
import life.league.masonry.domain.model.properties.MasonrySelectInputProperties
import life.league.masonry.domain.model.properties.MasonrySidebarLayoutProperties
import life.league.masonry.domain.model.properties.MasonrySmallCardProperties
import life.league.masonry.domain.model.properties.MasonryStatusBannerProperties
import life.league.masonry.domain.model.properties.MasonryStickyLayoutProperties
import life.league.masonry.domain.model.properties.MasonryTabsProperties
import life.league.masonry.domain.model.properties.MasonryTextActionProperties
import life.league.masonry.domain.model.properties.MasonryTextInputProperties
import life.league.masonry.domain.model.properties.MasonryVideoProperties
import life.league.masonry.domain.model.properties.MasonryXSCardProperties
import life.league.masonry.domain.model.properties.RiskLabelProperties
import life.league.masonry.domain.model.properties.TargetbarProperties
import life.league.masonry.domain.model.properties.ThermobarProperties
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.core.node.MasonryPrefetchNode
import life.league.masonry.engine.driver.MasonryAsyncNodeTracker
import life.league.masonry.engine.driver.MasonryRESTNode
import life.league.masonry.engine.driver.MasonryRESTNodeSection
import life.league.masonry.engine.driver.mapper.component.toMasonryNode
import life.league.masonry.engine.node.basictable.toNodeProperties
import life.league.masonry.engine.node.box.toNodeProperties
import life.league.masonry.engine.node.composablecard.toNodeProperties
import life.league.masonry.engine.node.gdsprogressbar.MasonryGDSProgressBarRendererProperties
import life.league.masonry.engine.node.horizontallayout.MasonryHorizontalLayoutRendererProperties
import life.league.masonry.engine.node.pageheader.toNodeProperties
import life.league.masonry.engine.node.properties.MasonryCTACardRendererProperties
import life.league.masonry.engine.node.properties.MasonryCarouselRendererProperties
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.properties.MasonryHiddenNodeRendererProperties
import life.league.masonry.engine.node.properties.MasonryImageFooterRendererProperties
import life.league.masonry.engine.node.properties.MasonryMetricCardRendererProperties
import life.league.masonry.engine.node.properties.MasonryMicroCardRendererProperties
import life.league.masonry.engine.node.properties.MasonryNodeLoaderRendererProperties
import life.league.masonry.engine.node.properties.MasonryNotificationBannerRendererProperties
import life.league.masonry.engine.node.properties.MasonryNotificationCardRendererProperties
import life.league.masonry.engine.node.properties.MasonryProductCardRendererProperties
import life.league.masonry.engine.node.properties.MasonryProgressRingRendererProperties
import life.league.masonry.engine.node.properties.MasonrySmallCardRendererProperties
import life.league.masonry.engine.node.properties.MasonryStickyLayoutRendererProperties
import life.league.masonry.engine.node.properties.MasonryTabLeadingIcon
import life.league.masonry.engine.node.properties.MasonryTabListItem
import life.league.masonry.engine.node.properties.MasonryTabsRendererProperties
import life.league.masonry.engine.node.properties.MasonryTextActionRendererProperties
import life.league.masonry.engine.node.properties.MasonryXSCardRendererProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.network.parameters.MasonryRemoteParameters

import life.league.masonry.engine.core.node.async.AsyncHandler

import life.league.masonry.engine.core.node.async.MasonryNodeAsync

/**
 * Builds a new anonymous properties object with no members on each call. It is used when a generic
 * properties holder carries nothing, so the node still gets a non-null properties value.
 */
private fun emptyProperties(): MasonryNodeProperties = object : MasonryNodeProperties {}

/**
 * Entry point for one response node and, through the container mappers, for its whole subtree.
 * isRoot defaults to false, so only a caller that passes it explicitly marks the top node.
 * Children mapped by containers never set it.
 */
fun MasonryDataResponse.toMasonryNode(
    configKey: String,
    asyncTracker: MasonryAsyncNodeTracker,
    embedded: Boolean,
    isRoot: Boolean = false,
    asyncHandler: AsyncHandler,
    parentNodeInfo: MasonryParentNodeInfo? = null,
): MasonryNode {
    // Bundles the shared mapping settings for the component mappers below. Those mappers get only
    // this bundle and the response, so parentNodeInfo and prefetch nodes are not passed on to
    // them.
    val mapperParams = MasonryNodeMapperParams(configKey, embedded, isRoot, asyncHandler, asyncTracker)

    val link = nodeMeta?.getNodeProperties?.link
    // Registration happens before any branch returns, so a linked node's id is recorded whichever
    // mapper builds it. Only this response-level function adds ids to the tracker. Mapping a
    // MasonryDomainNode directly does not.
    link?.let { asyncTracker.addAsyncNode(id) }

    // This is a when statement, not an expression, so a properties type that matches none of the
    // four branches falls through to the domain-node path below.
    when (val properties = node.properties) {
        is MasonryVerticalLayoutPropertiesResponse -> {
            // A vertical layout response is built by its component mapper from the whole response
            // and the bundled settings.
            return properties.toMasonryNode(this, mapperParams)
        }

        is MasonryLinearFlowPropertiesResponse -> {
            return properties.toMasonryNode(this, mapperParams)
        }

        is MasonryLinearFlowStepPropertiesResponse -> {
            return properties.toMasonryNode(this, mapperParams)
        }

        is MasonryGridLayoutPropertiesResponse -> {
            return properties.toMasonryNode(this, mapperParams)
        }
    }

    // The generic path: the response is first turned into a domain node, and prefetch nodes are
    // taken from the response's node action before the domain model is built.
    return toMasonryDomainNode().toMasonryNode(
        configKey = configKey,
        embedded = embedded,
        isRoot = isRoot,
        asyncTracker = asyncTracker,
        asyncHandler = asyncHandler,
        parentNodeInfo = parentNodeInfo,
        prefetchNodes = node.nodeAction.toMasonryPrefetchNodes()
    )
}

/**
 * Builds the engine node from a domain node. It maps properties first; for container types this
 * recursively maps every child before the node itself is built. Then it works out the hidden flag,
 * the actions and the optional async loader.
 */
fun MasonryDomainNode.toMasonryNode(
    configKey: String,
    embedded: Boolean,
    isRoot: Boolean = false,
    asyncTracker: MasonryAsyncNodeTracker,
    asyncHandler: AsyncHandler,
    parentNodeInfo: MasonryParentNodeInfo? = null,
    prefetchNodes: List<MasonryPrefetchNode> = emptyList(),
): MasonryNode {
    // This call picks the per-type mapper and passes parentNodeInfo through unchanged. Whether
    // that info reaches the renderer properties depends on the branch taken.
    val properties = toMasonryNodeProperties(
        properties = nodeProperties,
        node = this,
        configKey = configKey,
        embedded = embedded,
        asyncTracker = asyncTracker,
        asyncHandler = asyncHandler,
        parentNodeInfo = parentNodeInfo,
    )
    // A missing nodeStates block counts as visible: null falls back to false.
    val isHidden = nodeStates?.isHidden ?: false
    // Actions are mapped with the node's type converted to the engine node type, so the action
    // mapping can depend on which kind of node owns it.
    val actions = nodeActions.toMasonryNodeActions(type.toMasonryNodeType())

    // Nodes with a link load their content through the async handler
    val link = meta?.getNodeProperties?.link
    // The loader is created only when the node has a link, and it captures that link when the node
    // is mapped. The handler is called with the link and then the node id. The incoming map is
    // copied into a new HashMap before it is wrapped, so later changes to the caller's map do not
    // reach the request. Parameters with a null value are left out.
    val asyncLoader: MasonryNodeAsync? = if (link != null) {
        { parameters ->
            asyncHandler(this, link, this@toMasonryNode.id, MasonryRemoteParameters(HashMap(parameters.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())))
        }
    } else {
        // With no link, the node gets no loader, and nothing asynchronous is attached to it.
        null
    }

    // Arguments up to isHidden are positional, so their order must match the MasonryRESTNode
    // constructor. Reordering them could swap same-typed values without a compile error.
    return MasonryRESTNode(
        id,
        type,
        configKey,
        locatorId,
        properties,
        actions,
        prefetchNodes,
        nodeThemeConfiguration,
        asyncLoader,
        namespace,
        isHidden,
        isRoot = isRoot,
    )
}

/**
 * Maps domain properties to renderer properties. The when is an expression with no else branch, so
 * every subtype of MasonryDomainNodeProperties must be matched for this to compile; a new subtype
 * needs a branch here. Container types get the node and the shared settings so they can map
 * children. Leaf types get at most parentNodeInfo, and some get nothing.
 */
private fun toMasonryNodeProperties(
    properties: MasonryDomainNodeProperties,
    node: MasonryDomainNode,
    configKey: String,
    embedded: Boolean,
    asyncTracker: MasonryAsyncNodeTracker,
    asyncHandler: AsyncHandler,
    parentNodeInfo: MasonryParentNodeInfo?,
): MasonryNodeProperties = when (properties) {
    is MasonryHorizontalLayoutProperties -> {
        // The horizontal layout gets the incoming parentNodeInfo and passes it to each of its
        // children.
        properties.toNodeProperties(
            node = node,
            configKey = configKey,
            embedded = embedded,
            asyncTracker = asyncTracker,
            asyncHandler = asyncHandler,
            parentNodeInfo = parentNodeInfo,
        )
    }

    is MasonryStickyLayoutProperties -> {
        // Spacing is read from the properties and passed as a separate argument, even though the
        // receiver already holds it.
        properties.toNodeProperties(
            node = node,
            embedded = embedded,
            spacing = properties.spacing,
            configKey = configKey,
            asyncTracker = asyncTracker,
            asyncHandler = asyncHandler,
        )
    }

    is MasonryTabsProperties -> {
        // Tabs receive parentNodeInfo and pass it on to their child nodes, not into the tab list.
        properties.toNodeProperties(
            node = node,
            configKey = configKey,
            embedded = embedded,
            asyncTracker = asyncTracker,
            asyncHandler = asyncHandler,
            parentNodeInfo = parentNodeInfo,
        )
    }

    is MasonrySidebarLayoutProperties -> {
        // Sidebar layout gets the full set of child-mapping settings, including parentNodeInfo.
        properties.toNodeProperties(
            node = node,
            embedded = embedded,
            asyncTracker = asyncTracker,
            configKey = configKey,
            asyncHandler = asyncHandler,
            parentNodeInfo = parentNodeInfo,
        )
    }

    is MasonryTextActionProperties -> {
        // Text action ignores parentNodeInfo; it maps from its own fields only.
        properties.toNodeProperties()
    }

    is MasonryHiddenNodeProperties -> {
        // A hidden node has no data to copy.
        properties.toNodeProperties()
    }

    is MasonryXSCardProperties -> {
        // Extra-small card keeps its parent info so the renderer knows its position inside a
        // container.
        properties.toNodeProperties(parentNodeInfo)
    }

    is MasonrySmallCardProperties -> {
        properties.toNodeProperties(parentNodeInfo)
    }

    is MasonryMicroCardProperties -> {
        properties.toNodeProperties()
    }

    is MasonrySectionHeaderProperties -> {
        properties.toNodeProperties(parentNodeInfo)
    }

    is MasonryProgressRingProperties -> {
        properties.toNodeProperties(parentNodeInfo)
    }

    is MasonryProgressBarProperties -> {
        properties.toNodeProperties(parentNodeInfo)
    }

    is MasonryNotificationCardProperties -> {
        properties.toNodeProperties(parentNodeInfo)
    }

    is MasonryNotificationBannerProperties -> {
        properties.toNodeProperties(parentNodeInfo)
    }

    is MasonryNodeLoaderProperties -> {
        properties.toNodeProperties()
    }

    is MasonryLargeCardProperties -> {
        properties.toNodeProperties(parentNodeInfo)
    }

    is MasonryImageFooterProperties -> {
        properties.toNodeProperties(parentNodeInfo)
    }

    is MasonryHeroBannerProperties -> {
        properties.toNodeProperties(parentNodeInfo)
    }

    is MasonryCustomProperties -> {
        // Custom widgets get the node so that their named sections can be mapped into child nodes.
        // parentNodeInfo is not passed here; each child gets new parent info built from this node.
        properties.toNodeProperties(node, configKey, embedded, asyncTracker, asyncHandler)
    }

    is MasonryCTACardProperties -> {
        properties.toNodeProperties(parentNodeInfo)
    }

    is MasonryCarouselProperties -> {
        // Arguments are passed positionally, and the order differs from the custom branch
        // (asyncTracker comes before configKey). They must match the carousel mapper's parameter
        // order.
        properties.toNodeProperties(node, asyncTracker, configKey, embedded, asyncHandler)
    }

    is MasonryProductCardProperties -> {
        properties.toNodeProperties(parentNodeInfo)
    }

    is MasonryMetricCardProperties -> {
        properties.toNodeProperties(parentNodeInfo)
    }

    is MasonryTextInputProperties -> {
        properties.toNodeProperties()
    }

    is MasonryButtonProperties -> {
        properties.toNodeProperties()
    }

    is MasonryVideoProperties -> {
        properties.toNodeProperties()
    }

    is MasonryRadioGroupProperties -> {
        properties.toNodeProperties()
    }

    is MasonrySelectInputProperties -> {
        properties.toNodeProperties()
    }

    is MasonryCheckboxGroupProperties -> {
        properties.toNodeProperties()
    }

    is MasonryAccordionProperties -> {
        // Accordion takes embedded before configKey, unlike the custom and composable-card
        // branches. The order follows that mapper's signature.
        properties.toNodeProperties(node, embedded, configKey, asyncTracker, asyncHandler)
    }

    is MasonryStatusBannerProperties -> {
        // Status banner is the only branch here that takes both the child-mapping settings and
        // parentNodeInfo positionally.
        properties.toNodeProperties(node, configKey, embedded, asyncTracker, asyncHandler, parentNodeInfo)
    }

    is MasonrySegmentedControlProperties -> {
        properties.toNodeProperties(node, embedded, configKey, asyncTracker, asyncHandler)
    }

    is MasonryDividerProperties -> {
        properties.toNodeProperties()
    }

    is MasonryFormProperties -> {
        properties.toNodeProperties(
            node = node,
            configKey = configKey,
            asyncTracker = asyncTracker,
            embedded = embedded,
            asyncHandler = asyncHandler,
        )
    }

    is MasonryComposableCardProperties -> {
        // Composable cards map the nested response object, not the domain properties. The mapper
        // comes from the composablecard package import.
        properties.composableCardResponse
            .toNodeProperties(node, configKey, embedded, asyncTracker, asyncHandler)
    }

    is MasonryBasicTableProperties -> {
        // Basic table maps its nested response with no node or settings, so it builds no child
        // nodes here.
        properties.basicTablePropertiesResponse.toNodeProperties()
    }

    is MasonryGDSProgressBarProperties -> {
        properties.toNodeProperties()
    }

    is MasonryPageHeaderProperties -> {
        // Page header maps its nested response and gets the child-mapping settings, but no
        // parentNodeInfo.
        properties.pageHeaderResponse.toNodeProperties(node, configKey, embedded,
            asyncTracker, asyncHandler)
    }

    is MasonryBoxProperties -> {
        // Box maps its nested response with the shared settings, so it can build child nodes.
        properties.boxResponse
            .toNodeProperties(node, configKey, embedded, asyncTracker, asyncHandler)
    }

    is MasonryDomainProperties -> {
        // A generic holder that already carries engine properties is used as is. A null holder
        // becomes an empty properties object, not a failure.
        properties.properties ?: emptyProperties()
    }
}

/**
 * Copies type, value and content description into the engine tab-icon model field for field.
 */
private fun MasonryNodeTabLeadingIcon.toMasonryTabLeadingIcon(): MasonryTabLeadingIcon {
    val response = this
    return MasonryTabLeadingIcon(
        type = response.type,
        value = response.value,
        iconContentDescription = response.iconContentDescription,
    )
}

/**
 * Copies a domain badge into the widget badge model; the source field backgroundColor goes to
 * backgroundColour.
 */
private fun MasonryBadge.toMasonryWidgetBadge(): MasonryWidgetBadge {
    return MasonryWidgetBadge(
        text = text,
        iconUrl = iconUrl,
        iconContentDescription = iconContentDescription,
        backgroundColour = backgroundColor,
        applyIconTint = applyIconTint,
    )
}

/**
 * Builds carousel data and child nodes. Children from all sections are flattened in section order
 * and numbered in one run. For example, sections with 2 and 3 items give the children indices 0 to
 * 4, each with this carousel's id as parentId.
 */
private fun MasonryCarouselProperties.toNodeProperties(
    node: MasonryDomainNode,
    asyncTracker: MasonryAsyncNodeTracker,
    configKey: String,
    embedded: Boolean,
    asyncHandler: AsyncHandler,
): MasonryCarouselRendererProperties {
    // Only display fields are copied; the child items are built separately below.
    val properties = MasonryCarouselData(
        header = header,
        headerButtonText = headerButtonText,
        body = body,
        buttonText = buttonText,
        showDotsIndicator = showDotsIndicator,
        maxItemWidth = maxItemWidth,
    )

    // Section names are ignored here: every section's items count as carousel items.
    val nodes = node.sections
        .flatMap { it.items }
        .mapIndexed { index, dataResponse ->
            dataResponse.toMasonryNode(
                configKey = configKey,
                asyncTracker = asyncTracker,
                embedded = embedded,
                asyncHandler = asyncHandler,
                parentNodeInfo = MasonryParentNodeInfo(
                    indexInParent = index,
                    parentId = node.id,
                ),
            )
        }

    // The third argument is a new, empty list, passed positionally.
    return MasonryCarouselRendererProperties(
        data = properties,
        items = nodes,
        arrayListOf(),
    )
}

/**
 * The card data carries no badges, whatever the source properties contain.
 */
private fun MasonryCTACardProperties.toNodeProperties(parentNodeInfo: MasonryParentNodeInfo? = null) =
    MasonryCTACardRendererProperties(
        data = MasonryTextCtaCardData(
            title = title,
            description = description,
            buttonText = buttonText,
            iconUrl = iconUrl,
            backgroundColor = backgroundColor,
            eyebrow = eyebrow,
            buttonIndicator = buttonIndicator,
        ),
        parentInfo = parentNodeInfo,
    )

/**
 * Copies an indicator's value and style into contract data.
 */
private fun IndicatorProperties.toIndicatorProperties() =
    IndicatorData(
        value = value,
        style = style,
    )

/**
 * Copies a risk label's text and style into contract data.
 */
private fun RiskLabelProperties.toRiskLabelProperties() =
    RiskLabelData(
        label = label,
        style = style,
    )

/**
 * Maps a thermobar. Tickmarks keep their order, and min and max are copied without checking that
 * the indicator or tickmarks lie between them.
 */
private fun ThermobarProperties.toThermobarProperties() =
    ThermobarData(
        tickmarks = tickmarks.map {
            // Each tickmark becomes a contract tickmark with the same value and label.
            TickmarkData(
                value = it.value,
                label = it.label,
            )
        },
        indicator = indicator.toIndicatorProperties(),
        accessibilityLabel = accessibilityLabel,
        min = min,
        max = max,
    )

/**
 * Copies the target bar's texts, value and total without checking value against totalValue.
 */
private fun TargetbarProperties.toTargetBarProperties() =
    TargetbarData(
        leadingText = leadingText,
        trailingText = trailingText,
        value = value,
        totalValue = totalValue,
    )

/**
 * Maps a custom widget. Unlike the carousel, it keeps each section separate, with its name, and
 * indices restart per section. For example, sections with 2 and 3 items give indices 0, 1 and then
 * 0, 1, 2, all with this node's id as parentId.
 */
private fun MasonryCustomProperties.toNodeProperties(
    node: MasonryDomainNode,
    configKey: String,
    embedded: Boolean,
    asyncTracker: MasonryAsyncNodeTracker,
    asyncHandler: AsyncHandler,
): MasonryCustomRendererProperties {
    // The raw attributes go to the widget data unchanged, and embedded is stored on the properties
    // as well as passed to each child.
    return MasonryCustomRendererProperties(
        widgetData = MasonryCustomWidgetData(attributes = attributes),
        embedded = embedded,
        sections = node.sections.map { section ->
            MasonryRESTNodeSection(
                name = section.name,
                items = section.items.mapIndexed { index, dataResponse ->
                    dataResponse.toMasonryNode(
                        configKey = configKey,
                        asyncTracker = asyncTracker,
                        embedded = embedded,
                        asyncHandler = asyncHandler,
                        parentNodeInfo = MasonryParentNodeInfo(
                            indexInParent = index,
                            parentId = node.id,
                        ),
                    )
                }
            )
        },
    )
}

/**
 * Maps an image footer; imageAlignment is stored under imageAlign.
 */
private fun MasonryImageFooterProperties.toNodeProperties(parentNodeInfo: MasonryParentNodeInfo? = null) =
    MasonryImageFooterRendererProperties(
        data = MasonryImageFooterData(
            imageUrl = imageUrl,
            contentDescription = contentDescription,
            imageHeight = imageHeight,
            imageAlign = imageAlignment,
        ),
        parentInfo = parentNodeInfo,
    )

/**
 * Only the loader type is carried over.
 */
private fun MasonryNodeLoaderProperties.toNodeProperties() =
    MasonryNodeLoaderRendererProperties(loaderType = loaderType)

/**
 * Maps a notification banner's texts, image and dismiss-icon description, keeping parent info.
 */
private fun MasonryNotificationBannerProperties.toNodeProperties(parentNodeInfo: MasonryParentNodeInfo? = null) =
    MasonryNotificationBannerRendererProperties(
        data = NotificationBannerData(
            title = title,
            description = description,
            imageUrl = imageUrl,
            dismissIconDescription = dismissIconDescription,
        ),
        parentInfo = parentNodeInfo,
    )

/**
 * Maps a notification card's four text fields, keeping parent info.
 */
private fun MasonryNotificationCardProperties.toNodeProperties(parentNodeInfo: MasonryParentNodeInfo? = null) =
    MasonryNotificationCardRendererProperties(
        data = NotificationCardData(
            highlightedText = highlightedText,
            heading = heading,
            subheading = subheading,
            info = info
        ),
        parentInfo = parentNodeInfo,
    )

/**
 * Maps a progress ring. progress is copied as given, with no clamping here.
 */
private fun MasonryProgressRingProperties.toNodeProperties(parentNodeInfo: MasonryParentNodeInfo? = null) =
    MasonryProgressRingRendererProperties(
        data = MasonryProgressRingData(
            eyebrow = eyebrow,
            heading = heading,
            progress = progress,
            currentLabel = currentLabel,
            suffixLabel = suffixLabel,
            imageUrl = imageUrl,
            imageContentDescription = imageContentDescription,
            footerText = footerText,
            emphasizeCurrentValue = emphasizeCurrentValue,
        ),
        parentInfo = parentNodeInfo,
    )

/**
 * Maps a small card; imageAlignment becomes iconAlignment, and every badge is converted in order.
 */
private fun MasonrySmallCardProperties.toNodeProperties(parentNodeInfo: MasonryParentNodeInfo? = null) =
    MasonrySmallCardRendererProperties(
        data = MasonryTextSmallVisualWidgetData(
            title = title,
            overline = overline,
            description = description,
            imageUrl = imageUrl,
            imageContentDescription = imageContentDescription,
            badgesBackgroundColourHexCode = badgesBackgroundColourHexCode,
            iconAlignment = imageAlignment,
            badges = badges.map {
                // Each badge goes through the shared badge mapper, so small cards and product
                // cards build badges the same way.
                it.toMasonryWidgetBadge()
            },
        ),
        parentInfo = parentNodeInfo,
    )

/**
 * Micro card properties are flat: there is no data wrapper and no parent info.
 */
private fun MasonryMicroCardProperties.toNodeProperties() =
    MasonryMicroCardRendererProperties(
        title = title,
        description = description,
        imageUrl = imageUrl,
        imageContentDescription = imageContentDescription,
        trailingIndicator = trailingIndicator,
    )

/**
 * Maps an extra-small card; imageAlignment becomes iconAlignment.
 */
private fun MasonryXSCardProperties.toNodeProperties(parentNodeInfo: MasonryParentNodeInfo? = null) =
    MasonryXSCardRendererProperties(
        data = MasonryExtraSmallVisualWidgetData(
            title = title,
            description = description,
            imageUrl = imageUrl,
            imageContentDescription = imageContentDescription,
            iconAlignment = imageAlignment,
            backgroundColorHex = backgroundColorHex,
            cardClickIndicator = cardClickIndicator,
        ),
        parentInfo = parentNodeInfo,
    )

/**
 * Maps a product card. Price and compare price are copied unchanged, and badges are converted in
 * order.
 */
private fun MasonryProductCardProperties.toNodeProperties(parentNodeInfo: MasonryParentNodeInfo? = null) =
    MasonryProductCardRendererProperties(
        data = MasonryProductCardData(
            title = title,
            vendor = vendor,
            currency = currency,
            price = price,
            comparePrice = comparePrice,
            imageUrl = imageUrl,
            imageContentDescription = imageContentDescription,
            badges = badges.map { it.toMasonryWidgetBadge() },
        ),
        parentInfo = parentNodeInfo,
    )

/**
 * Returns the shared hidden-node properties instance; nothing is read from the receiver.
 */
private fun MasonryHiddenNodeProperties.toNodeProperties() =
    MasonryHiddenNodeRendererProperties

/**
 * Sorts sections into three slots by exact name: "items" go to main, "headerItems" to header and
 * "footerItems" to footer. Sections with any other name are dropped. Sections with the same name
 * are joined in order. Children get no parentNodeInfo.
 */
private fun MasonryStickyLayoutProperties.toNodeProperties(
    node: MasonryDomainNode,
    embedded: Boolean,
    spacing: String?,
    configKey: String,
    asyncTracker: MasonryAsyncNodeTracker,
    asyncHandler: AsyncHandler,
): MasonryStickyLayoutRendererProperties {
    // Each slot filters the whole section list again, so a section is only ever picked up by the
    // slot whose name it matches.
    return MasonryStickyLayoutRendererProperties(
        main = node.sections
            .filter { it.name == "items" }
            .flatMap { it.items }
            .map { dataResponse ->
                dataResponse.toMasonryNode(
                    configKey = configKey,
                    asyncTracker = asyncTracker,
                    embedded = embedded,
                    asyncHandler = asyncHandler,
                )
            },
        header = node.sections
            .filter { it.name == "headerItems" }
            .flatMap { it.items }
            .map { dataResponse ->
                dataResponse.toMasonryNode(
                    configKey = configKey,
                    asyncTracker = asyncTracker,
                    embedded = embedded,
                    asyncHandler = asyncHandler,
                )
            },
        footer = node.sections
            .filter { it.name == "footerItems" }
            .flatMap { it.items }
            .map { dataResponse ->
                dataResponse.toMasonryNode(
                    configKey = configKey,
                    asyncTracker = asyncTracker,
                    embedded = embedded,
                    asyncHandler = asyncHandler,
                )
            },
        spacing = spacing,
        embedded = embedded,
    )
}

/**
 * Maps a horizontal layout. Items from all sections are flattened in order. Each child receives
 * this layout's own incoming parentNodeInfo, not parent info that points at this layout.
 */
private fun MasonryHorizontalLayoutProperties.toNodeProperties(
    node: MasonryDomainNode,
    configKey: String,
    embedded: Boolean,
    asyncTracker: MasonryAsyncNodeTracker,
    asyncHandler: AsyncHandler,
    parentNodeInfo: MasonryParentNodeInfo? = null,
) =
    MasonryHorizontalLayoutRendererProperties(
        heading = heading,
        body = body,
        headerButtonLabel = headerButtonLabel,
        items = node.sections.flatMap { it.items }.map {
            // With a null parentNodeInfo, as the default gives, the children are mapped with null
            // parent info too.
            it.toMasonryNode(
                configKey = configKey,
                asyncTracker = asyncTracker,
                embedded = embedded,
                asyncHandler = asyncHandler,
                parentNodeInfo = parentNodeInfo,
            )
        },
        spacing = spacing,
        isSemanticList = isSemanticList,
    )

/**
 * Maps a metric card. Optional parts (measurements, risk label, thermobar, target bar) stay null
 * when they are missing, and are otherwise converted.
 */
private fun MasonryMetricCardProperties.toNodeProperties(parentNodeInfo: MasonryParentNodeInfo? = null) =
    MasonryMetricCardRendererProperties(
        data = MasonryMetricCardData(
            heading = heading,
            measurements = measurements?.map {
                // Each measurement keeps its value and unit, and their order is kept.
                MasonryMeasurementData(value = it.value, unit = it.unit)
            },
            body = body,
            timestamp = timestamp,
            imageUrl = imageUrl,
            imageContentDescription = imageContentDescription,
            backgroundColorHex = backgroundColorHex,
            riskLabel = riskLabel?.toRiskLabelProperties(),
            thermobar = thermobar?.toThermobarProperties(),
            targetBar = targetBar?.toTargetBarProperties(),
        ),
        parentInfo = parentNodeInfo,
    )

/**
 * Maps tabs. The tab list comes from the properties, but the content items come only from the
 * first section. Later sections are ignored, and a node with no sections gets an empty item list.
 */
private fun MasonryTabsProperties.toNodeProperties(
    node: MasonryDomainNode,
    configKey: String,
    embedded: Boolean,
    asyncTracker: MasonryAsyncNodeTracker,
    asyncHandler: AsyncHandler,
    parentNodeInfo: MasonryParentNodeInfo? = null,
) =
    MasonryTabsRendererProperties(
        tabList = tabList.map {
            // Each tab keeps its title and id; a missing leading icon stays null.
            MasonryTabListItem(
                title = it.title,
                id = it.id,
                leadingIcon = it.leadingIcon?.toMasonryTabLeadingIcon(),
            )
        },
        defaultSelectedTabId = defaultSelectedTabId,
        tabListName = tabListName,
        tabDistribution = tabDistribution,
        items = node.sections.firstOrNull()?.items?.map {
            // Children receive the tabs node's incoming parentNodeInfo unchanged.
            it.toMasonryNode(
                configKey = configKey,
                asyncTracker = asyncTracker,
                embedded = embedded,
                asyncHandler = asyncHandler,
                parentNodeInfo = parentNodeInfo,
            )
        } ?: emptyList(),
    )

/**
 * Maps a text action. A fixed false is passed positionally between variant and alignment, so that
 * slot never takes a value from the properties.
 */
private fun MasonryTextActionProperties.toNodeProperties() =
    MasonryTextActionRendererProperties(
        text = text,
        icon = icon,
        indicator = indicator,
        size = size,
        variant = variant,
        false,
        alignment = alignment,
    )

/**
 * Copies every progress-bar field as is; min, max and fill values are not checked against each
 * other here.
 */
private fun MasonryGDSProgressBarProperties.toNodeProperties() =
    MasonryGDSProgressBarRendererProperties(
        primaryLabel = primaryLabel,
        a11yLabel = a11yLabel,
        primaryLabelPosition = primaryLabelPosition,
        height = height,
        fillColor = fillColor,
        leadingLabel = leadingLabel,
        trailingLabel = trailingLabel,
        valueIndicatorPosition = valueIndicatorPosition,
        stopIndicator = stopIndicator,
        fillProgressValue = fillProgressValue,
        minProgressValue = minProgressValue,
        maxProgressValue = maxProgressValue,
        widthProperties = widthProperties,
    )
