/*
 * Two orientations; OrientationIndependentConstraints reads width as the main axis only for
 * Horizontal.
 */
package life.league.genesis.core.internal.component

enum class GenesisLayoutOrientation {
    Horizontal, Vertical
}
