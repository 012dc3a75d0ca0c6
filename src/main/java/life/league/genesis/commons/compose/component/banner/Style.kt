/*
 * Four banner state names, declared as a plain enum.
 */
package life.league.genesis.commons.compose.component.banner

enum class Style {
    AVAILABLE,
    COMPLETE,
    HIGHLIGHTED,
    MISSED,
}
