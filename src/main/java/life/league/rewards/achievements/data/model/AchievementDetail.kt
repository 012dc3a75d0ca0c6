/*
 * One badge as parsed from JSON by a Moshi-generated adapter, with snake_case keys mapped to
 * properties, and Parcelable so it can be passed in a Bundle. Completion state comes only from
 * completions.
 */
package life.league.rewards.achievements.data.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * A badge the user has earned at least once when completions is above zero; the others are shown
 * greyed out.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class AchievementDetail(
    @Json(name = "id") val id: String,
    @Json(name = "description") val description: String,
    @Json(name = "name") val name: String,
    @Json(name = "celebration_title") val celebrationTitle: String,
    @Json(name = "celebration_subtitle") val celebrationSubTitle: String,
    @Json(name = "description_earned") val descriptionEarned: String,
    @Json(name = "last_completed_at") val lastCompletedAt: Date? = null,
    @Json(name = "completions") val completions: Int,
    @Json(name = "program_points") val programPoints: Int? = null,
    @Json(name = "image") val achievementImage: AchievementImage,
    @Json(name = "progress") val progress: AchievementProgress?,
    @Json(name = "display_progress") val showProgressbar: Boolean?
) : Parcelable {

    val shouldGreyOut: Boolean
        get() = isNotCompleted()

    /**
     * Only exactly zero counts as not completed: completions 0 greys the badge out, 1 or 3 do not,
     * and shouldGreyOut always agrees with this.
     */
    fun isNotCompleted(): Boolean = completions == 0
}
