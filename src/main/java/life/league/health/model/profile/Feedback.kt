/*
 * Serializable holder of one URL, read from the JSON key feedback_url, empty by default.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Feedback(
        @Json(name = "feedback_url")
        val url: String = ""
) : Serializable
