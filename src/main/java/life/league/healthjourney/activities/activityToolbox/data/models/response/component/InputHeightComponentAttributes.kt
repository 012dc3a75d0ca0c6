/*
 * Holds the height component's JSON attributes and their validation rules, with Validation
 * converting itself to the domain form.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputHeightComponent as DomainInputHeightComponent

/**
 * unit falls back to an empty string when it is not supplied.
 */
@JsonClass(generateAdapter = true)
data class InputHeightComponentAttributes(
    val unit: String = "",
    val answer: Float?,
    val altText: String?,
    val placeholder: String?,
    val validation: Validation
) : ComponentAttribute {
    @JsonClass(generateAdapter = true)
    data class Validation(
        val minimumValue: Float,
        val maximumValue: Float,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null
    ) {
        /**
         * An empty or blank customWarning becomes null, so "  " maps to null and the domain only
         * receives a warning with visible text.
         */
        fun toDomain() : DomainInputHeightComponent.Validation = DomainInputHeightComponent.Validation(
            minimumValue = minimumValue,
            maximumValue = maximumValue,
            required = required,
            editable = editable,
            customWarning = if (customWarning.isNullOrBlank()) null else customWarning
        )
    }
}
