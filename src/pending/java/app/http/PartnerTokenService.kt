package app.http

import com.tellarel.android.identity.partnertoken.TokenResponse
import life.league.networking.callback.Outcome
import app.annotations2.f_2
import app.annotations2.t_2

interface PartnerTokenService {
    /**
     * The repository matches Failure and Success on the returned Outcome.
     */
    @f_2("v1/identity-partner-token")
    suspend fun fetchPartnerToken(@t_2("partnerId") partnerId: String): Outcome<TokenResponse>
}
