/*
 * Builds a HealthActivityNavigationModel from either the activity UI model or the card UI model,
 * reading the same four values from each.
 */
package life.league.healthjourney.experience.presentation.activities.components.uimodel.mapper

import life.league.healthjourney.experience.domain.models.HealthActivity
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityNavigationModel
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel

/**
 * A null type falls back to the UNKNOWN type value, so activityType is never null. Missing
 * campaign data leaves both campaign fields null.
 */
fun HealthActivityUiModel.toHealthActivityNavigationModel(): HealthActivityNavigationModel {
    return HealthActivityNavigationModel(
        activityId = id,
        activityType = type?.value ?: HealthActivity.Type.UNKNOWN.value,
        campaignId = campaign?.id,
        campaignType = campaign?.type?.value,
    )
}

/**
 * campaignInfo is read without a safe call, but its id and type may still be null and pass through
 * as null.
 */
fun HealthActivityCardUiModel.toHealthActivityNavigationModel(): HealthActivityNavigationModel {
    return HealthActivityNavigationModel(
        activityId = id,
        activityType = type?.value ?: HealthActivity.Type.UNKNOWN.value,
        campaignId = campaignInfo.id,
        campaignType = campaignInfo.type?.value
    )
}
