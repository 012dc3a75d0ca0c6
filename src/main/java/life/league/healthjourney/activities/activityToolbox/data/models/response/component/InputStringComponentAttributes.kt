/*
 * Maps the JSON of a free-text input component. Only inputMethod and the Validation block are
 * non-null, and only type has a default. Validation converts into the domain
 * InputStringComponent.Validation.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputStringComponent

@JsonClass(
    generateAdapter = true
)
data class InputStringComponentAttributes(
    val prefix: String?,
    val suffix: String?,
    val altText: String?,
    val placeholder: String?,
    val answer: String?,
    val type: String? = null,
    val inputMethod: String,
    val validation: Validation,
) : ComponentAttribute {
    @JsonClass(
        generateAdapter = true
    )
    data class Validation(
        val characterLimit: Int?,
        val required: Boolean,
        val editable: Boolean,
        val customWarning: String? = null
    ) {
        /**
         * A missing characterLimit becomes Int.MAX_VALUE, and a null or blank customWarning such
         * as "  " becomes null.
         */
        fun toDomain() = InputStringComponent.Validation(
            characterLimit = characterLimit ?: Int.MAX_VALUE,
            required = required,
            editable = editable,
            customWarning = customWarning.takeUnless {
                it.isNullOrBlank()
            },
        )
    }

}
