/*
 * Converts the top-level response into the domain HealthJourneyItemDetailResponse, mapping the
 * item detail with its own mapper and passing the redirect link through unchanged.
 */
package life.league.healthjourney.activities.legacy.data.models.response.mappers

import life.league.healthjourney.activities.legacy.data.models.response.HealthJourneyItemDetailResponse

internal
fun HealthJourneyItemDetailResponse.toDomain(): life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetailResponse {
  return life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetailResponse(
      healthJourneyItemDetail =
          this.healthJourneyItemDetail.toDomain(),
      redirectLink = this.redirectLink
  )
}
