/*
 * Wraps the response's progress in the domain
 * HealthJourneyItemDetail.ActivityVerificationProgressResponse, converting it with the
 * ActivityVerificationProgress mapper. On the domain side the field is named
 * activityVerificationProgressData.
 */
package life.league.healthjourney.activities.legacy.data.models.response.mappers

import life.league.healthjourney.activities.legacy.data.models.response.ActivityVerificationProgressResponse
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail

internal
    fun ActivityVerificationProgressResponse.toDomain():
    HealthJourneyItemDetail.ActivityVerificationProgressResponse {
  return HealthJourneyItemDetail.ActivityVerificationProgressResponse(
      activityVerificationProgressData =
          this.activityVerificationProgress.toDomain())
}
