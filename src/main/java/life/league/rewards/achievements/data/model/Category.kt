package life.league.rewards.achievements.data.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * One group of badges: completed ones first, then those in progress.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Category(
    @Json(name = "category_title") val name: String,
    @Json(name = "category_group") val group: String,
    @Json(name = "completed") val completed: List<AchievementDetail>?,
    @Json(name = "in_progress") val inProgress: List<AchievementDetail>?,
    @Json(name = "empty") val emptyState: EmptyState?,
    @Json(name = "tooltip") val toolTip: ToolTip?
) : Parcelable {

    val allAchievements: List<AchievementDetail>
        get() = completed.orEmpty() + inProgress.orEmpty()

    /**
     * A category with no badges at all shows its empty-state card, when it has one.
     */
    val shouldShowEmptyState: Boolean
        get() = allAchievements.isEmpty() && emptyState != null
}
