/*
 * Wraps a StartChatRequest under a top-level data key.
 */
package life.league.livechat.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartChatRequestBody(val data: StartChatRequest)
