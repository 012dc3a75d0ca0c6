/*
 * Declares the operations for fetching Masonry nodes, downloading files, dismissing and
 * undismissing nodes, invoking data processors and submitting forms, plus an internal
 * implementation that hands each one to MasonryService. Every implementation method first builds
 * headers with makeHeaders, then makes one service call. Some methods wrap their arguments in
 * envelope request classes. Several reshape a successful result with mapSuccess: node fetches
 * unwrap data, dismiss calls become true, and fire-and-forget partial submits become an empty
 * response.
 */
package life.league.masonry.data.repository

import life.league.masonry.data.api.MasonryService
import life.league.masonry.data.model.action.dataprocessor.MasonryDataProcessorJsonApiRequest
import life.league.masonry.data.model.action.dataprocessor.MasonryDataProcessorRequest
import life.league.masonry.data.model.action.dataprocessor.MasonryDataProcessorResponse
import life.league.masonry.data.model.action.dismiss.MasonryNodeDismissJsonApiRequest
import life.league.masonry.data.model.action.dismiss.MasonryNodeDismissRequest
import life.league.masonry.data.model.action.dismiss.MasonryNodeUndismissJsonApiRequest
import life.league.masonry.data.model.action.dismiss.MasonryNodeUndismissRequest
import life.league.masonry.data.model.action.submitform.MasonrySubmitFormDataResponse
import life.league.masonry.data.model.action.submitform.MasonrySubmitFormRequest
import life.league.masonry.data.model.action.submitform.MasonrySubmitFormResponse
import life.league.masonry.data.model.node.MasonryDataResponse
import life.league.networking.callback.Outcome
import okhttp3.ResponseBody
import java.util.TimeZone

/**
 * Results come back wrapped in Outcome. Kotlin overrides cannot redeclare default arguments, so
 * the defaults declared here are the ones that apply to calls on the implementation.
 */
interface MasonryRepository {
    suspend fun getNode(
        nodeId: String,
        apiParams: Map<String, String> = emptyMap(),
        additionalHeaders: Map<String, String> = emptyMap(),
    ): Outcome<MasonryDataResponse>

    suspend fun getNodeViaUrl(
        url: String,
        apiParams: Map<String, String> = emptyMap(),
        additionalHeaders: Map<String, String> = emptyMap()
    ): Outcome<MasonryDataResponse>
    /**
     * Unlike the other methods that take headers, additionalHeaders has no default here, so every
     * caller must pass a map, even an empty one.
     */
    suspend fun downloadFile(
        fileUrl: String,
        additionalHeaders: Map<String, String>
    ): Outcome<ResponseBody>

    suspend fun undismissNode(
        nodeIds: List<String>
    ): Outcome<Boolean>

    /**
     * By default no dismissedUntil is sent and forceProcess is false; both are copied into the
     * dismiss request body unchanged.
     */
    suspend fun dismissNode(
        nodeIds: List<String>,
        dismissedUntil: String? = null,
        forceProcess: Boolean = false,
    ): Outcome<Boolean>

    suspend fun invokeDataProcessor(
        dataProcessorId: String,
        request: MasonryDataProcessorRequest,
        additionalHeaders: Map<String, String> = emptyMap()
    ): Outcome<MasonryDataProcessorResponse>

    suspend fun submitForm(
        formId: String,
        submitFormRequest: MasonrySubmitFormRequest,
        additionalHeaders: Map<String, String> = emptyMap()
    ): Outcome<MasonrySubmitFormResponse>

    suspend fun submitFormPartial(
        formId: String,
        isBlocking: Boolean,
        submitFormRequest: MasonrySubmitFormRequest,
        additionalHeaders: Map<String, String> = emptyMap()
    ): Outcome<MasonrySubmitFormResponse>
}

/**
 * These fixed values are added to every request's headers by makeHeaders.
 */
private const val CLIENT_PLATFORM = "android"
private const val CLIENT_VIEW_SIZE = "mobile"
private const val USER_AGENT = ""

/**
 * Holds no state besides service: each call builds fresh headers and makes exactly one service
 * call.
 */
internal class MasonryRepositoryImpl(private val service: MasonryService) : MasonryRepository {
    /**
     * Map plus keeps the right-hand entry when a key appears twice, so additionalHeaders override
     * the defaults. For example, passing "User-Agent" to "x" replaces USER_AGENT. The time zone id
     * is read on each call, so a change to the default zone shows up on the next request.
     */
    private fun makeHeaders(additionalHeaders: Map<String, String> = emptyMap()): Map<String, String> {
        return mapOf(
            "X-League-Client-Platform" to CLIENT_PLATFORM,
            "X-League-Client-View-Size" to CLIENT_VIEW_SIZE,
            "X-League-Client-Time-Zone" to TimeZone.getDefault().id,
            "User-Agent" to USER_AGENT
        ) + additionalHeaders
    }

