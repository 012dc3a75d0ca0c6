/*
 * Request model for one weight-input answer, built from an InputWeightComponent by fromDomain and
 * serialized to JSON by Moshi. componentType defaults to INPUT_WEIGHT, so callers set only the id,
 * the attributes and the storage sources.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputWeightComponent

@JsonClass(generateAdapter = true)
data class WeightComponentAnswer(
    override val id: String,
    override val componentType: ActivityToolboxComponentAnswer.ComponentType =
        ActivityToolboxComponentAnswer.ComponentType.INPUT_WEIGHT,
    override val componentAttributes: WeightComponentAnswerAttributes,
    override val componentStorageSources: List<Any>?
) : ActivityToolboxComponentAnswer {

    companion object {
        /**
         * Copies the id and storage sources as they are and parses the answer string to a Float,
         * so "72.5" becomes 72.5f while a null or non-numeric string such as "abc" becomes a null
         * answer.
         */
        fun fromDomain(input: InputWeightComponent): ActivityToolboxComponentAnswer = WeightComponentAnswer(
            id = input.id,
            componentStorageSources = input.storageSources,
            componentAttributes = WeightComponentAnswerAttributes(
                answer = input.answerInBackendUnit?.toFloatOrNull(),
                unit = InputWeightComponent.MeasureUnit.toString(input.backendUnit),
                required = input.validation.required
            ),
        )
    }
}
