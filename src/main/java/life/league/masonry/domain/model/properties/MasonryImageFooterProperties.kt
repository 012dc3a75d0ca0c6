/*
 * Holds an image footer's URL, content description, and height and alignment, both kept as
 * strings.
 */
package life.league.masonry.domain.model.properties

data class MasonryImageFooterProperties(
    val imageUrl: String,
    val contentDescription: String,
    val imageHeight: String,
    val imageAlignment: String,
): MasonryDomainNodeProperties
