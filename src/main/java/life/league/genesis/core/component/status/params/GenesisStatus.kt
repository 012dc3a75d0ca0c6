/*
 * Six status kinds, each mapped to theme colors and an icon in this package.
 */
package life.league.genesis.core.component.status.params

enum class GenesisStatus {
    Info, Success, Warning, Error, Neutral, Brand
}
