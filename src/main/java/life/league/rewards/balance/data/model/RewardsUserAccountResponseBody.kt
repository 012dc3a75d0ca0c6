/*
 * Wraps the top-level data array of the user's rewards accounts.
 */
package life.league.rewards.balance.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsUserAccountResponseBody(
    @Json(name = "data")
    val data: List<RewardsUserAccountResponseModel>
)
