/*
 * One select-input option; options holds nested group entries, and null means there are none.
 */
package life.league.masonry.domain.model.properties

data class MasonrySelectInputOptionProperties(
    val label: String,
    val value: String,
    val disabled: Boolean = false,
    val options: List<MasonrySelectInputOptionGroupOptionProperties>? = null,
)
