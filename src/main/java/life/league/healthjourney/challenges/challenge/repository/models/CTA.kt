/*
 * Holds a call to action: text, url, a mark-as-complete flag and an optional completion method,
 * all defaulted when absent.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CTA(
    val text: String = "",
    val url: String = "",
    @Json(name = "mark_as_complete") val markAsComplete: Boolean = false,
    @Json(name = "completion_method") val completionMethod: CompletionMethod? = null
)
