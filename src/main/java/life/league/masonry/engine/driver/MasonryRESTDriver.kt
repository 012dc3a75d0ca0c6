/*
 * Loads a Masonry node tree over REST and turns each response into a MasonryNode wired to one
 * shared set of state, action and renderer controllers. A root fetch merges the stored parameters
 * with refresh parameters, starts an observability trace and asks the repository for the node.
 * Child nodes marked async are fetched later through a callback handed to the mapper, and every
 * response, root or async, goes through handleOutcome. A shared tracker decides when the trace is
 * finished, and failures of the root node are also reported as an ERROR action on the main thread.
 */
package life.league.masonry.engine.driver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import life.league.masonry.configuration.masonryComponent
import life.league.masonry.data.model.node.MasonryDataResponse
import life.league.masonry.data.repository.MasonryRepository
import life.league.masonry.engine.MasonryEngine
import life.league.masonry.engine.action.MasonryErrorAction
import life.league.masonry.engine.core.action.MasonryActionController
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.driver.MasonryDriver
import life.league.masonry.engine.core.logger.MasonryLogger
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRendererController
import life.league.masonry.engine.core.state.MasonryDriverConfiguration
import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.driver.mapper.extractInitialFormFieldValues
import life.league.masonry.engine.driver.mapper.linkParentChildNodes
import life.league.masonry.engine.driver.mapper.toMasonryNode
import life.league.masonry.extension.stripQueryParams
import life.league.masonry.network.parameters.MasonryRemoteParameters
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.observability.instrumentation.operation.ObservabilityOperation
import life.league.observability.transactions.ObservabilityTransactionStatus
import life.league.observability.transactions.TracerTokenMap

/**
 * Unless injected, the repository and tracer come from masonryComponent when the driver is built,
 * so tests can pass their own.
 */
