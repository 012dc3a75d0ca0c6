/*
 * Holds a form submission result: an optional id, status message and type, plus per-field results
 * that default to an empty list.
 */
package life.league.masonry.data.model.action.submitform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MasonrySubmitFormDataResponse(
    @Json(name = "formId")
    val formId: String? = null,
    @Json(name = "statusMessage")
    val formStatusMessage: String? = null,
    @Json(name = "statusType")
    val formStatusType: String? = null,
    val formFields: List<MasonryFormFieldResponse> = emptyList()
)
