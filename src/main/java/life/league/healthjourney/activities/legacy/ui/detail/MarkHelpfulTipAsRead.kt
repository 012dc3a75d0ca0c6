package life.league.healthjourney.activities.legacy.ui.detail

import life.league.healthjourney.activities.ActivityLogger
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.domain.models.HelpfulTip

/**
 * Marks a helpful tip as read for the given activity.
 *
 * @param model The ViewModel.
 * @param userHealthActivityId The user health activity ID.
 * @param helpfulTip The helpful tip to mark as read.
 */
private suspend fun markHelpfulTipAsRead(
    model: HealthJourneyItemViewModel,
    userHealthActivityId: String,
    helpfulTip: HelpfulTip,
)
{


    // Create the verification data with the read status for this specific tip
    val clientVerificationData = mapOf(helpfulTip.id to true)
    // Sends only this tip's id, mapped to true; other tips are left out of the request.
    val activityVerificationProgress = HealthJourneyItemDetail.ActivityVerificationProgress(
        helpfulTipsCompletedStatus = clientVerificationData,
    )

    val result = model.healthJourneyRepository.setUserHealthActivityVerificationProgress(
        userHealthActivityId = userHealthActivityId,
        activityVerificationProgress = activityVerificationProgress,
    )


    // A success needs no further handling here. A failure is logged with the ids.
    result
        .fold(
            onSuccess = {
                onMarkTipReadSucceeded(it)
            },
            onFailure = { e ->
                logMarkTipReadError(
                    model = model,
                    helpfulTip = helpfulTip,
                    e = e,
                )
            },
        )
}

private fun onMarkTipReadSucceeded(response: HealthJourneyItemDetail.ActivityVerificationProgressResponse)
{

}

/**
 * A null activity id or item id is logged as an empty string, so the metadata keys are always
 * present.
 */
private fun logMarkTipReadError(
    model: HealthJourneyItemViewModel,
    helpfulTip: HelpfulTip,
    e: String,
)
{
    // Log telemetry for failure
    ActivityLogger.e(
        tag = "HealthJourneyItemViewModel",
        message = "Error marking helpful tip as read",
        metaData = mapOf(
            "activityId" to (model.activityId ?: ""),
            "helpfulTipId" to helpfulTip.id,
            "healthJourneyItemId" to (model.healthJourneyItemId
                ?: ""),
        ),
        isLegacyActivity = true,
    )
}
