/*
 * Domain settings for a horizontal layout, in which only spacing may be null.
 */
package life.league.masonry.domain.model.properties

data class MasonryHorizontalLayoutProperties(
    val heading: String,
    val body: String,
    val headerButtonLabel: String,
    val spacing: String?,
    val isSemanticList: Boolean
) : MasonryDomainNodeProperties
