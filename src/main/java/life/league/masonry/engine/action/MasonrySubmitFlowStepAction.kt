/*
 * Submits the form for a linear flow's current step and moves that flow in the direction the
 * payload gives. onInvoke takes the invoking node's ID, reads that node's state as linear-flow
 * properties and picks the step at currentStepIndex. If any of these is missing, it returns an
 * Exception result and nothing is submitted. It then switches to the injected dispatcher and picks
 * the blocking or non-blocking handler from payload.isBlocking. Both handlers call one shared
 * MasonryFormSubmissionService with a callback that navigates the flow.
 */
package life.league.masonry.engine.action

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import life.league.masonry.domain.usecase.MasonrySubmitFormPartialUseCase
import life.league.masonry.domain.usecase.MasonrySubmitFormUsecase
import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.logger.MasonryLogger
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.node.form.MasonryFormSubmissionService
import life.league.masonry.engine.node.linearflow.MasonryLinearFlowMutator
import life.league.masonry.engine.node.linearflow.MasonryLinearFlowNavigationDirection
import life.league.masonry.engine.node.linearflow.MasonryLinearFlowRendererProperties
import kotlin.reflect.KClass

const val ACTION_TYPE_SUBMIT_FLOW_STEP = "submitFlowStep"

private const val TAG = "MasonrySubmitFlowStepAction"

/**
 * The two use cases are used only to build formSubmissionService, and the dispatcher runs the
 * whole submission.
 */
class MasonrySubmitFlowStepAction(
    private val masonrySubmitFormUsecase: MasonrySubmitFormUsecase,
    private val masonrySubmitFormPartialUsecase: MasonrySubmitFormPartialUseCase,
    private val coroutineDispatcher: CoroutineDispatcher
) : MasonryAction<MasonrySubmitFlowStepAction.Payload>() {

    /**
     * formId and formProcessorId pass to the service unchanged. With the defaults, a payload takes
     * the non-blocking path and moves NEXT.
     */
    data class Payload(
        val formId: String,
        val formProcessorId: String,
        val isBlocking: Boolean = false,
        val onSuccessDeepLink: String? = null,
        val navigationDirection: MasonryLinearFlowNavigationDirection = MasonryLinearFlowNavigationDirection.NEXT
    ) : MasonryActionPayload

    override val payloadType: KClass<Payload> = Payload::class

    /**
     * Built once per action instance, so every invocation of this action shares the same service.
     */
    private val formSubmissionService =
        MasonryFormSubmissionService(masonrySubmitFormUsecase, masonrySubmitFormPartialUsecase)

    override suspend fun onInvoke(
        payload: Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?
    ): MasonryActionResult {
        // Three checks run before any submission, and each failure ends onInvoke with an Exception
        // result. The return inside run exits onInvoke itself. getOrNull turns an out-of-range
        // index into that failure instead of throwing: with 3 steps and currentStepIndex 3, for
        // example, it gives null.
        val flowNodeId = node?.id
            ?: run {
                MasonryLogger.e(TAG, "Flow node ID is null. Cannot submit flow step.")
                return MasonryActionResult.Exception(IllegalArgumentException("Flow node ID is null"))
            }

        // Get the flow node properties
        val flowProps = stateController.peekAtState(flowNodeId) as? MasonryLinearFlowRendererProperties
            ?: return MasonryActionResult.Exception(IllegalStateException("Node with ID $flowNodeId is not a linear flow."))

        // Get the current step ID from the flow node
        val currentStepNodeId = flowProps.steps.getOrNull(flowProps.currentStepIndex)?.id
            ?: return MasonryActionResult.Exception(IllegalStateException("Current step node ID is null for flow node ID $flowNodeId."))

        // withContext suspends the caller until the chosen handler returns, and the handler and
        // any navigation it triggers run on coroutineDispatcher.
        return withContext(coroutineDispatcher) {
            if (payload.isBlocking) {
                handleBlockingFlowSubmission(payload, stateController, actionController, flowNodeId, currentStepNodeId)
            } else {
                handleNonBlockingFlowSubmission(payload, stateController, actionController, flowNodeId, currentStepNodeId)
            }
        }
    }

    /**
     * Navigation is reached only through the onSuccess callback, so the flow stays on the current
     * step unless the service invokes it.
     */
    private suspend fun handleBlockingFlowSubmission(
        payload: Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        flowNodeId: String,
        currentStepNodeId: String
    ): MasonryActionResult {
        formSubmissionService.submitFlowStep(
            formId = payload.formId,
            formProcessorId = payload.formProcessorId,
            isBlocking = true,
            flowNodeId = flowNodeId,
            currentStepNodeId = currentStepNodeId,
            stateController = stateController,
            actionController = actionController,
            onSuccess = {
                // Only called once the submission produced a response
                MasonryLinearFlowMutator.navigateToStep(
                    stateController,
                    payload.navigationDirection,
                    flowNodeId
                )
            }
        )
        // The service call's outcome is not read, so this Success is returned however the
        // submission went.
        return MasonryActionResult.Success()
    }

    /**
     * Differs from the blocking handler only in passing isBlocking = false; the navigation
     * callback is identical.
     */
    private suspend fun handleNonBlockingFlowSubmission(
        payload: Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        flowNodeId: String,
        currentStepNodeId: String
    ): MasonryActionResult {
        // Non-blocking mode navigates before the request runs, so the flow moves on even when the
        // submission produces no response.
        formSubmissionService.submitFlowStep(
            formId = payload.formId,
            formProcessorId = payload.formProcessorId,
            isBlocking = false,
            flowNodeId = flowNodeId,
            currentStepNodeId = currentStepNodeId,
            stateController = stateController,
            actionController = actionController,
            onSuccess = {
                MasonryLinearFlowMutator.navigateToStep(
                    stateController,
                    payload.navigationDirection,
                    flowNodeId
                )
            }
        )
        // Like the blocking path, this returns Success without checking the service's result.
        return MasonryActionResult.Success()
    }
}
