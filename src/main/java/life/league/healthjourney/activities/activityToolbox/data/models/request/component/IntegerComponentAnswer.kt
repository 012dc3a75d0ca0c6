/*
 * Builds the request-side answer for an integer-input domain component, ready for Moshi
 * serialization. The companion's fromDomain creates the answer and its attributes in one step. It
 * leaves componentType at its INPUT_INTEGER default.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass

import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer
import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer.ComponentType
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputIntegerComponent

@JsonClass(generateAdapter = true)
data class IntegerComponentAnswer(
    override val id: String,
    override val componentType: ComponentType = ComponentType.INPUT_INTEGER,
    override val componentAttributes: IntegerComponentAnswerAttributes,
    override val componentStorageSources: List<Any>?
) : ActivityToolboxComponentAnswer {
    companion object {
        fun fromDomain(input: InputIntegerComponent): ActivityToolboxComponentAnswer {
            // The answer text goes through toIntOrNull, so null, non-numeric text such as "12a",
            // or a number outside Int range becomes a null answer instead of throwing.
            return IntegerComponentAnswer(
            id = input.id,
            componentStorageSources = input.storageSources,
            componentAttributes = IntegerComponentAnswerAttributes(
            answer = input.answer?.toIntOrNull(),
            unit = input.unit,
            required = input.validation.required,
        ))
        }
    }
}
