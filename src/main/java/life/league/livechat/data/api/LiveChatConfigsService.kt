/*
 * Retrofit API that GETs live chat configs, filtered by the config_type query, which is "all"
 * unless the caller passes another value, and returns an Outcome.
 */
package life.league.livechat.data.api

import retrofit2.http.GET
import retrofit2.http.Query
import life.league.livechat.data.api.model.GetLiveChatConfigsResponse
import life.league.networking.callback.Outcome

interface LiveChatConfigsService {
    @GET("/v1/live-chat-configs")
    suspend fun get(@Query("config_type") configType: String = "all"): Outcome<GetLiveChatConfigsResponse>
}
