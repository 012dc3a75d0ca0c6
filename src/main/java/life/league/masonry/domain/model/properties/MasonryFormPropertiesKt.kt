/*
 * Turns a form node into renderer properties by finding its section named "layout", checking that
 * it holds exactly one item, and converting that item into the masonry node used as the form's
 * layout. The config key, async tracker, embedded flag, async handler and parent info go straight
 * through to that conversion. Any other section shape is logged through MasonryLogger and gives a
 * null layout instead of an exception.
 */
package life.league.masonry.domain.model.properties

import life.league.masonry.data.model.node.MasonryDataResponse
import life.league.masonry.domain.model.MasonryDomainNode
import life.league.masonry.engine.core.logger.MasonryLogger
import life.league.masonry.engine.core.node.async.AsyncHandler
import life.league.masonry.engine.driver.MasonryAsyncNodeTracker
import life.league.masonry.engine.driver.mapper.toMasonryNode
import life.league.masonry.engine.node.form.MasonryFormRendererProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

/**
 * Builds the form renderer properties from the item of the node's "layout" section,
 * logging an error when that section is missing, empty or holds more than one item.
 */
internal fun MasonryFormProperties.toNodeProperties(
    node: MasonryDomainNode,
    configKey: String,
    asyncTracker: MasonryAsyncNodeTracker,
    embedded: Boolean,
    asyncHandler: AsyncHandler,
    parentNodeInfo: MasonryParentNodeInfo? = null
): MasonryFormRendererProperties {
    // Only the first section named "layout" is used, and any later section with the same name is
    // ignored.
    val layoutSection = node.sections.firstOrNull { it.name == "layout" }
    val layoutItems = layoutSection?.items
    // Logging does not stop conversion: with two items an error is logged, and singleOrNull then
    // yields a null layout.
    if (layoutItems.isNullOrEmpty() || layoutItems.size > 1) {
        logLayoutSectionErrors(node, layoutItems)
    }

    val rootNode = layoutItems?.singleOrNull()
        ?.toMasonryNode(
            configKey,
            asyncTracker,
            embedded,
            asyncHandler = asyncHandler,
            parentNodeInfo = parentNodeInfo
        )

    return MasonryFormRendererProperties(
        layout = rootNode
    )
}

private const val TAG = "MasonryFormProperties"

private fun logLayoutSectionErrors(node: MasonryDomainNode, layoutItems: List<MasonryDataResponse>?) {
    val errorMessage = when {
        layoutItems == null -> "Form node does not contain a section with the name 'layout'"
        layoutItems.isEmpty() -> "Form node contains a section with the name 'layout' but it is empty"
        else -> "Form node contains a section with the name 'layout' but it contains more than one item"
    }
    MasonryLogger.e(
        tag = TAG,
        message = errorMessage,
        node = node
    )
}
