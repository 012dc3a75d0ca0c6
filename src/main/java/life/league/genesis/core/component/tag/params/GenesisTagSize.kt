/*
 * Two tag sizes that the GenesisTagSizes extensions map to theme padding, text style and icon
 * size.
 */
package life.league.genesis.core.component.tag.params

enum class GenesisTagSize {
    Small,
    Medium,
}
