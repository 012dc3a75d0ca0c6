/*
 * Maps the response to domain properties; a null receiver yields properties whose spacing is null.
 */
package life.league.masonry.data.model.node.component.stickylayout

import life.league.masonry.domain.model.properties.MasonryStickyLayoutProperties

fun MasonryStickyLayoutPropertiesResponse?.toDomain(): MasonryStickyLayoutProperties {
    return MasonryStickyLayoutProperties(
        spacing = this?.spacing
    )
}
