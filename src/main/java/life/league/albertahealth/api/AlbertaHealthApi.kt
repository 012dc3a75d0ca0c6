/*
 * Declares a Retrofit service with three suspend calls: two GETs to masonry-node endpoints that
 * send fixed client headers plus the device time zone, and a DELETE of a user by id. Both the
 * first GET and the delete are declared to return an Outcome, while the consent call returns the
 * raw Response.
 */
package life.league.albertahealth.api

import life.league.networking.callback.Outcome
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import java.util.TimeZone

interface AlbertaHealthApi {

    @GET("/v1/masonry-node/homepage\$allSetHealthAssessmentView")
    @Headers(
        "X-League-Client-Platform: android",
        "X-League-Client-View-Size: mobile",
        "X-League-Client-Id: YOUR_CLIENT_ID"
    )
    suspend fun getHealthAssessmentUrl(
        @Header("X-League-Client-Time-Zone") timezone: String = TimeZone.getDefault().id,
    ): Outcome<ResponseBody>

    @GET("/v1/masonry-node/consentManagement\$authenticatedConsentManagement")
    @Headers("X-League-Client-Platform: android", "X-League-Client-View-Size: mobile")
    suspend fun getConsentManagementStatus(
        @Header("X-League-Client-Time-Zone") timezone: String = TimeZone.getDefault().id,
    ): Response<Any?>

    @DELETE("/v1/users/{userID}")
    suspend fun deleteUser(@Path("userID") id: String): Outcome<Unit>
}
