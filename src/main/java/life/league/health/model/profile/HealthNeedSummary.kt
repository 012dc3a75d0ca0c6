/*
 * Holds a profile's health-need summary decoded by Moshi, sorting its health needs by rank and
 * care collections by order once, at construction.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HealthNeedSummary(
    @Json(name = "hero_image_id")
    val heroImageId: String = "",
    val title: String = "",
    val content: String = "",
    @Json(name = "health_needs")
    val healthNeeds: MutableList<HealthNeed>? = mutableListOf(),
    @Json(name = "care_collections")
    val careCollections: MutableList<CareCollection>? = mutableListOf()
) : Serializable {

    /**
     * Sorts in place, so a passed-in list is reordered for its owner too.
     */
    init {
        if (healthNeeds != null && healthNeeds.size > 1)
            healthNeeds.sortBy { it.rank }

        if (careCollections != null && careCollections.size > 1)
            careCollections.sortBy { it.order }
    }

    /**
     * Null and empty lists both give false.
     */
    fun showCareCollections(): Boolean {
        return careCollections?.isNotEmpty() ?: false
    }
}
