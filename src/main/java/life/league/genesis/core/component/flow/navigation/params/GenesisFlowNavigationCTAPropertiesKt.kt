/*
 * Size helpers for CTA properties: a toolbar check and a mapping onto the shared
 * GenesisButtonSize.
 */
@file:JvmName("GenesisFlowNavigationCTAPropertiesKt")

package life.league.genesis.core.component.flow.navigation.params

import life.league.genesis.core.component.button.params.GenesisButtonSize

fun GenesisFlowNavigationCTAProperties.isToolbarButton(): Boolean =
    size == GenesisFlowNavButtonSize.Toolbar

fun GenesisFlowNavButtonSize?.toGenesisButtonSize(): GenesisButtonSize {
    // Null, Large and Toolbar all fall through to Large.
    return when(this) {
        GenesisFlowNavButtonSize.Medium -> GenesisButtonSize.Medium
        GenesisFlowNavButtonSize.Small -> GenesisButtonSize.Small
        else -> GenesisButtonSize.Large
    }
}
