/*
 * Turns one DisplayMasonryWidget into the renderer properties the engine draws, picking the
 * properties class by the widget's concrete subtype. Leaf widgets just wrap their data together
 * with the parent info passed in. Stack and carousel widgets recurse: every child item gets its
 * own mapper and a MasonryWebSocketNode with a fresh random id. Each child also gets a
 * MasonryParentNodeInfo holding its position, the sibling count, the container id, the shared
 * analytics names and the container data. The same analytics object and configKey are handed
 * unchanged to every nested mapper and node, so a whole widget tree shares them, and type()
 * supplies the node type string that goes with the properties.
 */
package life.league.masonry.engine.driver.legacy

import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.node.properties.MasonryCTACardRendererProperties
import life.league.masonry.engine.node.properties.MasonryCarouselRendererProperties
import life.league.masonry.engine.node.properties.MasonryCustomRendererProperties
import life.league.masonry.engine.node.properties.MasonryHeroBannerRendererProperties
import life.league.masonry.engine.node.properties.MasonryImageFooterRendererProperties
import life.league.masonry.engine.node.properties.MasonryLargeCardRendererProperties
import life.league.masonry.engine.node.properties.MasonryNotificationBannerRendererProperties
import life.league.masonry.engine.node.properties.MasonryNotificationCardRendererProperties
import life.league.masonry.engine.node.properties.MasonryProgressBarRendererProperties
import life.league.masonry.engine.node.properties.MasonryProgressRingRendererProperties
import life.league.masonry.engine.node.properties.MasonrySmallCardRendererProperties
import life.league.masonry.engine.node.properties.MasonryStackRendererProperties
import life.league.masonry.engine.node.properties.MasonryTwoUpCardRendererProperties
import life.league.masonry.engine.node.properties.MasonryXSCardRendererProperties
import life.league.masonry.engine.node.properties.legacy.MasonrySectionHeaderRendererProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.usecases.ContainerItemAnalyticsData
import life.league.masonry.legacy.usecases.ContainerItemsAnalyticsNamesUseCase

/**
 * Each instance maps exactly one widget; nested items are mapped by new instances that the
 * container helpers create, not by reusing this one.
 */
