/*
 * Holds the main page model behind the quick actions section.
 */
package life.league.carehome.domain.model

data class QuickActionsModel(val quickActionMainPage: QuickActionMainPageModel)
