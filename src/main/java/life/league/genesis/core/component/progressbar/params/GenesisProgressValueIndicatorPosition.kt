/*
 * The two sides for the value indicator, each with its own visibility check.
 */
package life.league.genesis.core.component.progressbar.params

enum class GenesisProgressValueIndicatorPosition {
    Top,
    Bottom
}
