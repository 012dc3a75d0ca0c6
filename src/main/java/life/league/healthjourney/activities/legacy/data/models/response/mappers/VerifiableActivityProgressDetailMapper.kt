/*
 * Copies the VerifiableActivityProgressDetail read by the JSON adapter into the domain model of
 * the same name. Each field keeps its name, including grandTotal, which the JSON calls goal_total.
 */
package life.league.healthjourney.activities.legacy.data.models.response.mappers

import life.league.healthjourney.activities.legacy.data.models.response.VerifiableActivityProgressDetail

internal
fun VerifiableActivityProgressDetail.toDomain():
    life.league.healthjourney.activities.legacy.domain.models.VerifiableActivityProgressDetail {
  return life.league.healthjourney.activities.legacy.domain.models.VerifiableActivityProgressDetail(
      currentProgress =
          currentProgress,
      grandTotal = grandTotal,
      dataTypeString = dataTypeString,
      unit = unit,
      lastUpdated = lastUpdated,
      errorReceivingData = errorReceivingData
  )
}
