/*
 * Moshi model of one highlight slide; each field becomes an empty string when the JSON omits it.
 */
package life.league.featurehighlights.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Highlight(
    @Json(name = "imageUrl")
    val imageUrl: String = "",
    @Json(name = "title")
    val title: String = "",

    @Json(name = "description")
    val description: String = "",

    @Json(name = "imageDescription")
    val imageDescription: String = "",
)
