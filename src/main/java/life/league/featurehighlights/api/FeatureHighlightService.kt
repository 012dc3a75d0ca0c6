/*
 * Retrofit declaration that fetches one onboarding highlight set by id. It sends the tenant id and
 * the wanted language as headers and returns the parsed response wrapped in an Outcome.
 */
package life.league.featurehighlights.api

import life.league.featurehighlights.api.response.HighlightSetResponse
import life.league.networking.callback.Outcome
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface FeatureHighlightService {

    @GET("/v1/onboarding-highlight-sets/{id}")
    suspend fun getFeatureHighlightSet(
        @Path("id") id: String,
        @Header("X-League-Tenant-Id") tenantId: String,
        @Header("accept-language") language: String,
    ): Outcome<HighlightSetResponse>
}
