/*
 * Pairs a user's Float point balance with the whole rewards account it belongs to.
 */
package life.league.rewards.balance.data.model

import com.squareup.moshi.JsonClass
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonApiObject(type = "rewards-user-account")
@JsonClass(generateAdapter = true)
data class RewardsUserAccountResponseModel(
    val balance: Float,
    val rewardsAccount: RewardsAccountResponseModel
)
