/*
 * Chooses which side the history screen's empty-state icon sits on.
 */
package life.league.healthjourney.experience.contract.model

enum class EmptyStateIconAlignmentOnHistoryScreen {
    START, END
}
