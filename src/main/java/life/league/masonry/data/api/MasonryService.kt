/*
 * Declares the Retrofit endpoints the Masonry module calls: fetching nodes, submitting full or
 * partial forms, streaming file downloads, invoking data processors, and dismissing or restoring
 * nodes. Each method is a suspend function that takes a per-call header map and returns an Outcome
 * of either a parsed body, a raw ResponseBody or Unit.
 */
package life.league.masonry.data.api

import life.league.masonry.data.model.action.dataprocessor.MasonryDataProcessorJsonApiRequest
import life.league.masonry.data.model.action.dataprocessor.MasonryDataProcessorResponse
import life.league.masonry.data.model.action.dismiss.MasonryNodeDismissJsonApiRequest
import life.league.masonry.data.model.action.dismiss.MasonryNodeUndismissJsonApiRequest
import life.league.masonry.data.model.action.submitform.MasonrySubmitFormRequest
import life.league.masonry.data.model.action.submitform.MasonrySubmitFormResponse
import life.league.masonry.data.model.node.MasonryResponse
import life.league.networking.callback.Outcome
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface MasonryService {

    /**
     * QueryMap with encoded = true sends the apiParams names and values as given, so callers must
     * URL-encode them themselves.
     */
    @GET("/v1/masonry-node/{id}")
    suspend fun getMasonryNode(
        @Path("id") id: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap(encoded = true) apiParams: Map<String, String>,
    ): Outcome<MasonryResponse>

    @GET
    suspend fun getMasonryNodeViaUrl(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @QueryMap(encoded = true) apiParams: Map<String, String>,
    ): Outcome<MasonryResponse>

    @POST("/v1/masonry-form/{formId}")
    suspend fun submitForm(
        @Path("formId") formId: String,
        @Body requestBody: MasonrySubmitFormRequest,
        @HeaderMap headers: Map<String, String>,
    ): Outcome<MasonrySubmitFormResponse>

    @POST("/v1/masonry-form-partial/{formId}")
    suspend fun submitFormPartial(
        @Path("formId") formId: String,
        @Body requestBody: MasonrySubmitFormRequest,
        @HeaderMap headers: Map<String, String>,
    ): Outcome<MasonrySubmitFormResponse>

    /**
     * Posts to the same endpoint as submitFormPartial; because the declared result is Unit,
     * callers get no MasonrySubmitFormResponse back.
     */
    @POST("/v1/masonry-form-partial/{formId}")
    suspend fun submitFormPartialFireAndForget(
        @Path("formId") formId: String,
        @Body requestBody: MasonrySubmitFormRequest,
        @HeaderMap headers: Map<String, String>,
    ): Outcome<Unit>

    @Streaming
    @GET
    suspend fun downloadFile(
        @Url fileUrl: String,
        @HeaderMap headers: Map<String, String>,
    ): Outcome<ResponseBody>

    @POST("/v1/data-processor/{dataProcessorId}")
    suspend fun invokeDataProcessor(
        @Path("dataProcessorId") dataProcessorId: String,
        @Body requestBody: MasonryDataProcessorJsonApiRequest,
        @HeaderMap headers: Map<String, String>,
    ): Outcome<MasonryDataProcessorResponse>

    @POST("/v1/masonry-node/dismiss")
    suspend fun dismissMasonryNode(
        @Body requestBody: MasonryNodeDismissJsonApiRequest,
        @HeaderMap headers: Map<String, String>,
    ): Outcome<Unit>

    @HTTP(method = "DELETE", path = "/v1/masonry-node/dismiss", hasBody = true)
    suspend fun undismissMasonryNode(
        @Body requestBody: MasonryNodeUndismissJsonApiRequest,
        @HeaderMap headers: Map<String, String>,
    ): Outcome<Unit>
}
