/*
 * Holds a file location taken from the JSON key "url".
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class File(
    @Json(name = "url") val path: String = ""
) {
    /**
     * Adds "https:" in front unless path already starts with it, and is computed on every read.
     */
    val url get() = "${if (path.startsWith("https:")) "" else "https:"}$path"
}
