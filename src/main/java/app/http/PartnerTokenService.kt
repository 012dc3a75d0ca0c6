/*
 * Declares the GET call that fetches a partner token for the given partnerId query parameter,
 * returning an Outcome.
 */
package app.http

import com.tellarel.android.identity.partnertoken.TokenResponse
import life.league.networking.callback.Outcome
import retrofit2.http.GET
import retrofit2.http.Query

interface PartnerTokenService {
    @GET("v1/identity-partner-token")
    suspend fun fetchPartnerToken(@Query("partnerId") partnerId: String): Outcome<TokenResponse>
}
