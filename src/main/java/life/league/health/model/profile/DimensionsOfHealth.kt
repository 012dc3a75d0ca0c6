/*
 * Holds a title, subtitle and list of topics, each defaulting to empty when absent from JSON.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DimensionsOfHealth(
        val title: String = "",
        val subtitle: String = "",
        val topics: List<Topic> = emptyList()
) : Serializable
