/*
 * Parcelable badge data for one progress entry; toProgressUIModel sets muted when the progress is
 * unfinished.
 */
package life.league.rewards.events.presentation.progress

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BadgeUIModel(
    val icon: String,
    val contentDescription: String,
    val muted: Boolean,
) : Parcelable
