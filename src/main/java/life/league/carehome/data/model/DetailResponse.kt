/*
 * Holds footer text, link, second footer and action from JSON, each a string defaulting to empty
 * when absent.
 */
package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailResponse(
    @Json(name = "footer")
    val footer: String = "",
    @Json(name = "footerUrl")
    val footerUrl: String = "",
    @Json(name = "secondFooter")
    val secondFooter: String = "",
    @Json(name = "footerAction")
    val footerAction: String = ""
)
