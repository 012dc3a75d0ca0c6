/*
 * Holds one field's result from a form submission as three optional strings, each null when its
 * JSON key is absent.
 */
package life.league.masonry.data.model.action.submitform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonryFormFieldResponse(
    @Json(name = "formFieldId")
    val formFieldId: String? = null,
    @Json(name = "statusMessage")
    val statusMessage: String? = null,
    @Json(name = "statusType")
    val statusType: String? = null,
)
