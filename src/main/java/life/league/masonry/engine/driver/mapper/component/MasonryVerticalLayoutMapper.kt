/*
 * Builds a vertical layout MasonryRESTNode from its properties response in three steps. First the
 * header and body fields are packed into MasonryStackData. Then every section's items are
 * flattened and mapped to child nodes, each tagged with its position and this response's id as
 * parent. Last, four named entries of the node's action map become the layout's actions. Params,
 * prefetch nodes and the optional theme are passed through to the final node.
 */
package life.league.masonry.engine.driver.mapper.component

import life.league.masonry.contract.data.MasonryStackData
import life.league.masonry.data.model.node.MasonryDataResponse
import life.league.masonry.data.model.node.MasonryNodeSectionResponse
import life.league.masonry.data.model.node.toMasonryThemeConfiguration
import life.league.masonry.data.model.node.component.verticallayout.MasonryVerticalLayoutPropertiesResponse
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.driver.MasonryRESTNode
import life.league.masonry.engine.driver.mapper.MasonryNodeMapperParams
import life.league.masonry.engine.driver.mapper.toMasonryActionDescriptor
import life.league.masonry.engine.driver.mapper.toMasonryNode
import life.league.masonry.engine.driver.mapper.toMasonryPrefetchNodes
import life.league.masonry.engine.node.actions.MasonryVerticalLayoutActions
import life.league.masonry.engine.node.properties.MasonryVerticalLayoutRendererProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

internal fun MasonryVerticalLayoutPropertiesResponse.toMasonryNode(
    response: MasonryDataResponse,
    params: MasonryNodeMapperParams,
): MasonryNode {
    // A null isSemanticList becomes false. Every other field is copied unchanged, nulls included,
    // and heading and headerButtonLabel are renamed to header and headerButtonText.
    val data = MasonryStackData(
        header = heading,
        headerButtonText = headerButtonLabel,
        body = body,
        isSemanticList = isSemanticList ?: false,
        spacing = spacing,
    )

    // The index counts across all sections after flattening. A child in the second section of
    // two-item sections gets index 2, not 0. The layout's embedded flag follows params.embedded.
    val childLayoutProperties = MasonryVerticalLayoutRendererProperties(
        data = data,
        items = response
            .sections
            .flatMap(MasonryNodeSectionResponse::items)
            .mapIndexed(
                transform = { index: Int, child: MasonryDataResponse ->

                    child.toMasonryNode(
                        configKey = params.configKey,
                        asyncTracker = params.asyncTracker,
                        params.embedded,
                        parentNodeInfo = MasonryParentNodeInfo(
                            indexInParent = index,
                            parentId = response.id,
                        ),
                        asyncHandler = params.asyncHandler,
                    )
                }
            ),
        embedded = params.embedded,
    )

    // orEmpty turns a missing action map into an empty one, so each key lookup below simply yields
    // null instead of failing. Entries under any other key are ignored here, though the whole map
    // still feeds the prefetch nodes.
    val actions = response.node.nodeAction.orEmpty().let {
        MasonryVerticalLayoutActions(
            onHeaderButtonClick = it["onHeaderButtonClick"].toMasonryActionDescriptor(),
            onBottomButtonClick = it["onBottomButtonClick"].toMasonryActionDescriptor(),
            onHtmlLinkClick = it["onHtmlLinkClick"].toMasonryActionDescriptor(),
            onLoad = it["onLoad"].toMasonryActionDescriptor(),
        )
    }

    // Prefetch nodes read the raw nodeAction, which may be null, while the theme is converted only
    // when present.
    return MasonryRESTNode(
        dataResponse = response,
        params = params,
        properties = childLayoutProperties,
        actions = actions,
        prefetchNodes = response.node.nodeAction.toMasonryPrefetchNodes(),
        themeConfiguration = response.node.themeConfiguration?.toMasonryThemeConfiguration(),
    )
}
