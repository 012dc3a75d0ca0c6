package life.league.masonry.engine.node.form

import life.league.masonry.engine.core.state.MasonryStateController

/**
 * Scoped to one step, so status messages on other steps of the same form are kept.
 */
suspend fun clearStatusMessagesForCurrentStep(
    stateController: MasonryStateController,
    formId: String,
    currentStepNodeId: String
) {
    // Only messages on nodes below the current step are cleared
    stateController.formsController().clearStatusMessagesWithFilter(
        formId,
        { nodeId -> stateController.nodeParentController().hasAncestorNodeId(nodeId, currentStepNodeId) }
    )
}
