/*
 * Carries campaignMode from a response CustomFields into the domain CustomFields; it is the only
 * field passed.
 */
package life.league.healthjourney.activities.legacy.data.models.response.mappers

import life.league.healthjourney.activities.legacy.data.models.response.CustomFields

internal fun CustomFields.toDomain(): life.league.healthjourney.activities.legacy.domain.models.CustomFields =
    life.league.healthjourney.activities.legacy.domain.models.CustomFields(
        campaignMode = campaignMode
    )
