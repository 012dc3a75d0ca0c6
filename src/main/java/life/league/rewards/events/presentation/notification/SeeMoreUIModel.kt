/*
 * Parcelable pair of integers, res and value, for see-more data.
 */
package life.league.rewards.events.presentation.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeeMoreUIModel(val res: Int, val value: Int) : Parcelable