    override suspend fun getNode(
        nodeId: String,
        apiParams: Map<String, String>,
        additionalHeaders: Map<String, String>
    ): Outcome<MasonryDataResponse> = run {
        // On success the service payload is reduced to its data field, so callers get the node
        // response without its outer wrapper.
        service.getMasonryNode(
            id = nodeId,
            headers = makeHeaders(additionalHeaders),
            apiParams = apiParams
        )
    }.mapSuccess { it.data }

    override suspend fun getNodeViaUrl(
        url: String,
        apiParams: Map<String, String>,
        additionalHeaders: Map<String, String>
    ): Outcome<MasonryDataResponse> = run {
        // Works like getNode but addresses the node by a full URL instead of an id; the success
        // value is likewise unwrapped to data.
        service.getMasonryNodeViaUrl(
            url = url,
            headers = makeHeaders(additionalHeaders),
            apiParams = apiParams
        )
    }.mapSuccess { it.data }

    override suspend fun invokeDataProcessor(
        dataProcessorId: String,
        request: MasonryDataProcessorRequest,
        additionalHeaders: Map<String, String>
    ): Outcome<MasonryDataProcessorResponse> {
        // The request is wrapped in MasonryDataProcessorJsonApiRequest before it is sent, and the
        // service's Outcome is returned as is.
        return service.invokeDataProcessor(
            dataProcessorId = dataProcessorId,
            requestBody = MasonryDataProcessorJsonApiRequest(request),
            headers = makeHeaders(additionalHeaders)
        )
    }

    override suspend fun submitForm(
        formId: String,
        submitFormRequest: MasonrySubmitFormRequest,
        additionalHeaders: Map<String, String>
    ): Outcome<MasonrySubmitFormResponse> {
        // Unlike invokeDataProcessor, the form request is sent with no wrapper, and the Outcome is
        // returned as is.
        return service.submitForm(formId, submitFormRequest, makeHeaders(additionalHeaders))
    }

    /**
     * On success, callers get a parsed response only when isBlocking is true; otherwise the value
     * is always an empty response (no status message, no form fields).
     */
    override suspend fun submitFormPartial(
        formId: String,
        isBlocking: Boolean,
        submitFormRequest: MasonrySubmitFormRequest,
        additionalHeaders: Map<String, String>
    ): Outcome<MasonrySubmitFormResponse> = when (isBlocking) {
        true -> service.submitFormPartial(
            formId = formId,
            requestBody = submitFormRequest,
            headers = makeHeaders(additionalHeaders)
        )
        // Fire-and-forget submissions carry no response body
        false -> service.submitFormPartialFireAndForget(
            formId = formId,
            requestBody = submitFormRequest,
            headers = makeHeaders(additionalHeaders)
        ).mapSuccess { MasonrySubmitFormResponse(MasonrySubmitFormDataResponse()) }
    }

    override suspend fun dismissNode(
        nodeIds: List<String>,
        dismissedUntil: String?,
        forceProcess: Boolean
    ): Outcome<Boolean> = run {
        // Only the default headers are sent, because this method takes no additionalHeaders.
        // Whatever the service returns on success is discarded and replaced with true.
        service.dismissMasonryNode(
            requestBody = MasonryNodeDismissJsonApiRequest(
                data = MasonryNodeDismissRequest(
                    nodeIds = nodeIds,
                    dismissedUntil = dismissedUntil,
                    forceProcess = forceProcess,
                )
            ),
            headers = makeHeaders()
        )
    }.mapSuccess { true }

    override suspend fun undismissNode(nodeIds: List<String>): Outcome<Boolean> = run {
        // Mirrors dismissNode with the undismiss envelope: default headers only, and a success
        // value of true.
        service.undismissMasonryNode(
            requestBody = MasonryNodeUndismissJsonApiRequest(
                data = MasonryNodeUndismissRequest(
                    nodeIds = nodeIds,
                )
            ),
            headers = makeHeaders()
        )
    }.mapSuccess { true }

    /**
     * The return type is inferred from service.downloadFile, which must produce
     * Outcome<ResponseBody> to satisfy the interface. The body is passed through without being
     * read here.
     */
    override suspend fun downloadFile(fileUrl: String, additionalHeaders: Map<String, String>) =
        service.downloadFile(fileUrl, makeHeaders(additionalHeaders))
}
