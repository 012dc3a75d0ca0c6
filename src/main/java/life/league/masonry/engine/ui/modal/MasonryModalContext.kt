/*
 * Carries a modal's node id and query parameters; default() gives a null id and an empty map.
 */
package life.league.masonry.engine.ui.modal

data class MasonryModalContext(
    val nodeId: String? = null,
    val extraQueryParams: Map<String, Any?> = emptyMap(),
) {
    companion object {
        fun default() = MasonryModalContext()
    }
}
