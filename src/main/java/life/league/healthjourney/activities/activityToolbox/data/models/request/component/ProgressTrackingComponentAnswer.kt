/*
 * Builds the request-side answer for a progress tracking component. fromDomain copies the domain
 * component's id, storage sources, unit and current progress into this model, which
 * ProgressTrackingComponentAnswerJsonAdapter then serializes. The component type is never copied
 * and always comes from the constructor default.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer.ComponentType
import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ProgressTrackingComponent

@JsonClass(generateAdapter = true)
data class ProgressTrackingComponentAnswer(
    override val id: String,
    override val componentType: ComponentType = ComponentType.PROGRESS_TRACKING,
    override val componentAttributes: ProgressTrackingComponentAnswerAttributes,
    override val componentStorageSources: List<Any>?,
) : ActivityToolboxComponentAnswer {

    companion object {

        /**
         * The return type is the ActivityToolboxComponentAnswer interface, so the result fits
         * wherever any component answer is expected; componentType keeps its PROGRESS_TRACKING
         * default.
         */
        fun fromDomain(input: ProgressTrackingComponent): ActivityToolboxComponentAnswer {
            return ProgressTrackingComponentAnswer(
                id = input.id,
                componentStorageSources = input.storageSources,
                componentAttributes = ProgressTrackingComponentAnswerAttributes(
                    unit = input.unit,
                    currentProgress = input.currentProgress,
                )
            )
        }
    }
}
