/*
 * Holds a link's text and URL, each defaulting to an empty string.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class Link (
    val text: String = "",
    val url: String = ""
) : Serializable
