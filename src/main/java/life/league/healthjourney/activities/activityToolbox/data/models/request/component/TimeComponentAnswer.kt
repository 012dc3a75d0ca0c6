/*
 * Request model for one time-input answer, holding the component id, its type, the answer
 * attributes and optional storage sources. fromDomain builds it from an InputTimeComponent. The
 * @JsonClass annotation makes Moshi read and write it through TimeComponentAnswerJsonAdapter.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer
import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer.ComponentType
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputTimeComponent

@JsonClass(generateAdapter = true)
data class TimeComponentAnswer(
    override val id: String,
    override val componentType: ComponentType = ComponentType.INPUT_TIME,
    override val componentAttributes: TimeComponentAnswerAttributes,
    override val componentStorageSources: List<Any>?,
) : ActivityToolboxComponentAnswer {

    companion object {
        /**
         * Copies the id, the answer, the required flag from the component's validation and the
         * storage sources. The result is typed as the interface, not the concrete class.
         */
        fun fromDomain(input: InputTimeComponent): ActivityToolboxComponentAnswer =
            TimeComponentAnswer(
                id = input.id,
                componentAttributes = TimeComponentAnswerAttributes(
                    answer = input.answer,
                    required = input.validation.required,
                ),
                componentStorageSources = input.storageSources,
            )
    }
}
