package life.league.masonry.data.repository

import fx.FileContent
import life.league.masonry.data.model.action.dataprocessor.MasonryDataProcessorRequest
import life.league.masonry.data.model.action.dataprocessor.MasonryDataProcessorResponse
import life.league.masonry.data.model.action.submitform.MasonrySubmitFormRequest
import life.league.masonry.data.model.action.submitform.MasonrySubmitFormResponse
import life.league.masonry.data.model.node.MasonryDataResponse
import life.league.networking.callback.Outcome

/**
 * Every call returns its result wrapped in an Outcome.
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
     * Unlike the other requests, headers have no default here, so every caller must pass them,
     * even as an empty map.
     */
    suspend fun downloadFile(
        fileUrl: String,
        additionalHeaders: Map<String, String>
    ): Outcome<FileContent>

    suspend fun undismissNode(
        nodeIds: List<String>
    ): Outcome<Boolean>

    /**
     * dismissedUntil defaults to null and forceProcess to false when omitted.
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

    /**
     * isBlocking has no default, so each partial submission must state it.
     */
    suspend fun submitFormPartial(
        formId: String,
        isBlocking: Boolean,
        submitFormRequest: MasonrySubmitFormRequest,
        additionalHeaders: Map<String, String> = emptyMap()
    ): Outcome<MasonrySubmitFormResponse>
}
