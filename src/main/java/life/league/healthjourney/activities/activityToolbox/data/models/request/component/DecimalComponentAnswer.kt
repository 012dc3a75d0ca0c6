/*
 * Request model for a decimal input answer. fromDomain builds it from an InputDecimalComponent,
 * and Moshi turns it into JSON through a generated adapter.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputDecimalComponent

/**
 * Because componentType has a default, callers and JSON input may leave it out and get
 * INPUT_DECIMAL.
 */
@JsonClass(generateAdapter = true)
data class DecimalComponentAnswer(
    override val id: String,
    override val componentType: ActivityToolboxComponentAnswer.ComponentType = ActivityToolboxComponentAnswer.ComponentType.INPUT_DECIMAL,
    override val componentAttributes: DecimalComponentAnswerAttributes,
    override val componentStorageSources: List<Any>?
) : ActivityToolboxComponentAnswer {
    companion object {
        /**
         * componentType is left out, so it takes its default INPUT_DECIMAL. A null answer stays
         * null; any other answer goes through toFloatOrNull.
         */
        fun fromDomain(input: InputDecimalComponent): ActivityToolboxComponentAnswer {
            return DecimalComponentAnswer(
                id = input.id,
                componentAttributes = DecimalComponentAnswerAttributes(
                    answer = input.answer?.let { it.toFloatOrNull() },
                    unit = input.unit,
                    required = input.validation.required,
                ),
                componentStorageSources = input.storageSources
            )
        }
    }
}
