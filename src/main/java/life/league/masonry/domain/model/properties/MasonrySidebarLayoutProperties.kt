/*
 * Sidebar layout settings, held as nullable strings and passed on unparsed.
 */
package life.league.masonry.domain.model.properties

data class MasonrySidebarLayoutProperties(
    val spacing: String?,
    val sidebarSide: String?,
    val sidebarSize: String?,
    val verticalBreakpoint: String?,
) : MasonryDomainNodeProperties
