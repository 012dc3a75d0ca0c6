package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InputWeightComponentAttributes(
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
        val customWarning: String?=null
    ) {
        /**
         * A blank or whitespace-only customWarning becomes null, so the domain model never holds
         * an empty warning string.
         */
        fun toDomain() = life.league.healthjourney.activities.activityToolbox.domain.models.components.InputWeightComponent.Validation(
            minimumValue = minimumValue,
            maximumValue = maximumValue,
            required = required,
            editable = editable,
            customWarning = customWarning.takeIf { !it.isNullOrBlank() },
        )
    }
}
