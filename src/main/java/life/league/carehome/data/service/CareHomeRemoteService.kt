package life.league.carehome.data.service

import life.league.carehome.data.api.response.LandingUrlsResponse
import life.league.carehome.data.model.CareProvidersDataResponse
import life.league.carehome.data.model.QuickActionsDataResponse
import life.league.networking.callback.Outcome
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Header that carries the tenant ID token on landing-URL requests; renaming it changes what the
 * server receives.
 */
private const val X_TENANT_ID_TOKEN_HEADER = "X-Tenant-ID-Token"

/**
 * Every call returns an Outcome that holds either the response or an error. The quick-actions path
 * always sends sub_menu=true, so that call can only request the sub menu for the given id.
 */
interface CareHomeRemoteService {
    /**
     * Fetches the care provider card data
     *
     * @return An Outcome containing either the CareProvidersDataResponse or an error.
     */
    @GET("/v1/care-providers")
    suspend fun getCareProviders(): Outcome<CareProvidersDataResponse>

    /**
     * Fetches landing URLs based on the provided parameters.
     *
     * @param idToken The tenant ID token, sent as a header.
     * @param partnerOrgId The partner organization ID.
     * @param urlType The requested URL type.
     * @param urlParams The URL parameters.
     * @return An Outcome containing either the landing URLs or an error.
     */
    @GET("/v1/landing-urls")
    suspend fun getLandingUrls(
        @Header(X_TENANT_ID_TOKEN_HEADER)
        idToken: String,
        @Query("partner_org_id")
        partnerOrgId: String,
        @Query("url_type")
        urlType: String,
        @Query("url_params")
        urlParams: String?,
    ): Outcome<LandingUrlsResponse>

    /**
     * Fetches the quick actions sub menu data based on a provided quickAction id,
     * which is supplied in the appropriate placeholder.
     *
     * @return An Outcome containing QuickActionsDataResponse or an error.
     */
    @GET("/v1/quick-actions/{id}?sub_menu=true")
    suspend fun getQuickActionsSubMenu(@Path("id") quickActionId: String): Outcome<QuickActionsDataResponse>
}
