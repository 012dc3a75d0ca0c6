package life.league.masonry.engine.node.form

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import life.league.masonry.R
import life.league.masonry.data.model.action.submitform.MasonrySubmitFormResponse
import life.league.masonry.domain.usecase.MasonrySubmitFormPartialUseCase
import life.league.masonry.domain.usecase.MasonrySubmitFormUsecase
import life.league.masonry.engine.action.MasonryDeeplinkAction
import life.league.masonry.engine.action.MasonryReloadAction
import life.league.masonry.engine.action.MasonryShowModalWithPropertiesAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.logger.MasonryLogger
import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.core.state.primitives.MasonryLoading
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * Runs full-form and per-step submissions. State and UI calls hop to Dispatchers.Main, while the
 * use-case requests run on the caller's dispatcher. submitFormAndReload skips validation and
 * loading, so it sends the form as prepared.
 */
class MasonryFormSubmissionService(
    private val masonrySubmitFormUsecase: MasonrySubmitFormUsecase,
    private val masonrySubmitFormPartialUsecase: MasonrySubmitFormPartialUseCase
) {
    /**
     * Submits a form to the server using the provided state controller.
     *
     * This method orchestrates the entire form submission lifecycle including validation,
     * loading state management, error handling, and success callbacks.
     *
     * @param formId The unique identifier of the form to submit
     * @param formProcessorId The ID of the processor that will handle the server-side logic.
     * @param suppressErrorModal When true, failures don't show the error modal
     * @param stateController The controller managing the form's state and data
     * @param actionController The controller for executing actions like deeplinks and reloads
     * @return A MasonryActionResult indicating success, failure, or exception
     */
    suspend fun submitForm(
        formId: String,
        formProcessorId: String,
        loadingNodeId: String,
        onSuccessDeepLink: String?,
        suppressErrorModal: Boolean = false,
        stateController: MasonryStateController,
        actionController: MasonryActionController
    ): MasonryActionResult {
        // Prepare form for submission
        prepareFormForSubmission(stateController, formId)

        // Start loading state for the loadable container node
        setNodeLoading(stateController, loadingNodeId)

        // Validate the form
        if (!validateForm(stateController, formId)) {
            // Loading was set before validation, so it must be cleared here or the node would stay
            // loading after a rejected form.
            clearNodeLoading(stateController, loadingNodeId)
            return MasonryActionResult.Failure()
        }

        // Submit the form data
        val submitFormResult = submitFormData(formId, formProcessorId, stateController)

        // Create success callback for form submission
        val onSuccess: suspend (MasonrySubmitFormResponse?) -> Unit = {
            executeDeeplinkAction(onSuccessDeepLink, formId, actionController)
        }

        // Handle the submission result
        return handleFormSubmissionResult(
            result = submitFormResult,
            formId = formId,
            loadingNodeId = loadingNodeId,
            suppressErrorModal = suppressErrorModal,
            stateController = stateController,
            actionController = actionController,
            onSuccess = onSuccess
        )
    }

    /**
     * Submits a form and reloads specified nodes upon success.
     *
     * This method performs form submission followed by data refresh operations.
     * Useful for scenarios where form submission should trigger updates to other parts of the UI.
     *
     * @param formId The unique identifier of the form to submit
     * @param formProcessorId The ID of the processor that will handle the server-side logic
     * @param onSuccessReloadNodeIds List of node IDs to reload after successful submission
     * @param stateController The controller managing the form's state and data
     * @param actionController The controller for executing actions like reloads
     * @return A MasonryActionResult indicating success, failure, or exception
     */
    suspend fun submitFormAndReload(
        formId: String,
        formProcessorId: String,
        onSuccessReloadNodeIds: List<String>,
        stateController: MasonryStateController,
        actionController: MasonryActionController
    ): MasonryActionResult {
        // Prepare form for submission
        prepareFormForSubmission(stateController, formId)

        // Submit the form data
        val submitFormResult = submitFormData(formId, formProcessorId, stateController)

        // Create success callback for form submission with reload
        val onSuccess: suspend (MasonrySubmitFormResponse?) -> Unit = {
            executeReloadAction(onSuccessReloadNodeIds, formId, actionController)
        }

        // Handle the submission result
        return handleFormSubmissionResult(
            result = submitFormResult,
            formId = formId,
            loadingNodeId = null,
            suppressErrorModal = false,
            stateController = stateController,
            actionController = actionController,
            onSuccess = onSuccess
        )
    }

    /**
     * Unlike submitForm, this returns nothing. Validation failure returns silently, and server
     * failure is only seen through the modal (blocking) or the log. In fire-and-forget mode,
     * onSuccess runs before the request is sent, so the caller advances whatever the server
     * answers.
     */
    suspend fun submitFlowStep(
        formId: String,
        formProcessorId: String,
        isBlocking: Boolean,
        flowNodeId: String,
        currentStepNodeId: String,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        onSuccess: suspend () -> Unit
    ) {
        // Validate the current step before submission; bail so users can address issues.
        val validationPassed = withContext(Dispatchers.Main) {
            // Only the current step is validated, not the whole form.
            MasonryFormValidator.performClientSideValidation(stateController, formId, currentStepNodeId)
        }
        if (!validationPassed) {
            return
        }

        // Fire-and-forget steps don't wait on the server, so onSuccess runs right away.
        if (!isBlocking) {
            // onSuccess runs on Main before the partial request starts, so a later failure of this
            // step cannot undo the advance.
            withContext(Dispatchers.Main) {
                onSuccess()
            }
        }

        // Blocking steps show loading on the flow node while the request runs.
        if (isBlocking) {
            // Only blocking steps set loading, and only they clear it on success or failure below.
            setNodeLoading(
                stateController = stateController,
                nodeId = flowNodeId
            )
        }

        // Submit partial data for the current step
        val submitFormPartialResult = submitPartialFormData(
            formId = formId,
            formProcessorId = formProcessorId,
            currentStepNodeId = currentStepNodeId,
            isBlocking = isBlocking,
            stateController = stateController
        )

        // Clear form status messages regardless of whether the submission was successful
        clearStatusMessagesForCurrentStep(
            stateController = stateController,
            formId = formId,
            currentStepNodeId = currentStepNodeId
        )

        // A fire-and-forget Success does nothing further, and its response body is ignored.
        when (submitFormPartialResult) {
            is Success -> {
                if (isBlocking) {
                    clearNodeLoading(
                        stateController = stateController,
                        nodeId = flowNodeId
                    )

                    // A blocking step moves on only when the success carries a response body. A
                    // Success with a null response clears loading but neither applies state nor
                    // calls onSuccess.
                    submitFormPartialResult.response?.let { response ->
                        withContext(Dispatchers.Main) {
                            // The response is applied before onSuccess so whatever onSuccess does
                            // sees the server's updates to the form.
                            MasonryFormSubmissionHandler.processSubmissionResponse(response, stateController, formId) {
                                onSuccess()
                            }
                        }
                    }
                }
            }

            is Failure -> {
                // A fire-and-forget failure shows no modal, because the user has already left the
                // step. Both modes still log below.
                if (isBlocking) {
                    clearNodeLoading(
                        stateController = stateController,
                        nodeId = flowNodeId
                    )
                    showFailureModal(
                        stateController = stateController,
                        actionController = actionController
                    )
                }
                // A throwable is logged for failures in both modes, with the mode named in the
                // message.
                MasonryLogger.e(
                    TAG,
                    "Failed to partial submit ${if (isBlocking) "blocking" else "fire and forget"} flow step for currentStepNodeId: $currentStepNodeId",
                    submitFormPartialResult.throwable
                )
            }
        }
    }

    /**
     * Not suspending and does no dispatcher switch, so it must be called on Main. Its only caller
     * is inside the withContext(Main) block.
     */
    private fun clearFormStatusMessages(stateController: MasonryStateController, formId: String) {
        stateController.formsController().clearStatusMessagesForForm(formId)
    }

    private suspend fun clearNodeLoading(stateController: MasonryStateController, nodeId: String) {
        withContext(Dispatchers.Main) {
            MasonryLoading.clearLoading(stateController, nodeId)
        }
    }

    /**
     * Only the current step's messages are cleared, unlike clearFormStatusMessages, which clears
     * the whole form.
     */
    private suspend fun clearStatusMessagesForCurrentStep(
        stateController: MasonryStateController,
        formId: String,
        currentStepNodeId: String
    ) {
        withContext(Dispatchers.Main) {
            stateController.formsController().clearStatusMessagesWithFilter(formId) { nodeId ->
                stateController.nodeParentController().hasAncestorNodeId(nodeId, currentStepNodeId)
            }
        }
    }

    // Opens the configured deeplink, or logs when none is set
    internal suspend fun executeDeeplinkAction(
        onSuccessDeepLink: String?,
        formId: String,
        actionController: MasonryActionController
    ) {
        // A blank string, such as whitespace only, counts as missing, so no deeplink action is
        // sent.
        if (!onSuccessDeepLink.isNullOrBlank()) {
            actionController.executeRawAction(
                "default",
                "DEEPLINK",
                MasonryDeeplinkAction.Payload(onSuccessDeepLink)
            )
            return
        }
        // Logged as an error, but the submission result stays Success.
        MasonryLogger.e(
            TAG,
            mapOf(
                "formId" to formId,
                "message" to "onSuccessDeepLink is null or empty which could be a misconfiguration"
            ).toString(),
        )
    }

    // Reloads the given nodes, or logs when the list is empty
    internal suspend fun executeReloadAction(
        onSuccessReloadNodeIds: List<String>,
        formId: String,
        actionController: MasonryActionController
    ) {
        // With an empty list no reload is sent. The submission still reports Success.
        if (onSuccessReloadNodeIds.isNotEmpty()) {
            actionController.executeRawAction(
                "default",
                "reload",
                MasonryReloadAction.Payload(onSuccessReloadNodeIds)
            )
            return
        }
        MasonryLogger.e(
            TAG,
            mapOf(
                "formId" to formId,
                "message" to "onSuccessReloadNodeIds is null or empty which could be a misconfiguration"
            ).toString(),
        )
    }

    internal fun formSubmitFailureModalPayload(
        stateController: MasonryStateController
    ): MasonryShowModalWithPropertiesAction.Payload {
        // Strings are resolved from the view-scoped context each time the modal is shown, so they
        // follow that context's locale.
        val context: Context = stateController.viewScopedActionParams.context
        return MasonryShowModalWithPropertiesAction.Payload(
            context.getString(R.string.masonry_action_generic_error_heading),
            context.getString(R.string.masonry_action_generic_error_body),
            context.getString(R.string.masonry_action_generic_error_cta_label)
        )
    }

    // Runs the success callback or shows the failure modal, then clears loading; any error becomes an Exception result
    private suspend fun handleFormSubmissionResult(
        result: Outcome<MasonrySubmitFormResponse>,
        formId: String,
        loadingNodeId: String?,
        suppressErrorModal: Boolean = false,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        onSuccess: suspend (MasonrySubmitFormResponse?) -> Unit
    ): MasonryActionResult {
        // Throwable is caught, so an error from onSuccess, the modal or a coroutine
        // CancellationException becomes an Exception result instead of propagating.
        return try {
            withContext(Dispatchers.Main) {
                // Status messages are cleared before branching, so both success and failure start
                // without stale messages.
                clearFormStatusMessages(stateController, formId)
                val actionResult = when (result) {
                    is Success -> {
                        onSuccess(result.response)
                        MasonryActionResult.Success()
                    }

                    is Failure -> {
                        // suppressErrorModal only hides the modal. The result is still Failure.
                        if (!suppressErrorModal) {
                            showFailureModal(stateController, actionController)
                        }
                        MasonryActionResult.Failure()
                    }
                }
                // Loading is cleared only after onSuccess returns, so the node keeps loading while
                // the deeplink or reload runs. It is null for submitFormAndReload, which never
                // sets loading.
                if (loadingNodeId != null) {
                    clearNodeLoading(stateController, loadingNodeId)
                }
                actionResult
            }
        } catch (e: Throwable) {
            // The exception path clears loading too. clearNodeLoading switches to Main itself, so
            // this is safe to call from outside the Main block that threw.
            if (loadingNodeId != null) {
                clearNodeLoading(stateController, loadingNodeId)
            }
            MasonryActionResult.Exception(e)
        }
    }

    /**
     * Both submit paths call this first, before validation and before the request is built from
     * form state.
     */
    private suspend fun prepareFormForSubmission(stateController: MasonryStateController, formId: String) {
        withContext(Dispatchers.Main) {
            MasonryFormMutator.clearStatusMessage(stateController, formId)
        }
    }

    private suspend fun setNodeLoading(stateController: MasonryStateController, nodeId: String) {
        withContext(Dispatchers.Main) {
            MasonryLoading.setLoading(stateController, nodeId)
        }
    }

    private suspend fun showFailureModal(
        stateController: MasonryStateController,
        actionController: MasonryActionController
    ) {
        withContext(Dispatchers.Main) {
            actionController.executeRawAction(
                "default",
                "showModalWithProperties",
                formSubmitFailureModalPayload(stateController)
            )
        }
    }

    private suspend fun submitFormData(
        formId: String,
        formProcessorId: String,
        stateController: MasonryStateController
    ): Outcome<MasonrySubmitFormResponse> {
        // The request is built from current state after prepareFormForSubmission, together with
        // the driver's apiParams and additionalHeaders.
        return masonrySubmitFormUsecase.invoke(
            formId,
            MasonryFormRequestBuilder.buildSubmitFormRequest(
                stateController,
                formId,
                formProcessorId,
                stateController.driverConfiguration.apiParams
            ),
            stateController.driverConfiguration.additionalHeaders
        )
    }

    private suspend fun submitPartialFormData(
        formId: String,
        formProcessorId: String,
        currentStepNodeId: String,
        isBlocking: Boolean,
        stateController: MasonryStateController
    ): Outcome<MasonrySubmitFormResponse> {
        // isBlocking goes both to the use case and to the request builder, together with the step
        // node id.
        return masonrySubmitFormPartialUsecase.invoke(
            formId,
            isBlocking,
            MasonryFormRequestBuilder.buildSubmitFormRequest(
                stateController,
                formId,
                formProcessorId,
                stateController.driverConfiguration.apiParams,
                currentStepNodeId,
                isBlocking
            ),
            stateController.driverConfiguration.additionalHeaders
        )
    }

    private suspend fun validateForm(stateController: MasonryStateController, formId: String): Boolean {
        return withContext(Dispatchers.Main) {
            MasonryFormValidator.performClientSideValidation(stateController, formId)
        }
    }

}

private const val TAG = "MasonryFormSubmissionService"
