/*
 * Groups the Genesis button styles for the removal confirm, removal cancel and close buttons; each
 * default can be replaced on its own through constructor arguments or copy.
 */
package life.league.healthjourney.activities.legacy.contract.model

import life.league.genesis.core.component.button.params.GenesisButtonStyle

data class ActivityLegacyButtonStyleOverrides(
    val removalConfirmButtonStyle: GenesisButtonStyle = GenesisButtonStyle.PRIMARY_DESTRUCTIVE,
    val removalCancelButtonStyle: GenesisButtonStyle = GenesisButtonStyle.SECONDARY_QUIET,
    val closeButtonStyle: GenesisButtonStyle = GenesisButtonStyle.SECONDARY
)
