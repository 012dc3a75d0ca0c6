/*
 * Holds one recommendation for a health need. Moshi parses it, every field defaults to empty, and
 * it is Serializable so it travels inside its parent HealthNeed.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HealthNeedRecommendation(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val tagline: String = "",
    val image: Image = Image(),
    val link: String = "",
    val type: String = "",
    val cta: String = "",
) : Serializable {
    companion object {
        const val serialVersionUID = 1L
    }
}
