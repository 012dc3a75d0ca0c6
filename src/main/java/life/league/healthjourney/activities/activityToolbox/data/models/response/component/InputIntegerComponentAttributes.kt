/*
 * Holds the attributes of an integer input component as they arrive in JSON, with a nested
 * Validation for bounds and flags that converts to the domain InputIntegerComponent.Validation.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputIntegerComponent

@JsonClass(generateAdapter = true)
data class InputIntegerComponentAttributes(
    val prefix: String?,
    val suffix: String?,
    val altText: String?,
    val placeholder: String?,
    val answer: Int?,
    val unit: String = "",
    val inputMethod: List<String>,
    val validation: Validation,
) : ComponentAttribute {
    @JsonClass(generateAdapter = true)
    data class Validation(
        val minimumValue: Int,
        val maximumValue: Int,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null,
    ) {
        /**
         * Copies the bounds and flags in order; a customWarning that is empty or only whitespace,
         * such as "  ", reaches the domain as null, like an absent one.
         */
        fun toDomain() = InputIntegerComponent.Validation(
            this.minimumValue,
            this.maximumValue,
            this.required,
            this.editable,
            this.customWarning?.takeIf { it.isNotBlank() }
        )
    }
}
