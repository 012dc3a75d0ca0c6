/*
 * Counter goal with its unit and input methods; Moshi generates its JSON adapter.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Counter(
    val unit: String = "",
    val goal: Float = 0f,
    val inputMethods: List<String>
)
