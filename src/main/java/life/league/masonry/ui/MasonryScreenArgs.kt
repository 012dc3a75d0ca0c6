/*
 * Immutable settings for one Masonry screen, produced from a deeplink by parseMasonryScreenArgs.
 */
package life.league.masonry.ui

data class MasonryScreenArgs(
    val rootNodeId: String,
    val namespace: String,
    val title: String,
    val backgroundColorTokenName: String,
    val applySystemBarPadding: Boolean
)
