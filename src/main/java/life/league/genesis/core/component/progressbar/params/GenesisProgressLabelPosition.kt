/*
 * Four label positions, above or below the bar, leading or centered.
 */
package life.league.genesis.core.component.progressbar.params

public enum class GenesisProgressLabelPosition {
    TopLeading,
    TopCenter,
    BottomLeading,
    BottomCenter,
}
