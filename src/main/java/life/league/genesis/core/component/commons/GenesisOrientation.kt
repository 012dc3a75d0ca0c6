/*
 * Names the two layout axes, horizontal and vertical, as a closed choice.
 */
package life.league.genesis.core.component.commons

enum class GenesisOrientation {
    HORIZONTAL, VERTICAL
}
