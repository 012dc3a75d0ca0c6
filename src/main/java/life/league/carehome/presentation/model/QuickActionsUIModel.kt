/*
 * Holds the quick-action main page model for the care home presentation layer.
 */
package life.league.carehome.presentation.model

internal data class QuickActionsUIModel(
    val quickActionMainPage: QuickActionMainPageUIModel
)
