/*
 * Optional badge styling values kept as raw strings; every field is nullable with no default.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BadgeStyleModifiers(
    val horizontalAlignment: String?,
    val backgroundColor: String?,
    val borderRadius: String?,
)
