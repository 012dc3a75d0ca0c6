package life.league.healthjourney.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.Page as PageDomain

@JsonClass(generateAdapter = true)
data class Page(
    val callToAction: CallToAction? = null,
    val components: List<ActivityToolboxComponent>,
    val branchingLogic: BranchingLogic? = null
) {
    /**
     * Nulls stay null, and components are converted in order, so an empty list yields an empty
     * list.
     */
    internal fun toDomain() = PageDomain(
        callToAction?.toDomain(),
        components.map { it.toDomain() },
        branchingLogic?.toDomain()
    )
}
