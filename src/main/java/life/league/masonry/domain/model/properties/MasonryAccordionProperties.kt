/*
 * Accordion settings: heading text and size, initial expanded state and divider position, all
 * required.
 */
package life.league.masonry.domain.model.properties

data class MasonryAccordionProperties(
    val headingText: String,
    val headingSize: String,
    val isExpanded: Boolean,
    val dividerPosition: String,
) : MasonryDomainNodeProperties
