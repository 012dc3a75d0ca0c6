/*
 * Builds the request answer for a text input component. The chosen answer string and the
 * component's required flag go into StringComponentAnswerAttributes, alongside the id and storage
 * sources. componentType is left at its INPUT_STRING default.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer.ComponentType
import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputStringComponent

@JsonClass(generateAdapter = true)
data class StringComponentAnswer(
    override val id: String,
    override val componentType: ComponentType = ComponentType.INPUT_STRING,
    override val componentAttributes: StringComponentAnswerAttributes,
    override val componentStorageSources: List<Any>?,
) : ActivityToolboxComponentAnswer {

    companion object {

        internal fun fromDomain(input: InputStringComponent): ActivityToolboxComponentAnswer {
            // For TEL inputs the formatted phone number is sent when it is non-null, and the raw
            // answer otherwise; every other input type sends the raw answer unchanged.
            val answer =  if (input.type == InputStringComponent.InputType.TEL) {
                input.formattedPhoneNumber ?: input.answer
            } else {
                input.answer
            }

            return StringComponentAnswer(
                id = input.id,
                componentStorageSources = input.storageSources,
                componentAttributes = StringComponentAnswerAttributes(
                    answer = answer,
                    required = input.validation.required
                )
            )
        }
    }
}
