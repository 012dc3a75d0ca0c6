/*
 * Parcelable view data for one progress entry, with its badge and a completion percentage on a 0
 * to 100 scale, so it can be stored in a bundle.
 */
package life.league.rewards.events.presentation.progress

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProgressUIModel(
    val id: String,
    val title: String,
    val description: String,
    val badgeUIModel: BadgeUIModel,
    val percentage: Float,
    val isCompleted: Boolean
) : Parcelable
