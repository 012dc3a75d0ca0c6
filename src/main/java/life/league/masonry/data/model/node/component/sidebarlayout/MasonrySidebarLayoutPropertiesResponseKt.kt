/*
 * Maps the response properties to the domain properties field by field, and a null receiver gives
 * a domain object with all four fields null.
 */
package life.league.masonry.data.model.node.component.sidebarlayout

import life.league.masonry.domain.model.properties.MasonrySidebarLayoutProperties

fun MasonrySidebarLayoutPropertiesResponse?.toDomain(): MasonrySidebarLayoutProperties {
    return MasonrySidebarLayoutProperties(
        spacing = this?.spacing,
        sidebarSide = this?.sidebarSide,
        sidebarSize = this?.sidebarSize,
        verticalBreakpoint = this?.verticalBreakpoint
    )
}
