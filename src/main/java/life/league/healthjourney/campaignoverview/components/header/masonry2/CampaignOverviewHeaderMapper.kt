/*
 * Maps parsed header props to the UI model. A null alt text becomes an empty string, and a badge
 * is built only when one is present, with its background color given a "$" prefix.
 */
package life.league.healthjourney.campaignoverview.components.header.masonry2

import life.league.healthjourney.campaignoverview.components.header.CampaignOverviewHeaderUiModel

internal fun CampaignOverviewHeaderProps.toUiModel(): CampaignOverviewHeaderUiModel {
    return CampaignOverviewHeaderUiModel(
        heading = heading,
        imageUrl = image,
        imageAltText = imageAltText.orEmpty(),
        badge = badge?.let { badge ->
            CampaignOverviewHeaderUiModel.Badge(
                body = badge.body,
                imageUrl = badge.image,
                imageAltText = badge.imageAltText,
                backgroundColor = badge.badgeBackgroundColor.addPrefixIfMissing(prefix = "$")
            )
        },
    )
}

fun String.addPrefixIfMissing(prefix: String): String {
    // Empty input stays empty, so a missing color never becomes a bare "$"; for example "abc"
    // becomes "$abc" and "$abc" is unchanged.
    if (isEmpty()) {
        return ""
    }
    return if (startsWith(prefix, ignoreCase = false)) {
        this
    } else {
        "$prefix$this"
    }
}
