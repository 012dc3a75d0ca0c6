/*
 * Holds the domain values of a status banner node: status and heading are required, while body,
 * leading icon and action texts may be null.
 */
package life.league.masonry.domain.model.properties

data class MasonryStatusBannerProperties(
    val status: String,
    val heading: String,
    val headingLevel: String?,
    val body: String?,
    val leadingIcon: MasonryLeadingIcon?,
    val headerActionText: String?,
    val headerActionIndicator: String?,
    val footerActionText: String?,
    val footerActionIndicator: String?,
) : MasonryDomainNodeProperties
