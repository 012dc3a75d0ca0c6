/*
 * Per-node download state: isLoading is true from the start of a download until the file is cached
 * or an error occurs.
 */
package life.league.masonry.engine.action

data class MasonryDownloadActionState(
    val isLoading: Boolean,
)
