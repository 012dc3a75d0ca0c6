/*
 * JSON attribute model of a time-input component, holding the answer, the display text, a
 * prepopulate flag and a nested Validation that converts itself to the domain form.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputTimeComponent as DomainInputTimeComponent

@JsonClass(generateAdapter = true)
data class InputTimeComponentAttributes(
    val answer: String?,
    val altText: String?,
    val placeholder: String?,
    val prepopulate: Boolean = true,
    val validation: Validation
) : ComponentAttribute {

    @JsonClass(generateAdapter = true)
    data class Validation(
        val minimumTime: String?,
        val maximumTime: String?,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null
    ) {
        /**
         * Null or blank time and warning strings become null, so a minimumTime of "" or "  "
         * reaches the domain as null.
         */
        fun toDomain() = DomainInputTimeComponent.Validation(
            minimumTime = minimumTime.takeUnless { it.isNullOrBlank() },
            maximumTime = maximumTime.takeUnless { it.isNullOrBlank() },
            required = required,
            editable = editable,
            customWarning = customWarning.takeUnless { it.isNullOrBlank() }
        )
    }
}
