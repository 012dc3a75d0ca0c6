/*
 * Supplies fixed inputs to the Compose preview tooling, which renders one preview for each value
 * in sequence order.
 */
package life.league.healthjourney.programs.details

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class HealthProgramScreenUiPreviewParameterProvider : PreviewParameterProvider<HealthProgramScreenUiPreviewInput> {
    /**
     * Five cases, each differing from the first in a few fields. The second adds the dismiss
     * button. The third is an active program for a journey manager. The fourth is an unavailable
     * program. The fifth is an available program with a completed badge.
     */
    override val values: Sequence<HealthProgramScreenUiPreviewInput> =
        arrayOf(
            HealthProgramScreenUiPreviewInput(
                showDismissSuggestionButton = false,
                programStatus = "available",
                isJourneyManager = false,
                completedBadge = null
            ),
            HealthProgramScreenUiPreviewInput(
                showDismissSuggestionButton = true,
                programStatus = "available",
                isJourneyManager = false,
                completedBadge = null
            ),
            HealthProgramScreenUiPreviewInput(
                showDismissSuggestionButton = true,
                programStatus = "active",
                isJourneyManager = true,
                completedBadge = null
            ),
            HealthProgramScreenUiPreviewInput(
                showDismissSuggestionButton = true,
                programStatus = "unavailable",
                isJourneyManager = false,
                completedBadge = null
            ),
            HealthProgramScreenUiPreviewInput(
                showDismissSuggestionButton = false,
                programStatus = "available",
                isJourneyManager = false,
                completedBadge = "Completed Dec. 12, 2024"
            )
        ).asSequence()
}
