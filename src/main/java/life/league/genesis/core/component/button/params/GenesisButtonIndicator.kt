/*
 * Indicator kinds a button can take; NONE maps to no icon in icon().
 */
package life.league.genesis.core.component.button.params

enum class GenesisButtonIndicator {
    DISCLOSURE,
    NEW_WINDOW_INTERNAL,
    EXTERNAL_LINK,
    REFRESH,
    NONE,
}
