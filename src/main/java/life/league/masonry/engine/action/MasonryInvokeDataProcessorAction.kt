/*
 * Runs a server-side data processor as a Masonry action. onInvoke marks the triggering node as
 * loading, turns the payload's fields and metadata into a request, calls the use case and maps the
 * outcome into an action result. A successful response whose status is "error" or "warning"
 * becomes a Failure result, any other status becomes Success, and a network Failure becomes an
 * Exception result. In those three failure cases a generic error modal is raised through the
 * action controller unless the payload suppresses it. The loading flag is cleared in a finally
 * block, so it is released even when the call throws.
 */
package life.league.masonry.engine.action

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import life.league.core.util.StringProvider
import life.league.masonry.R
import life.league.masonry.data.model.action.dataprocessor.MasonryDataProcessorDataResponse
import life.league.masonry.data.model.action.dataprocessor.MasonryDataProcessorFieldMetadata
import life.league.masonry.data.model.action.dataprocessor.MasonryDataProcessorFieldRequest
import life.league.masonry.data.model.action.dataprocessor.MasonryDataProcessorRequest
import life.league.masonry.domain.usecase.MasonryInvokeDataProcessorUseCase
import life.league.masonry.engine.core.action.MasonryAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.action.MasonryActionPayload
import life.league.masonry.engine.core.action.MasonryActionResult
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.core.state.primitives.MasonryLoading
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import kotlin.reflect.KClass

/**
 * The injected dispatcher runs the whole invocation; stringProvider is read only here, at
 * construction, to build the modal payload.
 */
