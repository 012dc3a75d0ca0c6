/*
 * Holds an optional campaign mode string from the campaign_mode key, defaulting to null;
 * Serializable with a fixed version id.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CustomFields(
    @Json(name = "campaign_mode") val campaignMode: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
