/*
 * Holds a topic's id, title, order and icon; each has a default so JSON may omit it, and order
 * defaults to -1.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CareCollectionTopic(
        val id: String = "",
        val title: String = "",
        val order: Int = -1,
        val icon: String = ""
) : Serializable
