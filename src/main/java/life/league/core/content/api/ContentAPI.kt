/*
 * Declares the Retrofit endpoints for downloading one content item by id and for uploading a file
 * as a multipart body, with both results wrapped in Outcome.
 */
package life.league.core.content.api

import life.league.core.content.model.SetContentResponse
import life.league.networking.callback.Outcome
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ContentAPI {
    @GET("/content/{contentId}")
    suspend fun downloadContent(
        @Path("contentId") contentId: String
    ): Outcome<ResponseBody>

    /**
     * With a blank sessionId the path is /content; with sessionId "abc" it is /contentsave/abc.
     * Encoded stops the trailing slash from being escaped.
     */
    @Multipart
    @POST("/{contentSegment}{sessionId}")
    suspend fun uploadContent(
        @Part filePart: MultipartBody.Part,
        @Part contentType: MultipartBody.Part?,
        @Path("sessionId") sessionId: String = "",
        @Path(value = "contentSegment", encoded = true) // ex:  /content or /contentsave/
        contentSegment: String = if (sessionId.isBlank()) "content" else "contentsave/"
    ): Outcome<SetContentResponse>
}
