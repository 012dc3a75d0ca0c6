/*
 * Declares suspend Retrofit endpoints for care collections, one fetching a single collection by id
 * under a tenant token header and one fetching the landing list, each wrapped in Outcome.
 */
package life.league.carecollections.data.service

import life.league.carecollections.data.model.CareCollectionsDetailResponse
import life.league.carecollections.data.model.CareCollectionsLandingResponse
import life.league.networking.callback.Outcome
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface CareCollectionService {

    @GET("/v1/care-collections/{collectionId}")
    suspend fun getCareCollection(
        @Header("X-Tenant-ID-Token") idToken: String,
        @Path("collectionId") collectionId: String,
    ): Outcome<CareCollectionsDetailResponse>

    /**
     * The include parameter stays fixed in the URL, and map entries are added as extra query
     * parameters, with none by default.
     */
    @GET("v1/care-collections?include=care-collections-topic")
    suspend fun getCareCollectionList(
        @QueryMap careCollectionProperties: Map<String, String> = emptyMap(),
    ): Outcome<CareCollectionsLandingResponse>

    companion object {
        @Deprecated("")
        const val X_TENANT_ID_TOKEN_HEADER = "X-Tenant-ID-Token"
    }
}
