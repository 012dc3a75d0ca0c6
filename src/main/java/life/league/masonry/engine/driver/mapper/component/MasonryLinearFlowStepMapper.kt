/*
 * Turns a linear flow step properties response into a MasonryRESTNode. Heading and heading level
 * are copied as they are. The child items come from flattening every section's items in order and
 * mapping each one through toMasonryNode with the configKey, asyncTracker, embedded flag and
 * asyncHandler from params. Only the "onLoad" entry of the node's action map becomes an action.
 * Prefetch nodes are read from that same map, and the theme is converted only when the response
 * carries one.
 */
package life.league.masonry.engine.driver.mapper.component

import life.league.masonry.data.model.node.MasonryDataResponse
import life.league.masonry.data.model.node.MasonryNodeSectionResponse
import life.league.masonry.data.model.node.toMasonryThemeConfiguration
import life.league.masonry.data.model.node.component.flowstep.MasonryLinearFlowStepPropertiesResponse
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.driver.MasonryRESTNode
import life.league.masonry.engine.driver.mapper.MasonryNodeMapperParams
import life.league.masonry.engine.driver.mapper.toMasonryActionDescriptor
import life.league.masonry.engine.driver.mapper.toMasonryNode
import life.league.masonry.engine.driver.mapper.toMasonryPrefetchNodes
import life.league.masonry.engine.node.linearflowstep.MasonryLinearFlowStepActions
import life.league.masonry.engine.node.linearflowstep.MasonryLinearFlowStepRendererProperties

/**
 * Sections holding 2 and 1 items give 3 children in that order. No parentNodeInfo is passed to the
 * children. A null nodeAction becomes an empty map, so the "onLoad" lookup yields null.
 * toMasonryPrefetchNodes, by contrast, receives the raw, possibly null map.
 */
internal fun MasonryLinearFlowStepPropertiesResponse.toMasonryNode(
    response: MasonryDataResponse,
    params: MasonryNodeMapperParams,
): MasonryNode = MasonryRESTNode(
    dataResponse = response,
    params,
    properties = MasonryLinearFlowStepRendererProperties(
        heading = heading,
        headingLevel = headingLevel,
        items = response
            .sections
            .flatMap(MasonryNodeSectionResponse::items)
            .map { child ->
                child.toMasonryNode(
                    configKey = params.configKey,
                    asyncTracker = params.asyncTracker,
                    params.embedded,
                    asyncHandler = params.asyncHandler
                )
            }
    ),
    actions = MasonryLinearFlowStepActions(
        onLoad = (response.node.nodeAction ?: emptyMap())["onLoad"].toMasonryActionDescriptor()
    ),
    prefetchNodes = response.node.nodeAction.toMasonryPrefetchNodes(),
    themeConfiguration = response.node.themeConfiguration?.toMasonryThemeConfiguration()
)
