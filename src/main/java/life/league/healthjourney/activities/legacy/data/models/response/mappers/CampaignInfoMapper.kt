/*
 * Copies a response CampaignInfo into the domain CampaignInfo by name: id, name, start date,
 * campaign type, the assignment fields and status.
 */
package life.league.healthjourney.activities.legacy.data.models.response.mappers

import life.league.healthjourney.activities.legacy.data.models.response.CampaignInfo

internal fun CampaignInfo.toDomain(): life.league.healthjourney.activities.legacy.domain.models.CampaignInfo =
    life.league.healthjourney.activities.legacy.domain.models.CampaignInfo(
        id = id,
        name = name,
        startDate = startDate,
        campaignType = campaignType,
        assigned = assigned,
        assignedByTitle = assignedByTitle,
        status = status
    )
