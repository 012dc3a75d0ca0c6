/*
 * Wraps the list of chat provider entries; a missing list becomes empty.
 */
package life.league.carehome.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatProviders (

	@Json(name="chat_provider_detail_items")
	var chatProviderDetailItems: List<ChatProviderDetailItems> = emptyList()
)
