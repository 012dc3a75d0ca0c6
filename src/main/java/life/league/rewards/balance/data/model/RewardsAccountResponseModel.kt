/*
 * Holds one rewards account's unit, status and optional image, in the shape that
 * RewardsAccountResponseModelJsonAdapter reads and writes.
 */
package life.league.rewards.balance.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonApiObject(type = "rewards-account")
@JsonClass(generateAdapter = true)
data class RewardsAccountResponseModel(
    val unit: String,
    val status: String,
    val image: String?
)
