/*
 * Offers color variants for a text action, each mapped to a theme color.
 */
package life.league.genesis.core.component.action.params

enum class GenesisTextActionVariants {
    DESTRUCTIVE, SUBTLE, DEFAULT
}
