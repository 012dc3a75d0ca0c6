/*
 * Parses a name case-insensitively into SELF or LOADER; any unmatched string falls back to LOADER.
 */
package life.league.masonry.engine.core.state

enum class MasonryRefreshStateLoadingNode {
    SELF,
    LOADER;

    companion object {
        fun fromString(value: String): MasonryRefreshStateLoadingNode {
            return entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: LOADER
        }
    }
}
