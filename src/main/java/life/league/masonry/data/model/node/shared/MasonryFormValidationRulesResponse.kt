/*
 * Moshi JSON shape of one validation rule. Every field defaults to null, so absent keys still
 * parse and the caller decides what to drop.
 */
package life.league.masonry.data.model.node.shared

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryFormValidationRulesResponse(
    @Json(name = "validationType")
    val type: String? = null,
    @Json(name = "payload")
    val value: Map<String, Any?>? = null,
    @Json(name = "statusMessage")
    val statusMessage: String? = null,
    @Json(name = "statusType")
    val statusType: String? = null,
)
