/*
 * Retrofit API for the user's health journey history. @Url lets a caller pass a paging link
 * instead of the default path.
 */
package life.league.healthjourney.history.data

import life.league.networking.callback.Outcome
import retrofit2.http.GET
import retrofit2.http.Url

interface HistoryNetworkDataSource {
  @GET
  suspend fun getUserHistory(
    @Url url: String = "/v2/user-health-journey-history",
  ): Outcome<HistoryResponse>
}
