package life.league.masonry.engine.driver

import life.league.masonry.data.model.node.MasonryDataResponse
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.masonry.engine.core.node.MasonryNodeSection
import life.league.masonry.engine.core.node.MasonryPrefetchNode
import life.league.masonry.engine.core.node.action.MasonryNodeActions
import life.league.masonry.engine.core.node.async.MasonryNodeAsync
import life.league.masonry.engine.core.node.theme.MasonryNodeThemeConfiguration
import life.league.masonry.engine.driver.mapper.MasonryNodeMapperParams
import life.league.masonry.network.parameters.MasonryRemoteParameters

/**
 * A node fetched over REST. [async] is set when the node has a link to load its content from.
 */
class MasonryRESTNode(
    override val id: String,
    override val type: String,
    override val configKey: String,
    override val locatorId: String,
    override val properties: MasonryNodeProperties,
    override val actions: MasonryNodeActions,
    override val prefetchNodes: List<MasonryPrefetchNode>,
    override val themeConfiguration: MasonryNodeThemeConfiguration?,
    override val async: MasonryNodeAsync?,
    override val namespace: String,
    override val isHidden: Boolean,
    override val isRoot: Boolean = false,
) : MasonryNode {

    /**
     * Builds the node of a response that a component mapper has already turned into properties and
     * actions. A missing namespace becomes "default" and a missing state leaves the node visible.
     */
    constructor(
        dataResponse: MasonryDataResponse,
        params: MasonryNodeMapperParams,
        properties: MasonryNodeProperties,
        actions: MasonryNodeActions,
        prefetchNodes: List<MasonryPrefetchNode>,
        themeConfiguration: MasonryNodeThemeConfiguration?,
    ) : this(
        id = dataResponse.id,
        type = dataResponse.node.type,
        configKey = params.configKey,
        locatorId = dataResponse.node.locatorId,
        properties = properties,
        actions = actions,
        prefetchNodes = prefetchNodes,
        themeConfiguration = themeConfiguration,
        async = dataResponse.nodeMeta?.getNodeProperties?.link?.let { link ->
            { parameters ->
                params.asyncHandler(
                    this,
                    link,
                    dataResponse.id,
                    MasonryRemoteParameters(HashMap(parameters.mapNotNull { (key, value) -> value?.let { key to it } }.toMap())),
                )
            }
        },
        namespace = dataResponse.node.nameSpace ?: "default",
        isHidden = dataResponse.node.nodeStates?.isHidden ?: false,
        isRoot = params.isRoot,
    )
}

/**
 * A named group of child nodes.
 */
data class MasonryRESTNodeSection(
    override val name: String,
    override val items: List<MasonryNode>,
) : MasonryNodeSection
