package life.league.masonry.data.model.node.component.tabs

import life.league.masonry.domain.model.properties.MasonryNodeTabLeadingIcon
import life.league.masonry.domain.model.properties.MasonryNodeTabListItem
import life.league.masonry.domain.model.properties.MasonryTabsProperties

/**
 * Copies type and value as they stand, and carries iconAltText into iconContentDescription.
 */
private fun MasonryNodeTabLeadingIconResponse.toDomain(): MasonryNodeTabLeadingIcon {
    return MasonryNodeTabLeadingIcon(
        type = this.type,
        value = this.value,
        iconContentDescription = this.iconAltText
    )
}

/**
 * A tab without a leadingIcon keeps a null icon.
 */
private fun MasonryNodeTabListItemResponse.toMasonryNodeTabListItem() = MasonryNodeTabListItem(
    title = this.title,
    id = this.id,
    leadingIcon = this.leadingIcon?.toDomain()
)

/**
 * A null receiver or a null field falls back to an empty list or an empty string, so every field
 * of the result is set.
 */
fun MasonryTabsPropertiesResponse?.toDomain(): MasonryTabsProperties {
    return MasonryTabsProperties(
        tabList = this?.tabList?.map { it.toMasonryNodeTabListItem() } ?: emptyList(),
        defaultSelectedTabId = this?.defaultSelectedTabId ?: "",
        tabListName = this?.tabListName ?: "",
        tabDistribution = this?.tabDistribution ?: "",
    )
}
