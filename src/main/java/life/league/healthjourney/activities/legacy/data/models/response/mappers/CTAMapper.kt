/*
 * Builds the domain CTA by position: text, url and both flags pass through, and the completion
 * method is mapped. The argument order must match the domain constructor.
 */
package life.league.healthjourney.activities.legacy.data.models.response.mappers

import life.league.healthjourney.activities.legacy.data.models.response.CTA

internal fun CTA.toDomain(): life.league.healthjourney.activities.legacy.domain.models.CTA =
    life.league.healthjourney.activities.legacy.domain.models.CTA(
        text,
        url,
        isExternal,
        markAsComplete,
        completionMethod.toDomain()
    )
