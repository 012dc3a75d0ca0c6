/*
 * Moves a linear flow between steps by rewriting currentStepIndex in the flow node's state, and
 * sends the flow's actions to the action controller on a coroutine. executeActionWithNavigation is
 * the click entry point. Step-handling action types go to the action controller with the direction
 * in the payload and no local move. Other types are sent off, and then navigateToStep moves one
 * step. Both navigation methods change state only for an index inside steps, and report whether
 * they did.
 */
package life.league.masonry.engine.node.linearflow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.logger.MasonryLogger
import life.league.masonry.engine.core.node.MasonryActionDescriptor
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController

object MasonryLinearFlowMutator {
    /**
     * Index after the current one, or null on an empty list or at the last step; e.g. 3 steps at
     * index 2 gives 3, which is not below 3, so null.
     */
    private fun getNextStepIndex(properties: MasonryLinearFlowRendererProperties): Int? {
        if (properties.steps.isEmpty()) return null
        val nextIndex = properties.currentStepIndex + 1
        return if (nextIndex < properties.steps.size) nextIndex else null
    }

    /**
     * Index before the current one, or null on an empty list or when already at index 0.
     */
    private fun getPreviousStepIndex(properties: MasonryLinearFlowRendererProperties): Int? {
        if (properties.steps.isEmpty()) return null
        val prevIndex = properties.currentStepIndex - 1
        return if (prevIndex >= 0) prevIndex else null
    }

    /**
     * Only these two action types hand navigation to the action controller instead of moving the
     * step here.
     */
    private fun requiresFlowStepHandling(actionType: String): Boolean {
        return actionType == "submitFlowStep" || actionType == "validateFlowStep"
    }

    internal fun executeAction(
        action: MasonryActionDescriptor?,
        controller: MasonryController,
        node: MasonryNode,
        coroutineScope: CoroutineScope,
        extraPayload: Map<String, Any> = emptyMap(),
    ) {
        // A null action does nothing; the launch is not awaited, so the caller goes on before
        // processAction finishes.
        action?.let { safeAction ->
            coroutineScope.launch {
                controller.actionController.processAction(
                    safeAction,
                    node,
                    extraPayload
                )
            }
        }
    }

    internal fun executeActionWithNavigation(
        action: MasonryActionDescriptor,
        controller: MasonryController,
        flowNode: MasonryNode,
        coroutineScope: CoroutineScope,
        navigationDirection: MasonryLinearFlowNavigationDirection,
    ) {

        val requiredActions =
            requiresFlowStepHandling(action.type)

        // The direction travels as its enum name, e.g. "NEXT", and this method leaves the step
        // index unchanged.
        if (requiredActions) {
            return executeAction(
                action,
                controller,
                flowNode,
                coroutineScope,
                extraPayload = mapOf(
                    "navigationDirection" to navigationDirection.name
                )
            )

        }

        executeAction(
            action,
            controller,
            flowNode,
            coroutineScope
        )

        // Runs right after the launch, without waiting for the action's result.
        navigateToStep(
            controller.stateController,
            navigationDirection,
            flowNode.id
        )
    }

    internal fun navigateToStep(
        controller: MasonryStateController,
        direction: MasonryLinearFlowNavigationDirection,
        flowNodeId: String,
    ): Boolean {
        // Set inside the state block so the outcome can be returned after it.
        var hasEvolved = false

        controller.performActionOnState<MasonryLinearFlowRendererProperties>(
            flowNodeId
        ) {
            val targetIndex = when (direction) {
                MasonryLinearFlowNavigationDirection.NEXT ->
                    getNextStepIndex(value as MasonryLinearFlowRendererProperties)

                MasonryLinearFlowNavigationDirection.PREVIOUS ->
                    getPreviousStepIndex(value as MasonryLinearFlowRendererProperties)
            }

            if (targetIndex != null) {
                value = (value as MasonryLinearFlowRendererProperties).copy(
                    currentStepIndex = targetIndex
                )
                hasEvolved = true
            } else {
                // A move past either end is only logged, and the method returns false.
                MasonryLogger.e(
                    "MasonryLinearFlowMutator",
                    "Navigation failed: targetIndex is null for direction $direction in flowNode $flowNodeId"
                )
            }
        }

        return hasEvolved

    }

    internal fun navigateToStepIndex(
        controller: MasonryStateController,
        stepIndex: Int,
        flowNodeId: String
    ): Boolean {
        var hasEvolved = false

        controller.performActionOnState<MasonryLinearFlowRendererProperties>(flowNodeId) {
            // Out-of-range indexes, including any index on an empty list, are ignored without a
            // log and return false.
            if (stepIndex >= 0 && stepIndex < (value as MasonryLinearFlowRendererProperties).steps.size) {
                value = (value as MasonryLinearFlowRendererProperties).copy(
                    currentStepIndex = stepIndex
                )
                hasEvolved = true
            }
        }

        return hasEvolved
    }
}
