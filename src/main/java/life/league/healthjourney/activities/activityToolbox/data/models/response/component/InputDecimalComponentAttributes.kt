package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputDecimalComponent

@JsonClass(generateAdapter = true)
data class InputDecimalComponentAttributes(
    val prefix: String?,
    val suffix: String?,
    val altText: String?,
    val unit: String = "",
    val placeholder: String?,
    val answer: Float?,
    val validation: Validation,
) : ComponentAttribute {
    @JsonClass(generateAdapter = true)
    data class Validation(
        val minimumValue: Float,
        val maximumValue: Float,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null,
    ) {
        /**
         * A customWarning that is null, empty or whitespace-only, such as "  ", becomes null in
         * the domain object; any other text is passed through unchanged.
         */
        fun toDomain() = InputDecimalComponent.Validation(
            minimumValue = minimumValue,
            maximumValue = maximumValue,
            required = required,
            editable = editable,
            customWarning = customWarning.takeIf { !it.isNullOrBlank() }
        )
    }
}
