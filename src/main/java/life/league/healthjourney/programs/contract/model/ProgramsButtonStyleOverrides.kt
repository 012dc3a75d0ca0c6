/*
 * Groups three button styles, set through ProgramsSettings.buttonStyleOverrides; by default adding
 * to a journey is primary, while removing and dismissing a suggestion are secondary.
 */
package life.league.healthjourney.programs.contract.model

import androidx.compose.runtime.Immutable
import life.league.genesis.core.component.button.params.GenesisButtonStyle

/**
 * Immutable promises Compose these properties never change after construction, so it can skip
 * recomposing when an equal instance is passed.
 */
@Immutable
data class ProgramsButtonStyleOverrides(
    val addToJourneyButtonStyle: GenesisButtonStyle = GenesisButtonStyle.PRIMARY,
    val removeFromJourneyButtonStyle: GenesisButtonStyle = GenesisButtonStyle.SECONDARY,
    val dismissFromSuggestionButtonStyle: GenesisButtonStyle = GenesisButtonStyle.SECONDARY
)
