/*
 * Pairs the required activity count (JSON threshold) with the count done so far (JSON current).
 * Both are non-null Ints, and the class is Parcelable through Parcelize.
 */
package life.league.rewards.achievements.data.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AchievementCriteria(
    @Json(name = "threshold")
    val totalActivitiesToBeCompleted: Int,
    @Json(name = "current")
    val activitiesCompleted: Int
) : Parcelable
