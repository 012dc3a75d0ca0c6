/*
 * Retrofit API that POSTs a StartChatRequestBody as the JSON body to start a live chat and returns
 * the parsed reply wrapped in an Outcome.
 */
package life.league.livechat.data.api

import retrofit2.http.Body
import retrofit2.http.POST
import life.league.livechat.data.api.model.StartChatRequestBody
import life.league.livechat.data.api.model.StartChatResponseBody
import life.league.networking.callback.Outcome

interface StartChatService {

    @POST("v1/live-chat")
    suspend fun get(@Body body: StartChatRequestBody): Outcome<StartChatResponseBody>
}
