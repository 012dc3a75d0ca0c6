package life.league.healthjourney.activities.activityToolbox.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.healthjourney.activities.activityToolbox.domain.models.ActivityToolboxDetails

@JsonClass(generateAdapter = true)
data class ActivityToolboxData(
	val id: String,
	val activityId: String = "",
	val campaignId: String = "",
	@Json(name = "userHealthCampaign") val userHealthCampaign: UserHealthCampaignRef? = null,
	val name: String = "",
	val status: String,
	val author: String = "",
	val headerImageUrl: String = "",
	val warning: CustomWarning? = null,
	val pages: List<Page> = emptyList(),
	val removable: Boolean = false,
	val hideProgressNumbers: Boolean = false,
	val completeOverlay: CompleteOverlay? = null,
	val frontOfTheLineActivity: Boolean = false,
	val campaignName: String? = null,
) {
	/**
	 * Arguments are positional, so their order must match the ActivityToolboxDetails constructor
	 * exactly; swapping two adjacent String arguments here would still compile but put each value
	 * in the wrong field.
	 */
	fun toDomain() = ActivityToolboxDetails(
		id,
		activityId,
		ActivityToolboxDetails.Status.from(status),
		name,
		author,
		headerImageUrl,
		warning?.toDomain(),
		pages.map { it.toDomain() },
		removable,
		hideProgressNumbers,
		completeOverlay?.toDomain(),
		frontOfTheLineActivity,
		campaignId,
		campaignName,
		// missing user health campaign values fall back to empty strings
		userHealthCampaign?.id ?: "",
		userHealthCampaign?.type ?: "",
		userHealthCampaign?.campaignId ?: "",
		userHealthCampaign?.campaignType ?: "",
	)
}
