/*
 * Maps the response ActivityVerificationProgress into the nested domain type
 * HealthJourneyItemDetail.ActivityVerificationProgress, carrying over the helpful-tips completion
 * status and the count progress unchanged.
 */
package life.league.healthjourney.activities.legacy.data.models.response.mappers

import life.league.healthjourney.activities.legacy.data.models.response.ActivityVerificationProgress
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail

internal fun ActivityVerificationProgress.toDomain(): HealthJourneyItemDetail.ActivityVerificationProgress {
  return HealthJourneyItemDetail.ActivityVerificationProgress(helpfulTipsCompletedStatus =
      helpfulTipsCompletedStatus, countProgress = countProgress)
}
