/*
 * Vertical placement choices; toVerticalAlignment maps each one to a Compose Alignment.Vertical.
 */
package life.league.genesis.core.component.commons

enum class GenesisVerticalAlignment {
    TOP, CENTER, BOTTOM
}
