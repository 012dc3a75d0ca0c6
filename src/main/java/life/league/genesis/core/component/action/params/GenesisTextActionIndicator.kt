/*
 * Lists the indicators a text action can show beside its label, with NONE meaning no indicator.
 */
package life.league.genesis.core.component.action.params

enum class GenesisTextActionIndicator {
    DISCLOSURE,
    NEW_WINDOW_INTERNAL,
    EXTERNAL_LINK,
    REFRESH,
    NONE
}
