/*
 * Holds a text action's required text and its optional icon, indicator, size, variant and
 * alignment.
 */
package life.league.masonry.domain.model.properties

data class MasonryTextActionProperties(
    val text: String,
    val icon: String?,
    val indicator: String?,
    val size: String?,
    val variant: String?,
    val alignment: String?
) : MasonryDomainNodeProperties
