/*
 * Describes a call to action read from JSON; every field has a default, so any key may be absent,
 * and completionMethod falls back to Unsupported.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CTA(
    val text: String = "",
    val url: String = "",
    @param:Json(name = "is_external")
    val isExternal: Boolean = false,
    @param:Json(name = "mark_as_complete")
    val markAsComplete: Boolean = false,
    @param:Json(name = "completion_method")
    val completionMethod: CompletionMethod = CompletionMethod.Unsupported
)
