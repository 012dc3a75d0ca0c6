/*
 * Request model for a height input answer, built from the domain InputHeightComponent and
 * serialized by Moshi through the adapter that the JsonClass annotation asks for.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass

import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer
import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer.ComponentType
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputHeightComponent

@JsonClass(generateAdapter = true)
data class HeightComponentAnswer(
    override val id: String,
    override val componentType: ComponentType = ComponentType.INPUT_HEIGHT,
    override val componentAttributes: HeightComponentAnswerAttributes,
    override val componentStorageSources: List<Any>?
) : ActivityToolboxComponentAnswer {
    companion object {
        /**
         * componentType is left out, so it takes its INPUT_HEIGHT default; a missing domain answer
         * becomes a null answer, and the unit is sent as the string form of backendUnit.
         */
        fun fromDomain(input: InputHeightComponent): ActivityToolboxComponentAnswer {
            return HeightComponentAnswer(
                id = input.id,
                componentStorageSources = input.storageSources,
                componentAttributes = HeightComponentAnswerAttributes(
                    answer = input.answerInBackendUnit?.floatValue,
                    unit = InputHeightComponent.MeasureUnit.toString(input.backendUnit),
                    required = input.validation.required
                )
            )
        }
    }
}
