/*
 * Carousel node properties; only maxItemWidth is nullable, defaulting to null, and it is a string.
 */
package life.league.masonry.domain.model.properties

data class MasonryCarouselProperties(
    val header: String,
    val headerButtonText: String,
    val body: String,
    val buttonText: String,
    val showDotsIndicator: Boolean,
    val maxItemWidth: String? = null
) : MasonryDomainNodeProperties
