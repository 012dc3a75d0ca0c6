/*
 * Horizontal placement choices; toHorizontalAlignment maps each one to a Compose
 * Alignment.Horizontal.
 */
package life.league.genesis.core.component.commons

enum class GenesisHorizontalAlignment {
    START, CENTER, END
}