public class MasonryRESTDriver(
    private val configKey: String,
    private val embedded: Boolean = false,
    private val apiParams: MasonryRemoteParameters = MasonryRemoteParameters(),
    private val additionalHeaders: Map<String, String> = emptyMap(),
    private val masonryRepository: MasonryRepository =
        masonryComponent.dataModule.provideMasonryRepository(),
    private val observabilityTracer: MasonryObservabilityTracer =
        masonryComponent.masonryObservabilityTracer
) : MasonryDriver<String> {
    /**
     * Each root fetch replaces this token, and async fetches reuse it without starting a trace, so
     * all nodes of one tree finish the trace of the latest root fetch.
     */
    private var observabilityToken: TracerTokenMap? = null
    /**
     * Shared by every mapping call of this driver, so pending async nodes from the root and from
     * nested async responses are counted together.
     */
    private val asyncTracker = MasonryAsyncNodeTracker()

    /**
     * One state controller per driver, shared by the action controller, the main controller and
     * the mapping helpers below, so parent-child links, root info and form values all land in the
     * same state.
     */
    private val stateController =
        MasonryStateController(
            MasonryDriverConfiguration(
                configKey = configKey,
                apiParams = apiParams.parameters,
                additionalHeaders = additionalHeaders
            )
        )

    private val rendererController =
        MasonryRendererController(MasonryEngine.rendererMap())

    private val actionController =
        MasonryActionController(
            actionMap = MasonryEngine.actionMap(),
            eventMap = MasonryEngine.eventMap(),
            stateController = stateController
        )

    private val controller =
        MasonryController(
            actionController = actionController,
            rendererController = rendererController,
            stateController = stateController,
            validationController = MasonryEngine.validationController()
        )

    override fun configKey() = configKey

    override fun controller(): MasonryController = controller

    override suspend fun fetch(
        reference: String,
        refreshParams: Map<String, Any?>
    ): Result<MasonryNode> {
        return fetch(reference, refreshParams, invokeErrorOnFailure = true)
    }

    override suspend fun fetch(
        reference: String,
        refreshParams: Map<String, Any?>,
        invokeErrorOnFailure: Boolean
    ): Result<MasonryNode> {
        // Refresh entries with a null value are dropped, and on a duplicate key the refresh value
        // wins because it is on the right of +; for example {page=1, sort=a} with {page=2,
        // sort=null} gives {page=2, sort=a}, so a null cannot remove a stored key.
        val mergedParams = HashMap(apiParams.parameters + refreshParams.entries.mapNotNull { (key, value) -> value?.let { key to it } })
        val apiParams = MasonryRemoteParameters(mergedParams)
        val queryParams = apiParams.toQueryMap()
        return fetchNode(reference, queryParams, invokeErrorOnFailure)
    }

    private suspend fun fetchNode(
        reference: String,
        apiParams: Map<String, String>,
        invokeErrorOnFailure: Boolean
    ): Result<MasonryNode> {
        // Started before the request so that the network call falls inside the trace.
        observabilityToken =
            observabilityTracer.start(
                "$TAG: $reference",
                ObservabilityOperation.OPERATION_NETWORK_CALLS
            )

        val response = masonryRepository.getNode(reference, apiParams, additionalHeaders)
        // The reference doubles as the node id here, because no response id exists if the call
        // fails.
        return handleOutcome(
            reference = reference,
            outcome = response,
            nodeId = reference,
            isRoot = true,
            invokeErrorOnFailure = invokeErrorOnFailure
        )
    }

    /**
     * Called only through the asyncHandler passed to toMasonryNode; it uses the defaults isRoot
     * false and invokeErrorOnFailure true, and with isRoot false invokeErrorAction does nothing,
     * so async failures are logged and returned but raise no ERROR action.
     */
    private suspend fun fetchAsyncNode(
        url: String,
        nodeId: String,
        refreshParams: MasonryRemoteParameters = MasonryRemoteParameters()
    ): Result<MasonryNode> {
        val apiParams = refreshParams.toQueryMap()

        // The URL is cut down by stripQueryParams using the query map, and that map travels
        // separately as apiParams.
        val baseUrl = url.stripQueryParams(apiParams)
        return masonryRepository.getNodeViaUrl(
            url = baseUrl,
            apiParams = apiParams,
            additionalHeaders = additionalHeaders
        ).run {
            handleOutcome(url, this, nodeId)
        }
    }

    private suspend fun handleOutcome(
        reference: String,
        outcome: Outcome<MasonryDataResponse>,
        nodeId: String,
        isRoot: Boolean = false,
        invokeErrorOnFailure: Boolean = true
    ): Result<MasonryNode> {
        return when (outcome) {
            is Success -> {
                // Parent-child links are recorded in state from the response sections before the
                // node is mapped.
                outcome.response.sections.linkParentChildNodes(
                    nodeId = outcome.response.id,
                    nodeType = outcome.response.node.type,
                    stateController = stateController
                )

                // A null params value from the mapper becomes an empty parameter set in the
                // handler.
                val node = outcome.response.toMasonryNode(
                    configKey = configKey,
                    asyncTracker = asyncTracker,
                    embedded = embedded,
                    isRoot = isRoot,
                    asyncHandler = { url, id, params -> fetchAsyncNode(url, id, params ?: MasonryRemoteParameters()) }
                )

                // The trace ends only once every pending async node has resolved
                val status = asyncTracker.removeAsyncNode(outcome.response.id)
                if (status == MasonryAsyncNodeTracker.AsyncOperationStatus.ALL_COMPLETE) {
                    observabilityTracer.finish(
                        observabilityToken,
                        ObservabilityTransactionStatus.SUCCESS
                    )
                }

                // Only the root fetch records root node info; async children leave it unchanged.
                if (isRoot) {
                    stateController.setRootNodeInfo(
                        nodeId = node.id,
                        nodeType = node.type,
                        embedded
                    )
                }

                // Runs for every successful node, async ones included, so their initial form
                // values also reach the state controller.
                node.extractInitialFormFieldValues(stateController)

                Result.success(node)
            }

            is Failure -> {
                // On failure there is no response id, so the caller's nodeId is removed from the
                // tracker instead.
                val status = asyncTracker.removeAsyncNode(nodeId)
                // Only the last pending node decides the final status: if an earlier async node
                // fails and the last one succeeds, the trace ends as SUCCESS.
                if (status == MasonryAsyncNodeTracker.AsyncOperationStatus.ALL_COMPLETE) {
                    observabilityTracer.finish(
                        observabilityToken,
                        ObservabilityTransactionStatus.FAILED
                    )
                }

                MasonryLogger.e(
                    TAG,
                    outcome.errorResponse,
                    outcome.throwable
                )

                if (invokeErrorOnFailure) {
                    invokeErrorAction(
                        isRoot = isRoot,
                        configKey = configKey,
                        actionController = actionController,
                        throwable = outcome.throwable
                    )
                }
                // When the failure has no throwable, a generic exception naming the reference is
                // returned instead.
                Result.failure(outcome.throwable ?: Exception("Failed to fetch node: $reference"))
            }
        }
    }

    private suspend fun invokeErrorAction(
        isRoot: Boolean,
        configKey: String,
        actionController: MasonryActionController,
        throwable: Throwable? = null
    ) {
        // Non-root calls return without doing anything, so only a failed root fetch is reported.
        if (isRoot) {
            // The payload takes configKey as its node id and an empty node type, since no node was
            // loaded.
            val errorPayload = MasonryErrorAction.Payload(
                isRoot = true,
                nodeId = configKey,
                nodeType = "",
                throwable = throwable
            )
            // Main.immediate runs the action on the main thread, without a re-dispatch if the
            // caller is already there.
            withContext(Dispatchers.Main.immediate) {
                actionController.executeRawAction(
                    namespace = configKey,
                    type = "ERROR",
                    payload = errorPayload
                )
            }
        }
    }

    companion object {
        private const val TAG = "MasonryRESTDriver"
    }
}
