/*
 * Groups the UI models for one batch of reward updates: achievement celebrations, the latest
 * reward toast, a single progress toast, further progress items and an optional see-more count.
 * @Parcelize generates the code that writes the group to a Parcel and reads it back.
 */
package life.league.rewards.events.presentation.notification

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.rewards.events.presentation.achievement.AchievementCelebrationUIModel
import life.league.rewards.events.presentation.progress.ProgressUIModel
import life.league.rewards.events.presentation.toast.ToastUIModel

@Parcelize
data class UpdatesUIModel(
    val celebrations: List<AchievementCelebrationUIModel>?,
    val latestRewardToast: ToastUIModel?,
    val progressToasts: ProgressUIModel?,
    val moreUpdates: List<ProgressUIModel>?,
    val seeMore: SeeMoreUIModel? = null,
) : Parcelable
