/*
 * Holds the optional spacing value of a sticky layout node.
 */
package life.league.masonry.domain.model.properties

data class MasonryStickyLayoutProperties(
    val spacing: String?
) : MasonryDomainNodeProperties
