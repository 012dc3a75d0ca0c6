/*
 * Holds one widget action as plain strings plus parameters, every field defaulting to empty.
 */
package life.league.masonry.contract.data

data class MasonryWidgetAction(
    val action: String = "",
    val type: String = "",
    val linkUrl: String = "",
    val params: List<ActionParams> = emptyList()
)
