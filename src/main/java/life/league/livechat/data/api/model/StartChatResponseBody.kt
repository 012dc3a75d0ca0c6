/*
 * Wraps the start-chat reply under a top-level data field for JSON parsing.
 */
package life.league.livechat.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartChatResponseBody(
    val data: StartChatResponse
)
