/*
 * Copies a response HelpfulTip into the domain HelpfulTip. Every field passes through by name
 * except fileUrl, which is read from the nested image asset's file and is null when that asset has
 * no file.
 */
package life.league.healthjourney.activities.legacy.data.models.response.mappers

import life.league.healthjourney.activities.legacy.data.models.response.HelpfulTip

internal fun HelpfulTip.toDomain(): life.league.healthjourney.activities.legacy.domain.models.HelpfulTip =
    life.league.healthjourney.activities.legacy.domain.models.HelpfulTip(
        id = id,
        type = type,
        title = title,
        description = description,
        url = url,
        imageContentId = imageContentId,
        imageUrl = imageUrl,
        fileUrl = contentfulImageAsset.fields.file?.url,
    )
