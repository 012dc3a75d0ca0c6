/*
 * Converts a response that may be null into domain properties, using the same defaults the
 * response declares. A missing properties object therefore gives empty strings, null spacing and
 * false.
 */
package life.league.masonry.data.model.node.component.horizontallayout

import life.league.masonry.domain.model.properties.MasonryHorizontalLayoutProperties

fun MasonryHorizontalLayoutPropertiesResponse?.toDomain(): MasonryHorizontalLayoutProperties =
    MasonryHorizontalLayoutProperties(
        heading = this?.heading ?: "", body = this?.body ?: "",
        headerButtonLabel = this?.headerButtonLabel ?: "",
        spacing = this?.spacing,
        isSemanticList = this?.isSemanticList ?: false,
    )
