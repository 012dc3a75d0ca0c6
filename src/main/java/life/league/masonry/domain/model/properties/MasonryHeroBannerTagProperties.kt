package life.league.masonry.domain.model.properties

/**
 * Domain-layer representation of a hero banner tag.
 *
 * Tag properties are kept as raw strings without validation.
 */
data class MasonryHeroBannerTagProperties(
    val label: String? = null,
    val size: String? = null,
    val emphasis: String? = null,
    val category: String? = null,
    val icon: String? = null,
    val iconSource: String? = null,
    val iconTint: String? = null,
    val iconAltText: String? = null
)
