/*
 * Wraps the required list of strings for a list component.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListComponentAttributes(
    val list: List<String>,
) : ComponentAttribute
