package life.league.livechat.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetLiveChatConfigsResponse(
    val data: List<ConfigApiModel>
)
