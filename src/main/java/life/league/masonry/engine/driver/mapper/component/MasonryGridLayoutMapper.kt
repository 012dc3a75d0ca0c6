/*
 * Converts a grid layout response into a MasonryRESTNode. It copies the display fields, maps every
 * item across all response sections into child nodes, reads two named actions, and attaches
 * prefetch nodes and the theme configuration. Children receive the config key, tracker, embedded
 * flag and handler from params, but isRoot is not forwarded to them.
 */
package life.league.masonry.engine.driver.mapper.component

import life.league.masonry.data.model.node.MasonryDataResponse
import life.league.masonry.data.model.node.component.gridlayout.MasonryGridLayoutPropertiesResponse
import life.league.masonry.data.model.node.toMasonryThemeConfiguration
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.driver.MasonryRESTNode
import life.league.masonry.engine.driver.mapper.MasonryNodeMapperParams
import life.league.masonry.engine.driver.mapper.toMasonryActionDescriptor
import life.league.masonry.engine.driver.mapper.toMasonryNode
import life.league.masonry.engine.driver.mapper.toMasonryPrefetchNodes
import life.league.masonry.engine.node.actions.MasonryGridLayoutActions
import life.league.masonry.engine.node.properties.MasonryGridLayoutRendererProperties

fun MasonryGridLayoutPropertiesResponse.toMasonryNode(
    response: MasonryDataResponse,
    params: MasonryNodeMapperParams,
): MasonryNode {
    // Items are flattened section by section in order, so sections [a, b] and [c] give children a,
    // b, c. The section boundaries are not kept on the grid.
    val properties = MasonryGridLayoutRendererProperties(
        heading = heading,
        body = body,
        columns = columns,
        spacing = spacing,
        isSemanticList = isSemanticList,
        headerButtonLabel = headerButtonLabel,
        items = response.sections.flatMap { it.items }.map { dataResponse ->
            dataResponse.toMasonryNode(
                configKey = params.configKey,
                asyncTracker = params.asyncTracker,
                embedded = params.embedded,
                asyncHandler = params.asyncHandler,
            )
        },
    )

    // A missing action map becomes empty, so each lookup yields null, and that null is what
    // reaches the nullable-receiver descriptor mapper. Keys other than the two named here are
    // ignored.
    val nodeAction = response.node.nodeAction ?: emptyMap()
    val actions = MasonryGridLayoutActions(
        onLoad = nodeAction["onLoad"].toMasonryActionDescriptor(),
        onHeaderButtonClick = nodeAction["onHeaderButtonClick"].toMasonryActionDescriptor(),
    )

    // This call gets the raw, possibly null action map rather than the defaulted one above, so
    // toMasonryPrefetchNodes must accept a null receiver.
    val prefetchNodes = response.node.nodeAction.toMasonryPrefetchNodes()

    val themeConfig = response.node.themeConfiguration?.toMasonryThemeConfiguration()

    // The node keeps the original response and params alongside the mapped pieces, so both the raw
    // data and the mapping context stay reachable from it.
    return MasonryRESTNode(
        dataResponse = response,
        params = params,
        properties = properties,
        actions = actions,
        prefetchNodes = prefetchNodes,
        themeConfiguration = themeConfig,
    )
}