internal class MasonryInvokeDataProcessorAction(
    private val invokeDataProcessorUsecase: MasonryInvokeDataProcessorUseCase,
    private val coroutineDispatcher: CoroutineDispatcher,
    stringProvider: StringProvider,
) : MasonryAction<MasonryInvokeDataProcessorAction.Payload>() {

    companion object {

        /**
         * These status values are matched exactly and case-sensitively against response.status, so
         * a status of "Error" would count as success.
         */
        private const val DATA_PROCESSOR_STATUS_ERROR: String = "error"
        private const val DATA_PROCESSOR_STATUS_WARNING: String = "warning"
        /**
         * Only used in the exception message built by handleFailure.
         */
        private const val ERROR_CODE_NETWORK_FAILURE: String = "NETWORK_FAILURE"

    }

    /**
     * dataProcessorId selects the processor the use case calls; when fields is null the request is
     * sent with null fields rather than an empty list.
     */
    data class Payload(
        val dataProcessorId: String,
        val fields: List<Field>? = null,
        // If set to true, the failure modal is not shown when the call fails or returns an error or warning status.
        val suppressErrorModal: Boolean = false,
    ) : MasonryActionPayload

    data class Field(
        val id: String? = null,
        val value: String? = null,
        val metadata: List<Metadata>? = null,
    )

    data class Metadata(
        val key: String? = null,
        val value: String? = null,
    )

    /**
     * Built once per action instance, so the strings are resolved when the action is constructed,
     * not on each invocation.
     */
    private val failureModalPayload: MasonryShowModalWithPropertiesAction.Payload =
        MasonryShowModalWithPropertiesAction.Payload(
            heading = stringProvider.getString(R.string.masonry_action_generic_error_heading),
            body = stringProvider.getString(R.string.masonry_action_generic_error_body),
            ctaLabel = stringProvider.getString(R.string.masonry_action_generic_error_cta_label)
        )

    override val payloadType: KClass<out MasonryActionPayload> = Payload::class

    /**
     * Copies the payload into request models one-to-one and keeps nulls as they are: a null fields
     * or metadata list stays null, and ids, values and keys pass through unchanged.
     */
    private fun MasonryInvokeDataProcessorAction.Payload.buildRequest(): MasonryDataProcessorRequest =
        MasonryDataProcessorRequest(
            fields = this.fields?.map { field ->
                MasonryDataProcessorFieldRequest(
                    id = field.id,
                    value = field.value,
                    metadata = field.metadata?.map { metadata ->
                        MasonryDataProcessorFieldMetadata(
                            key = metadata.key,
                            value = metadata.value,
                        )
                    }
                )
            }
        )

    private suspend fun handleSuccess(
        response: MasonryDataProcessorDataResponse,
        payload: Payload,
        actionController: MasonryActionController
    ): MasonryActionResult {
        // The response is mapped before the status check, so Failure and Success carry the same
        // data map; a null status falls to the else branch and yields Success.
        val data = mapResponse(response)
        return when (response.status) {
            DATA_PROCESSOR_STATUS_ERROR, DATA_PROCESSOR_STATUS_WARNING -> {
                if (!payload.suppressErrorModal) {
                    showFailureModal(actionController)
                }
                MasonryActionResult.Failure(data)
            }

            else -> MasonryActionResult.Success(data)
        }
    }

    /**
     * Builds nested plain maps and leaves out each null property instead of storing null, which
     * the Map<String, Any> type requires. Empty lists are kept: status "ok", message null and an
     * empty fields list give {"status": "ok", "fields": []}.
     */
    private fun mapResponse(response: MasonryDataProcessorDataResponse): Map<String, Any> {
        return buildMap {
            response.status?.let { put("status", it) }
            response.message?.let { put("message", it) }

            response.fields?.let { fields ->
                put(
                    "fields",
                    fields.map { field ->
                        buildMap {
                            field.id?.let { put("id", it) }
                            field.value?.let { put("value", it) }
                            field.metadata?.let { metadataList ->
                                put(
                                    "metadata",
                                    metadataList.map { metadata ->
                                        buildMap {
                                            metadata.key?.let { put("key", it) }
                                            metadata.value?.let { put("value", it) }
                                        }
                                    }
                                )
                            }
                        }
                    }
                )
            }

            response.errors?.let { errors ->
                put(
                    "errors",
                    errors.map { error ->
                        buildMap {
                            error.id?.let { put("id", it) }
                            error.title?.let { put("title", it) }
                            error.detail?.let { put("detail", it) }
                        }
                    }
                )
            }
        }
    }

    /**
     * The Failure outcome is never inspected, so every network failure produces the same error
     * code and message, naming only the processor id.
     */
    private suspend fun MasonryInvokeDataProcessorAction.Payload.handleFailure(
        actionController: MasonryActionController
    ): MasonryActionResult {
        val errorCode = ERROR_CODE_NETWORK_FAILURE
        if (!this.suppressErrorModal) {
            showFailureModal(actionController)
        }
        return MasonryActionResult.Exception(
            Exception("Network failure invoking data processor '${this.dataProcessorId}': $errorCode")
        )
    }

    private suspend fun showFailureModal(
        actionController: MasonryActionController
    ) {
        // Switches to the main dispatcher for the modal action, while the rest of the invocation
        // stays on the injected dispatcher.
        withContext(Dispatchers.Main) {
            actionController.executeRawAction(
                namespace = "default",
                type = "showModalWithProperties",
                payload = failureModalPayload
            )
        }
    }

    override suspend fun onInvoke(
        payload: MasonryInvokeDataProcessorAction.Payload,
        stateController: MasonryStateController,
        actionController: MasonryActionController,
        node: MasonryNode?
    ): MasonryActionResult = withContext(coroutineDispatcher) {
        // Loading state is only set when a node is given; with a null node the action runs without
        // any loading indicator.
        node?.let {
            MasonryLoading.setLoading(
                stateController = stateController,
                nodeId = node.id,
            )
        }

        try {
            val request = payload.buildRequest()

            // The when expression is the value of the try block, and so the result of onInvoke.
            when (val outcome = invokeDataProcessorUsecase(payload.dataProcessorId, request)) {
                is Success -> handleSuccess(
                    response = outcome.response.data,
                    payload = payload,
                    actionController = actionController
                )

                is Failure -> payload.handleFailure(actionController)
            }
        } finally {
            // Runs after success, failure or any thrown exception, including cancellation, and
            // clears loading for the same node id that was set above.
            node?.let {
                MasonryLoading.clearLoading(
                    stateController = stateController,
                    nodeId = node.id,
                )
            }
        }
    }
}
