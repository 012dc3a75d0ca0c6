/*
 * Holds product card text, image fields and badges as domain node properties, with prices kept as
 * strings.
 */
package life.league.masonry.domain.model.properties

data class MasonryProductCardProperties(
    val title: String,
    val vendor: String,
    val currency: String,
    val price: String,
    val comparePrice: String,
    val imageUrl: String,
    val imageContentDescription: String,
    val badges: List<MasonryBadge>,
) : MasonryDomainNodeProperties
