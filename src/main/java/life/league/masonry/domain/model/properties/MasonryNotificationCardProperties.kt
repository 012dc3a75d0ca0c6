/*
 * Holds a notification card's four text values as domain node properties.
 */
package life.league.masonry.domain.model.properties

data class MasonryNotificationCardProperties(
    val highlightedText: String,
    val heading: String,
    val subheading: String,
    val info: String,
) : MasonryDomainNodeProperties
