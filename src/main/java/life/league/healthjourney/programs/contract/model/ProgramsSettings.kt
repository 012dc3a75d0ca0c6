package life.league.healthjourney.programs.contract.model

import androidx.compose.runtime.Stable

/**
 * Programs-related settings
 *
 * @param enableDismissSuggestionOptionInProgramDetailsScreen Enable dismiss suggestion option in
 *  Program Details Screen
 * @param enableNavigateToJourney Enable navigation to journey screen.
 * @param buttonStyleOverrides Override default button styles
 */
@Stable
data class ProgramsSettings(
    val enableDismissSuggestionOptionInProgramDetailsScreen: Boolean = false,
    val enableNavigateToJourney: Boolean = true,
    val buttonStyleOverrides: ProgramsButtonStyleOverrides = ProgramsButtonStyleOverrides()
)
