/*
 * Inputs for one preview of the program screen. The defaults give an available program with no
 * badge and no dismiss button.
 */
package life.league.healthjourney.programs.details

internal data class HealthProgramScreenUiPreviewInput(
    val showDismissSuggestionButton: Boolean = false,
    val programStatus: String = "available",
    val isJourneyManager: Boolean = false,
    val completedBadge: String? = null
)
