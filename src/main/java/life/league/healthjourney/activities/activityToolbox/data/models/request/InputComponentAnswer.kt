/*
 * Payload for a toolbox answer submission, tagged as JSON:API type
 * toolbox-interaction-hub-request. Its answers are encoded through the
 * ActivityToolboxComponentAnswer polymorphic factory, and @Json renames userHealthActivityId to
 * id.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.networking.rest.jsonapi.model.JsonApiObject

@JsonClass(generateAdapter = true)
@JsonApiObject(
    type = "toolbox-interaction-hub-request",
)
data class InputComponentAnswer(
    @Json(name = "id") val userHealthActivityId: String,
    val userHealthCampaignId: String,
    @Json(name = "components") val answeredComponents: List<ActivityToolboxComponentAnswer>,
    val skippedComponents: List<Any> = emptyList(),
    val completedActivity: Boolean,
)
