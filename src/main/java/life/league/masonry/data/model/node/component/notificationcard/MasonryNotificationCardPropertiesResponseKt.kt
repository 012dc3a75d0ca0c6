/*
 * Converts the card's decoded text properties into the domain model, even when the properties
 * object is missing.
 */
package life.league.masonry.data.model.node.component.notificationcard

import life.league.masonry.domain.model.properties.MasonryNotificationCardProperties

/**
 * A null receiver yields a model with all four fields empty.
 */
fun MasonryNotificationCardPropertiesResponse?.toDomain(): MasonryNotificationCardProperties {
    return MasonryNotificationCardProperties(
        highlightedText = this?.highlightedText.orEmpty(),
        heading = this?.heading.orEmpty(),
        subheading = this?.subheading.orEmpty(),
        info = this?.info.orEmpty()
    )
}
