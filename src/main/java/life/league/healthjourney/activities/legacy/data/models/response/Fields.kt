/*
 * Models an object holding an optional nested "file" entry.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Fields(
    val file: File? = null
)
