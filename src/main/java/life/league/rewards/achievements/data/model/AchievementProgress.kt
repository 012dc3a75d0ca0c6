/*
 * Progress of one badge, read from its "progress" JSON object: overall percentage, title and
 * criteria, Parcelable so it travels with the badge.
 */
package life.league.rewards.achievements.data.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AchievementProgress(
    @Json(name = "overall")
    val overallProgressPercentage: Int,
    @Json(name = "title")
    val progressTitle: String,
    @Json(name = "criteria")
    val criteria: AchievementCriteria
) : Parcelable
