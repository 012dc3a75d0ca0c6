/*
 * Holds the domain data for a section header: the heading, the button label, an optional subtitle
 * and a labelling flag.
 */
package life.league.masonry.domain.model.properties

data class MasonrySectionHeaderProperties(
    val headingText: String,
    val buttonLabel: String,
    val isCtaLabelledByHeading: Boolean,
    val subtitle: String?,
) : MasonryDomainNodeProperties
