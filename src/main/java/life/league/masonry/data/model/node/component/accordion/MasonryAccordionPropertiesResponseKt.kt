/*
 * Maps the nullable properties response to domain properties. A null receiver or null field
 * becomes an empty string, and a missing isExpanded becomes false.
 */
package life.league.masonry.data.model.node.component.accordion

import life.league.masonry.domain.model.properties.MasonryAccordionProperties

fun MasonryAccordionPropertiesResponse?.toDomain(): MasonryAccordionProperties =
    MasonryAccordionProperties(
        headingText = this?.headingText.orEmpty(),
        headingSize = this?.headingSize.orEmpty(),
        isExpanded = this?.isExpanded ?: false,
        dividerPosition = this?.dividerPosition.orEmpty(),
    )
