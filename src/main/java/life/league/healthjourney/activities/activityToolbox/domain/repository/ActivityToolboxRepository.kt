/*
 * Declares the suspending data contract for the activity toolbox: loading an activity's details,
 * with or without a campaign, and submitting a page of answers, each result wrapped in an Outcome.
 */
package life.league.healthjourney.activities.activityToolbox.domain.repository

import life.league.healthjourney.activities.activityToolbox.domain.models.ActivityToolboxDetails
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ActivityToolboxInputComponent
import life.league.networking.callback.Outcome

interface ActivityToolboxRepository {
    suspend fun getHealthJourneyActivityToolbox(activityId: String): Outcome<ActivityToolboxDetails>

    /**
     * Overload that also takes a campaign id; enrolUser is nullable and defaults to true, so it is
     * true unless the caller passes false or null.
     */
    suspend fun getHealthJourneyActivityToolbox(
        activityId: String,
        campaignId: String,
        enrolUser: Boolean? = true
    ): Outcome<ActivityToolboxDetails>

    /**
     * isLastPage tells the receiver this batch completes the
     * activity.
     */
    suspend fun sendAnswers(
        userHealthActivityId: String,
        userHealthCampaignId: String,
        components: List<ActivityToolboxInputComponent<*>>,
        skippedComponents: List<ActivityToolboxInputComponent<*>>,
        isLastPage: Boolean
    ): Outcome<Unit>
}
