/*
 * One entry inside a select-input option group, enabled unless disabled is set.
 */
package life.league.masonry.domain.model.properties

data class MasonrySelectInputOptionGroupOptionProperties(
    val label: String,
    val value: String,
    val disabled: Boolean = false,
)
