/*
 * Describes three ways to bound the navigation container's width: fill it, cap it at a fixed Dp,
 * or use a percentage.
 */
package life.league.genesis.core.component.flow.navigation.params

import androidx.compose.ui.unit.Dp

sealed interface GenesisFlowNavigationContainerWidthProperties {
    data object Fill : GenesisFlowNavigationContainerWidthProperties

    data class Fixed(val maxWidth: Dp) : GenesisFlowNavigationContainerWidthProperties

    /**
     * Read as a value from 0 to 100, not a 0-1 fraction.
     */
    data class Percentage(val maxWidth: Float) : GenesisFlowNavigationContainerWidthProperties
}
