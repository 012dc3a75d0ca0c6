/*
 * Sends a view-activity analytics event once the item detail has loaded. The sync-error value is
 * added only for automatic verifiable activities whose progress has also loaded.
 */
package life.league.healthjourney.activities.legacy.ui.detail

import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.healthjourney.activities.legacy.analytics.viewHealthJourneyActivity
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.domain.models.VerifiableActivityProgressDetail

private fun logHealthJourneyItemScreenLoadedMetric(
    analyticsTracker: AnalyticsTracker,
    healthJourneyItemDetail: State<HealthJourneyItemDetail>,
    activityProgressDetail: State<VerifiableActivityProgressDetail>,
)
{


    val healthJourneyItemDetailData = healthJourneyItemDetail as? Loaded<HealthJourneyItemDetail>
    // Items that are not verifiable, or not in automatic mode, log at once with a null sync-error,
    // even if progress is still loading.
    if (healthJourneyItemDetailData != null && (!healthJourneyItemDetailData.data.isVerifiableActivity || !healthJourneyItemDetailData.data.isAutomaticMode))
    {
        analyticsTracker.viewHealthJourneyActivity(
            healthJourneyItem = healthJourneyItemDetailData.data,
            isSyncError = null,
        )
        return
    }

    // Automatic verifiable activities wait for progress to load; if progress is not Loaded,
    // nothing is logged.
    val activityProgressDetailData = activityProgressDetail as? Loaded<VerifiableActivityProgressDetail> ?: return
    // Checked again because reaching this point may mean the detail itself was not Loaded.
    if (healthJourneyItemDetailData != null)
    {
        analyticsTracker.viewHealthJourneyActivity(
            healthJourneyItem = healthJourneyItemDetailData.data,
            isSyncError = activityProgressDetailData.data.errorReceivingData,
        )
    }

}
