/*
 * Builds an UpdatesUIModel from a domain Updates. Completed achievements become celebrations, the
 * latest reward becomes a toast, and the updated list supplies both the progress items and the
 * see-more count.
 */
package life.league.rewards.events.presentation.notification

import life.league.rewards.events.R
import life.league.rewards.events.domain.models.Achievement
import life.league.rewards.events.domain.models.Updates
import life.league.rewards.events.presentation.achievement.toAchievementCelebrationUIModel
import life.league.rewards.events.presentation.progress.toProgressUIModel
import life.league.rewards.events.presentation.toast.toToastUIModel

fun Updates.toUIModel(): UpdatesUIModel {
    return UpdatesUIModel(
        celebrations = completed?.map { it.toAchievementCelebrationUIModel() },
        latestRewardToast = latestReward?.toToastUIModel(),
        progressToasts = updated?.firstOrNull()?.toProgressUIModel(),
        moreUpdates = updated?.map { it.toProgressUIModel() },
        seeMore = updated.getSeeMore(),
    )
}

/**
 * Counts the updates beyond the first one. A null, empty or single-item list gives null; a list of
 * three gives a see-more value of 2.
 */
fun List<Achievement>?.getSeeMore() =
    if (this.isNullOrEmpty() || this.size <= 1) {
        null
    } else {
        SeeMoreUIModel(
            value = this.size - 1,
            res = R.plurals.rewards_see_more
        )
    }
