package life.league.masonry.engine.driver.mapper

import life.league.masonry.data.model.node.MasonryNodeSectionResponse
import life.league.masonry.engine.core.state.MasonryStateController

/**
 * Links parent-child relationships between nodes recursively.
 * Tracks which nodes are children of container nodes
 * and their positions within the parent.
 *
 * @param nodeId The ID of the parent node
 * @param nodeType The type of the parent node
 * @param stateController The state controller to store parent-child relationships
 */
fun List<MasonryNodeSectionResponse>.linkParentChildNodes(
    nodeId: String,
    nodeType: String,
    stateController: MasonryStateController,
) {
    // Indices restart at zero in each section, so nodeIndex is the position within that section,
    // not across all of the parent's sections. The parent identified by nodeId gets no entry of
    // its own here, only its descendants do.
    forEach { section ->
        section.items.forEachIndexed { index, node ->
            stateController.nodeParentController().setNodeParentInfo(
                nodeId = node.id,
                parentId = nodeId,
                indexInParent = index,
                parentNodeType = nodeType,
            )
            // recursively process sections and items.
            node.sections.linkParentChildNodes(
                nodeId = node.id,
                nodeType = node.node.type,
                stateController = stateController,
            )
        }
    }
}
