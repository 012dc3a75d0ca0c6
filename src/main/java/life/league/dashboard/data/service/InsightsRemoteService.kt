/*
 * Retrofit declarations for reading and writing health metrics across three API versions, all
 * returning an Outcome. Reads take an interval plus optional type, page size and start filters,
 * and Retrofit leaves any null parameter out of the query. Each paged read has a second overload
 * that takes a full next-page URL. Callers fetch the first page with filters, then follow the
 * next-page URL for later pages. Writes cover single and batch creates and updates under v3.
 */
package life.league.dashboard.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import life.league.dashboard.data.model.CreateHealthMetricsRequest
import life.league.dashboard.data.model.HealthMetricsAddRequest
import life.league.dashboard.data.model.HealthMetricsEditRequest
import life.league.dashboard.data.model.HealthMetricsResponse
import life.league.dashboard.data.model.HealthMetricsResponseV3
import life.league.dashboard.data.model.InsightListResponse
import life.league.dashboard.data.model.UpdateHealthMetricsRequest
import life.league.networking.callback.Outcome

interface InsightsRemoteService {
    @GET("v1/health-metrics")
    suspend fun getInsights(
        @Query("interval") interval: String,
        @Query("filter[type]") dataType: String? = null,
        @Query("from") from: String? = null
    ): Outcome<InsightListResponse>

    @GET("v2/health-metrics")
    suspend fun getHealthMetrics(
        @Query("interval") interval: String,
        @Query("filter[type]") dataType: String? = null,
        @Query("page[size]") pageSize: Int? = null,
        @Query("from") from: String? = null
    ): Outcome<HealthMetricsResponse>

    /**
     * Fetches a later page from the URL exactly as given, so no filters are added here.
     */
    @GET
    suspend fun getHealthMetrics(@Url nextPageUrl: String): Outcome<HealthMetricsResponse>

    @POST("v3/health-metrics")
    suspend fun postHealthMetric(@Body request: @JvmSuppressWildcards HealthMetricsAddRequest): Outcome<Unit>

    @GET("v3/health-metrics")
    suspend fun getHealthMetricsV3(
        @Query("interval") interval: String,
        @Query("filter[type]") dataType: String? = null,
        @Query("page[size]") pageSize: Int? = null,
        @Query("from") from: String? = null,
        @HeaderMap additionalHeaders: Map<String, String>,
    ): Outcome<HealthMetricsResponseV3>

    /**
     * Takes the same header map as the first-page call, so callers must pass the headers again for
     * each later page.
     */
    @GET
    suspend fun getHealthMetricsV3(
        @Url nextPageUrl: String,
        @HeaderMap additionalHeaders: Map<String, String>,
    ): Outcome<HealthMetricsResponseV3>

    @PATCH("v3/health-metrics-batch")
    suspend fun updateHealthMetrics(@Body request: @JvmSuppressWildcards UpdateHealthMetricsRequest): Outcome<Unit>


    @POST("v3/health-metrics-batch")
    suspend fun createHealthMetrics(@Body request: @JvmSuppressWildcards CreateHealthMetricsRequest): Outcome<Unit>

    /**
     * Edits one existing metric, identified by the id in the path.
     */
    @PATCH("v3/health-metrics/{inputId}")
    suspend fun patchHealthMetric(
        @Path("inputId") inputId: String,
        @Body request: @JvmSuppressWildcards HealthMetricsEditRequest
    ): Outcome<Unit>
}