internal class MasonryWebSocketMapper(
    private val widget: DisplayMasonryWidget,
    private val analytics: MasonryScreenAnalytics,
    private val configKey: String
) {

    /**
     * parentInfo stays null for top-level widgets. nodeId matters only for stacks and carousels,
     * where it becomes the parentId in each child's parent info. Children are themselves mapped
     * with nodeId left at null, so a container nested inside another container passes a null
     * parentId to its own children.
     */
    fun properties(
        parentInfo: MasonryParentNodeInfo? = null,
        nodeId: String? = null
    ): MasonryNodeProperties {
        // Subtypes not listed here fall through to else and get an empty anonymous
        // MasonryNodeProperties, so an unrecognised widget maps to a node with no properties
        // instead of throwing.
        return when (widget) {
            is DisplayMasonryWidget.ExtraSmallVisualWidget -> MasonryXSCardRendererProperties(
                data = widget.data,
                parentInfo = parentInfo
            )

            is DisplayMasonryWidget.TextCtaCardWidget -> MasonryCTACardRendererProperties(
                data = widget.data,
                parentInfo = parentInfo
            )

            is DisplayMasonryWidget.HeroBannerWidget -> MasonryHeroBannerRendererProperties(
                data = widget.data,
                parentInfo = parentInfo
            )

            is DisplayMasonryWidget.ProgressBarWidget -> MasonryProgressBarRendererProperties(
                data = widget.data,
                parentInfo = parentInfo
            )

            is DisplayMasonryWidget.ProgressRingWidget -> MasonryProgressRingRendererProperties(
                data = widget.data,
                parentInfo = parentInfo
            )

            is DisplayMasonryWidget.TextSmallVisualWidget -> MasonrySmallCardRendererProperties(
                data = widget.data,
                parentInfo = parentInfo
            )

            is DisplayMasonryWidget.TextLargeVisualWidget -> MasonryLargeCardRendererProperties(
                data = widget.data,
                parentInfo = parentInfo
            )

            is DisplayMasonryWidget.NotificationBannerWidget -> MasonryNotificationBannerRendererProperties(
                data = widget.data,
                parentInfo = parentInfo
            )

            is DisplayMasonryWidget.NotificationCardWidget -> MasonryNotificationCardRendererProperties(
                data = widget.data,
                parentInfo = parentInfo
            )

            is DisplayMasonryWidget.SectionHeaderWidget -> MasonrySectionHeaderRendererProperties(
                data = widget.data,
                parentInfo = parentInfo
            )

            is DisplayMasonryWidget.TwoUpCardWidget -> MasonryTwoUpCardRendererProperties(
                data = widget.data,
                parentInfo = parentInfo
            )

            is DisplayMasonryWidget.ImageFooter -> MasonryImageFooterRendererProperties(
                data = widget.data,
                parentInfo = parentInfo
            )

            is DisplayMasonryWidget.StackWidget -> {
                // The stack's own node id is forwarded so each child can record which container it
                // belongs to.
                createStackRendererProperties(widget, nodeId, parentInfo)
            }

            is DisplayMasonryWidget.GenericCarouselWidget -> {
                createCarouselRendererProperties(
                    widget = widget,
                    parentId = nodeId,
                    carouselParentInfo = parentInfo
                )
            }

            is DisplayMasonryWidget.CustomWidget -> {
                // Unlike the other branches, the custom properties receive parentInfo by
                // assignment after construction, so apply sets it on the new instance before it is
                // returned.
                MasonryCustomRendererProperties(widgetData = widget.data).apply {
                    this.parentInfo = parentInfo
                }
            }

            else -> object : MasonryNodeProperties {}
        }
    }

    private fun createCarouselRendererProperties(
        widget: DisplayMasonryWidget.GenericCarouselWidget,
        parentId: String?,
        carouselParentInfo: MasonryParentNodeInfo? = null,
    ): MasonryCarouselRendererProperties {
        // Analytics names are computed once for the whole item list; the same array is then shared
        // by every child's parent info and by the carousel properties.
        val analyticsContainerItems: Array<ContainerItemAnalyticsData> =
            ContainerItemsAnalyticsNamesUseCase().invoke(widget.items)
        // Children are built in list order. For example, a carousel with three items yields three
        // nodes, and the second one's parent info carries index 1 and size 3. Each child node
        // takes its type from its own widget and has async set to null.
        return MasonryCarouselRendererProperties(
            data = widget.data,
            items = widget.items.mapIndexed { index, containerItem ->
                MasonryWebSocketMapper(
                    widget = containerItem,
                    analytics = analytics,
                    configKey = configKey
                ).let { mapper ->
                    MasonryWebSocketNode(
                        id = generateRandomId(),
                        type = mapper.type(),
                        configKey = configKey,
                        properties = mapper.properties(
                            MasonryParentNodeInfo(
                                index,
                                widget.items.size,
                                parentId,
                                analyticsContainerItems,
                                widget.data
                            )
                        ),
                        async = null,
                        analytics = analytics
                    )
                }
            },
            analyticsContainerItems.toCollection(ArrayList()),
            parentInfo = carouselParentInfo
        )
    }

    /**
     * Works the same way as the carousel helper, except that the container data goes in through
     * the named stackData argument and the analytics array is passed as is rather than copied into
     * an ArrayList.
     */
    private fun createStackRendererProperties(
        widget: DisplayMasonryWidget.StackWidget,
        parentId: String?,
        stackParentInfo: MasonryParentNodeInfo? = null
    ): MasonryStackRendererProperties {
        // One array of analytics names is shared by all stack children, so every child sees the
        // full list for its siblings, not just its own entry.
        val analyticsContainerItems: Array<ContainerItemAnalyticsData> =
            ContainerItemsAnalyticsNamesUseCase().invoke(widget.items)
        return MasonryStackRendererProperties(
            data = widget.data,
            items = widget.items.mapIndexed { index, stackItem ->
                MasonryWebSocketMapper(
                    widget = stackItem,
                    analytics = analytics,
                    configKey = configKey
                ).let { mapper ->
                    MasonryWebSocketNode(
                        id = generateRandomId(),
                        type = mapper.type(),
                        configKey = configKey,
                        properties = mapper.properties(
                            MasonryParentNodeInfo(index, widget.items.size, parentId, analyticsContainerItems, stackData = widget.data)
                        ),
                        async = null,
                        analytics = analytics
                    )
                }
            },
            analyticsContainerItems,
            parentInfo = stackParentInfo
        )
    }

    /**
     * Falls back to an empty string when the widget has no type, so every node built from a mapper
     * gets a non-null type.
     */
    fun type(): String {
        return widget.type ?: ""
    }

    /**
     * Makes a new random UUID on every call, so the same widget mapped twice gets different node
     * ids; nothing ties an id to the widget's content.
     */
    private fun generateRandomId(): String {
        return java.util.UUID.randomUUID().toString()
    }
}
