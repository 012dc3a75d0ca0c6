/*
 * What the events screen can be told to do: clear events, open a URL, show all achievements, or
 * show a celebration dialog, a list of more updates or a notification.
 */
package life.league.rewards.events.presentation.viewmodel

import life.league.rewards.events.presentation.achievement.AchievementCelebrationUIModel
import life.league.rewards.events.presentation.notification.UpdatesUIModel
import life.league.rewards.events.presentation.progress.ProgressUIModel

sealed class EventsState {
    object ClearEvents : EventsState()
    data class NavigateToUrl(val url: String) : EventsState()
    object ShowAllAchievements : EventsState()
    /**
     * Takes a list, so several celebrations can go into one dialog.
     */
    data class ShowCelebrationDialog(val celebrations: List<AchievementCelebrationUIModel>) : EventsState()
    data class ShowMoreUpdates(val activeProgram: List<ProgressUIModel>) : EventsState()
    data class ShowNotification(val updates: UpdatesUIModel) : EventsState()
}
