/*
 * Holds the attributes of a program progress component. title, goal, the progress numbers and
 * deeplink are required in JSON, while startDate, endDate and unit default to null.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramProgressDataResponse(
    val title: String,
    val goal: Int,
    val currentProgress: Int,
    val progressPercentage: Int,
    val deeplink: String,
    val startDate: String? = null,
    val endDate: String? = null,
    val unit: String? = null
) : ComponentAttribute
