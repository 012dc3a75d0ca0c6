/*
 * Describes one form field's display, tooltip and validation settings as decoded from JSON by
 * Moshi, where every key may be absent.
 */
package life.league.masonry.data.model.node.shared

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Strings and the rule list default to null when their keys are missing, while hideLabel and
 * showOptionalFlag default to false, so callers must handle null before reading them.
 */
@JsonClass(generateAdapter = true)
data class MasonryFormFieldPropertiesResponse(
    @Json(name = "formId") val formId: String? = null,
    @Json(name = "formFieldId") val formFieldId: String? = null,
    @Json(name = "formFieldType") val formFieldType: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "hideLabel") val hideLabel: Boolean = false,
    @Json(name = "hint") val hint: String? = null,
    @Json(name = "showOptionalFlag") val showOptionalFlag: Boolean = false,
    @Json(name = "tooltipIcon") val tooltipIcon: String? = null,
    @Json(name = "tooltipLabel") val tooltipLabel: String? = null,
    @Json(name = "tooltipContent") val tooltipContent: String? = null,
    @Json(name = "validationRules") val validationRules: List<MasonryFormValidationRulesResponse>? = null,
    @Json(name = "inputStatus") val inputStatus: String? = null,
)
