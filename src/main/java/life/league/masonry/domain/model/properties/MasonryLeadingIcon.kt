/*
 * A leading icon given by type and value, with an optional content description.
 */
package life.league.masonry.domain.model.properties

data class MasonryLeadingIcon(
    val type: String,
    val value: String,
    val contentDescription: String?,
)
