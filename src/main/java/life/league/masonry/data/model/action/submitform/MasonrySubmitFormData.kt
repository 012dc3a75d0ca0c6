/*
 * Carries a form submission request: a processor id, the field values, query parameters sent as
 * getNodeQueryParams (empty by default) and an optional blocking flag. Field-targeted @Json names
 * set the keys.
 */
package life.league.masonry.data.model.action.submitform

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.masonry.data.model.node.MasonryFormFieldRequest
import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(type = "submit-form-request")
data class MasonrySubmitFormData(

    @field:Json(name = "formProcessorId")
    val formProcessorId: String,
    @field:Json(name = "fields")
    val formFields: List<MasonryFormFieldRequest>,
    @field:Json(name = "getNodeQueryParams")
    val apiParams: Map<String, Any> = emptyMap(),
    @field:Json(name = "isBlocking")
    val isBlocking: Boolean? = null
)
