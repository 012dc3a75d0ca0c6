/*
 * Describes one radio option; disabled defaults to false and hint to null.
 */
package life.league.masonry.domain.model.properties

data class MasonryRadioGroupOptionProperties(
    val label: String,
    val value: String,
    val disabled: Boolean = false,
    val hint: String? = null,
)
