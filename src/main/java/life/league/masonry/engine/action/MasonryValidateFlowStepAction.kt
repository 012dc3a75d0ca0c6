/*
 * Validates the form on a linear flow's current step and moves the flow in the payload's direction
 * only if that form passes. The flow node id comes from the node argument, and the flow's
 * properties are read from the state controller. The current step's id is taken from steps at
 * currentStepIndex. That id and the payload's formId go to MasonryFormValidator: on true,
 * MasonryLinearFlowMutator.navigateToStep runs and Success is returned; on false, Failure is
 * returned with no navigation. A missing node id, properties of another type, or an out-of-range
 * step index each yield an Exception result.
 */
package life.league.masonry.engine.action

import life.league.core.util.Log
import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.logger.MasonryLogger
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.node.form.MasonryFormValidator
import life.league.masonry.engine.node.linearflow.MasonryLinearFlowMutator
import life.league.masonry.engine.node.linearflow.MasonryLinearFlowNavigationDirection
import life.league.masonry.engine.node.linearflow.MasonryLinearFlowRendererProperties

import kotlin.reflect.KClass

private const val TAG = "MasonryValidateFlowStepAction"
internal const val ACTION_TYPE_VALIDATE_FLOW_STEP = "validateFlowStep"

class MasonryValidateFlowStepAction() : MasonryAction<MasonryValidateFlowStepAction.Payload>() {

    /**
     * navigationDirection defaults to NEXT, so a payload carrying only formId advances the flow.
     */
    data class Payload(
        val formId              : String,
        val navigationDirection : MasonryLinearFlowNavigationDirection = MasonryLinearFlowNavigationDirection.NEXT,
    ) : MasonryActionPayload

    override val payloadType: KClass<Payload> = Payload::class

    override suspend fun onInvoke(
        payload          : Payload,
        stateController  : MasonryStateController,
        actionController : MasonryActionController,
        node             : MasonryNode?,
    ): MasonryActionResult {
        val flowNodeId = node?.id
        if (flowNodeId == null) {
            MasonryLogger.e(
                tag = TAG,
                message = "Flow node ID is null. Cannot submit flow step.",
                throwable = null,
            )
            return MasonryActionResult.Exception(IllegalStateException("Flow node ID is null. Cannot submit flow step."))
        }

        // The safe cast turns both missing state and state of another type into the same Exception
        // result.
        val flowProperties = stateController.peekAtState(flowNodeId) as? MasonryLinearFlowRendererProperties
            ?: return MasonryActionResult.Exception(IllegalStateException("Linear flow properties not found for node ID: $flowNodeId"))

        // getOrNull lets an index outside the list fall through to the Exception below instead of
        // throwing; for example, index 3 with two steps.
        flowProperties.steps.getOrNull(flowProperties.currentStepIndex)?.id?.let {
            Log.i(
                tag = TAG,
                string = "Validating flow step for currentStepNodeId: ${it} with formId: ${payload.formId}"
            )
            return if (
                MasonryFormValidator.performClientSideValidation(
                    stateController = stateController,
                    formId = payload.formId,
                    currentStepNodeId = it
                )
            ) {
                // Navigation runs only after validation passes, so a failing form leaves the
                // current step unchanged.
                MasonryLinearFlowMutator.navigateToStep(
                    controller = stateController,
                    direction = payload.navigationDirection,
                    flowNodeId = flowNodeId,
                )
                MasonryActionResult.Success()
            } else {
                MasonryActionResult.Failure()
            }
        } ?: return MasonryActionResult.Exception(IllegalStateException("Current step node ID not found for flow node ID: $flowNodeId"))

    }
}
