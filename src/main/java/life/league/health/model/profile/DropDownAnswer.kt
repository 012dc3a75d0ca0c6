/*
 * Holds a drop-down option: a required id, plus text and value, which default to empty.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class DropDownAnswer(
        val id: String,
        val text: String = "",
        val value: String = ""
) : Serializable
