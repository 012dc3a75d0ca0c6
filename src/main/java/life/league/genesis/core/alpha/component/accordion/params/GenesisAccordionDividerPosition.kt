/*
 * Maps a string, ignoring case, to an accordion divider position and falls back to the caller's
 * default when nothing matches.
 */
package life.league.genesis.core.alpha.component.accordion.params

enum class GenesisAccordionDividerPosition(private val value: String) {
    TOP("top"),
    BOTTOM("bottom"),
    BOTH("both"),
    NONE("none"),
    ;

    companion object {
        fun fromString(type: String, default: GenesisAccordionDividerPosition): GenesisAccordionDividerPosition {
            // "Both" yields BOTH, and "side" yields default.
            return entries.find { it.value.equals(type, ignoreCase = true) } ?: default
        }
    }
}
