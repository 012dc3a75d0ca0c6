/*
 * Implements MasonryRepository with a mix of canned and live behaviour: node fetches are answered
 * from a JSON asset bundled with the app, dismiss calls succeed locally, and form submission, data
 * processing and file downloads still go through the given MasonryService. Each service call
 * carries fixed placeholder client headers from makeHeaders, merged with the caller's own. No
 * state is kept between calls, so each node fetch reads and parses the asset again.
 */
package life.league.masonry.data.repository

import android.content.Context
import com.squareup.moshi.JsonAdapter
import java.io.InputStream
import java.util.TimeZone
import life.league.masonry.data.api.MasonryService
import life.league.masonry.data.model.action.dataprocessor.MasonryDataProcessorJsonApiRequest
import life.league.masonry.data.model.action.dataprocessor.MasonryDataProcessorRequest
import life.league.masonry.data.model.action.dataprocessor.MasonryDataProcessorResponse
import life.league.masonry.data.model.action.submitform.MasonrySubmitFormDataResponse
import life.league.masonry.data.model.action.submitform.MasonrySubmitFormRequest
import life.league.masonry.data.model.action.submitform.MasonrySubmitFormResponse
import life.league.masonry.data.model.node.MasonryDataResponse
import life.league.masonry.data.model.node.MasonryResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.rest.jsonapi.JsonApiAdapter
import life.league.networking.utils.RestAPIUtils
import okhttp3.ResponseBody

/**
 * jsonFile is a file name under the masonry_2_0 assets folder, and jsonAdapter supplies the Moshi
 * factories needed to decode the polymorphic node types in it.
 */
class MockMasonryRepository(
    private val context: Context,
    private val jsonFile: String,
    private val jsonAdapter: List<JsonAdapter.Factory>,
    private val service: MasonryService
) : MasonryRepository {

    private fun getMockResponse(): Outcome<MasonryDataResponse> {
        // An asset that cannot be opened makes open throw, so that case does not become a Failure.
        val inputStream: InputStream = context.assets.open("masonry_2_0/$jsonFile")
        // use closes the reader, and through it the asset stream, once the whole file has been
        // read into one string.
        val fileContents = inputStream.bufferedReader().use { it.readText() }
        val moshi = RestAPIUtils.createMoshiInstance(jsonAdapter)
        // The file is in JSON:API form, so it is flattened first to give Moshi a plain tree that
        // MasonryResponse can map.
        val masonryJsonResponse = moshi.adapter(MasonryResponse::class.java)
            .fromJson(JsonApiAdapter.flattenJsonAPI(fileContents))
        // A null parse result becomes a Failure; otherwise only the data part of the parsed
        // response is returned.
        val result = masonryJsonResponse?.let { masonryResponseNode ->
            Success(masonryResponseNode.data)
        } ?: Failure("Failed to fetch node data")
        return result
    }
    /**
     * nodeId, apiParams and additionalHeaders are ignored, so every node id returns the same
     * canned response.
     */
    override suspend fun getNode(
        nodeId: String,
        apiParams: Map<String, String>,
        additionalHeaders: Map<String, String>,
    ): Outcome<MasonryDataResponse> = getMockResponse()

    /**
     * URL-based fetches are not served from the asset and always fail, with the URL in the
     * message.
     */
    override suspend fun getNodeViaUrl(
        url: String,
        apiParams: Map<String, String>,
        additionalHeaders: Map<String, String>,
    ): Outcome<MasonryDataResponse> = Failure("Failed to fetch node from : $url")

    /**
     * Dismissing and undismissing report success without calling the service or recording
     * anything.
     */
    override suspend fun dismissNode(
        nodeIds: List<String>,
        dismissedUntil: String?,
        forceProcess: Boolean,
    ): Outcome<Boolean> {
        return Success(true)
    }

    override suspend fun undismissNode(nodeIds: List<String>): Outcome<Boolean> {
        return Success(true)
    }

    /**
     * Live calls go to the real service, but with the placeholder client headers.
     */
    override suspend fun submitForm(
        formId: String,
        submitFormRequest: MasonrySubmitFormRequest,
        additionalHeaders: Map<String, String>,
    ): Outcome<MasonrySubmitFormResponse> {
        return service.submitForm(
            formId,
            submitFormRequest,
            headers = makeHeaders(additionalHeaders),
        )
    }

    override suspend fun submitFormPartial(
        formId: String,
        isBlocking: Boolean,
        submitFormRequest: MasonrySubmitFormRequest,
        additionalHeaders: Map<String, String>,
    ): Outcome<MasonrySubmitFormResponse> {
        // isBlocking picks which service endpoint receives the partial submit.
        return if (isBlocking) {
            service.submitFormPartial(
                formId,
                submitFormRequest,
                makeHeaders(additionalHeaders)
            )
        } else {
            // A successful non-blocking submit is reported as an empty response (no status, no
            // form fields), so callers get no response body on this path.
            service.submitFormPartialFireAndForget(
                formId,
                submitFormRequest,
                makeHeaders(additionalHeaders)
            ).mapSuccess { MasonrySubmitFormResponse(MasonrySubmitFormDataResponse()) }
        }
    }

    override suspend fun invokeDataProcessor(
        dataProcessorId: String,
        request: MasonryDataProcessorRequest,
        additionalHeaders: Map<String, String>,
    ): Outcome<MasonryDataProcessorResponse> {
        // The plain request is wrapped in the JSON:API request type the service expects.
        return service.invokeDataProcessor(
            dataProcessorId,
            MasonryDataProcessorJsonApiRequest(request),
            headers = makeHeaders(additionalHeaders)
        )
    }

    /**
     * The caller's headers are added last, so they override a placeholder with the same key; for
     * example, passing User-Agent to x sends x instead of mock_user_agent.
     */
    private fun makeHeaders(additionalHeaders: Map<String, String> = emptyMap()): Map<String, String> {
        return mapOf(
            "X-League-Client-Platform" to "mock_android",
            "X-League-Client-View-Size" to "mock_view_size",
            "X-League-Client-Time-Zone" to TimeZone.getDefault().id,
            "User-Agent" to "mock_user_agent"
        ) + additionalHeaders
    }

    /**
     * fileUrl is passed on unchanged, so the download comes from the live service.
     */
    override suspend fun downloadFile(
        fileUrl: String,
        additionalHeaders: Map<String, String>
    ): Outcome<ResponseBody> {
        return service.downloadFile(fileUrl, makeHeaders(additionalHeaders))
    }
}
