/*
 * Copies a network ActivityBanner's icon URL, title and description into the domain
 * ActivityBanner; the domain class is fully qualified because the two share a name.
 */
package life.league.healthjourney.activities.legacy.data.models.response.mappers

import life.league.healthjourney.activities.legacy.data.models.response.ActivityBanner

internal fun ActivityBanner.toDomain(): life.league.healthjourney.activities.legacy.domain.models.ActivityBanner =
    life.league.healthjourney.activities.legacy.domain.models.ActivityBanner(
        iconUrl = iconUrl,
        title = title,
        description = description
    )
