/*
 * Serializable Moshi model of a solution category: id, slug, title, description and a list of
 * recommendations, each defaulting to empty.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HealthSolutionCategory(
    val id: String = "",
    @Json(name = "url_slug") val urlSlug: String = "",
    val title: String = "",
    val description: String = "",
    val resources: List<HealthNeedRecommendation> = emptyList()
) : Serializable
