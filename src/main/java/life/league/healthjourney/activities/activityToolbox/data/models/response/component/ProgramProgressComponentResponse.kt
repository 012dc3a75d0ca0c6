package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ProgramProgressComponent

@JsonClass(generateAdapter = true)
data class ProgramProgressComponentResponse(
    override val id: String? = "",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.PROGRAM_PROGRESS,
    override val componentAttributes: ProgramProgressDataResponse
) : ActivityToolboxComponent {
    /**
     * id.orEmpty() turns a null id, such as one sent as JSON null, into an empty componentId.
     * Every other field is copied unchanged from componentAttributes.
     */
    override fun toDomain(): ProgramProgressComponent {
        return ProgramProgressComponent(
            componentId = id.orEmpty(),
            title = componentAttributes.title,
            goal = componentAttributes.goal,
            currentProgress = componentAttributes.currentProgress,
            progressPercentage = componentAttributes.progressPercentage,
            deeplink = componentAttributes.deeplink,
            startDate = componentAttributes.startDate,
            endDate = componentAttributes.endDate,
            unit = componentAttributes.unit
        )
    }
}
