/*
 * Holds the domain values of a small card node, including its list of badges, as a node properties
 * type.
 */
package life.league.masonry.domain.model.properties

data class MasonrySmallCardProperties(
    val title: String,
    val overline: String,
    val description: String,
    val imageUrl: String,
    val imageContentDescription: String,
    val badgesBackgroundColourHexCode: String,
    val imageAlignment: String,
    val badges: List<MasonryBadge>
) : MasonryDomainNodeProperties
