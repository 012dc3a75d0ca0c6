/*
 * Wraps the achievements list as the state handed to the celebration UI.
 */
package life.league.rewards.events.presentation.achievement

data class AchievementCelebrationState(val achievements: List<AchievementCelebrationUIModel>)
