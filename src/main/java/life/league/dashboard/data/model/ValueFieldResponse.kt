/*
 * Holds one field definition in which only fieldType and fieldKeyName must be supplied; the rest
 * fall back to empty strings, nulls or an empty options list.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValueFieldResponse(
    val fieldType: String,
    val placeholderCopy: String = "",
    val fieldKeyName: String,
    val fieldLabel: String? = null,
    val hint: String? = null,
    val unit: String = "",
    val min: Float? = null,
    val max: Float? = null,
    val options: List<ValueOptionResponse>? = emptyList()
)
