/*
 * Turns toolbox activity details into a flat analytics record for the step and page the user is
 * on. toAnalyticsData copies the activity and campaign fields and counts pages as total steps. It
 * gets the question id from extractQuestionIdFromCurrentPage, which returns the first link id that
 * extractLinkIdFromStorageSource finds among that page's input components. Any miss along that
 * path gives an empty question id rather than an error.
 */
package life.league.healthjourney.activities.activityToolbox.domain.mapper

import life.league.healthjourney.activities.activityToolbox.domain.models.ActivityToolboxAnalyticsData
import life.league.healthjourney.activities.activityToolbox.domain.models.ActivityToolboxDetails
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ActivityToolboxInputComponent
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail

fun ActivityToolboxDetails.toAnalyticsData(
    currentStep: Int,
    currentPage: Int
): ActivityToolboxAnalyticsData {
    // Every page counts as one step, so a three-page activity reports totalSteps 3 whatever
    // currentStep is passed.
    val totalSteps = this.pages.size
    val activityStatus = this.status.status

    return ActivityToolboxAnalyticsData(
        currentStep = currentStep,
        totalSteps = totalSteps,
        activityStatus = activityStatus,
        activityId = this.activityId,
        activityName = this.name,
        activityType = HealthJourneyItemDetail.ActivityType.TOOLBOX_ACTIVITY.text,
        isFotlActivity = this.frontOfTheLineActivity,
        campaignName = this.campaignName.orEmpty(),
        campaignId = this.campaignId,
        userHealthCampaignId = this.userHealthCampaignId,
        userHealthCampaignType = this.userHealthCampaignType,
        userHealthCampaignCampaignId = this.userHealthCampaignCampaignId,
        userHealthCampaignCampaignType = this.userHealthCampaignCampaignType,
        questionId = extractQuestionIdFromCurrentPage(currentPage)
    )
}

private fun ActivityToolboxDetails.extractQuestionIdFromCurrentPage(currentPage: Int): String {
    // getOrNull keeps an out-of-range index, such as 5 on a three-page activity, from throwing;
    // the question id then becomes empty.
    val page = this.pages.getOrNull(currentPage)

    return page?.components
        ?.filterIsInstance<ActivityToolboxInputComponent<*>>()
        ?.firstNotNullOfOrNull { component ->
            extractLinkIdFromStorageSource(component)
        }.orEmpty()
}

private fun extractLinkIdFromStorageSource(component: ActivityToolboxInputComponent<*>): String? {
    return try {
        val storageSources = component.storageSources ?: return null
        // Only the first storage source is read; later ones are ignored even if they hold a link
        // id.
        val firstSource = storageSources.firstOrNull() ?: return null

        val sourceMap = firstSource as? Map<String, Any?> ?: return null

        // Only FHIR questionnaire sources carry a question link id
        val sourceType = sourceMap["storageSourceType"] as? String
        if (sourceType != "fhir-questionnaire") return null

        // Extract "linkId" from "storageSourceAttributes"
        val attributes = sourceMap["storageSourceAttributes"] as? Map<String, Any?>
        attributes?.get("linkId") as? String
    } catch (e: Exception) {
        null
    }
}
