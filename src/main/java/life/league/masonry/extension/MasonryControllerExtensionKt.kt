package life.league.masonry.extension

import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.ModalVisibilityState

/**
 * Determines whether the given [node] is a direct child of the Masonry root box,
 * accounting for whether the modal overlay is currently visible.
 */
internal fun MasonryController.isDirectChildOfRootBox(node: MasonryNode) =
    stateController
        .nodeParentController()
        .isDirectChildOfRootBox(
            nodeId = node.id,
            rootNodeId = stateController.getRootNodeId(),
            isModal = stateController
                .modalController()
                .modalStateFlow
                .value
                .visibilityState == ModalVisibilityState.VISIBLE,
        )
