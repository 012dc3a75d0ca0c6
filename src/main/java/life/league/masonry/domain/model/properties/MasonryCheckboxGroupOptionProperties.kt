/*
 * One checkbox option; label and value required, others default to off or null.
 */
package life.league.masonry.domain.model.properties

data class MasonryCheckboxGroupOptionProperties(
    val label: String,
    val value: String,
    val disabled: Boolean = false,
    val hint: String? = null,
    val exclusive: Boolean = false,
)
