/*
 * Maps JSON rel, type and href onto renamed properties plus a params list, each defaulting to
 * empty when absent.
 */
package life.league.carehome.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericWidgetActions(
    @Json(name = "rel") val actionKey: String = "",
    @Json(name = "type") val htmlType: String = "",
    @Json(name = "href") val linkUrl: String = "",
    val params: List<GenericWidgetParams> = emptyList()
)
