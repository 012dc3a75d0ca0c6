/*
 * Holds a button's text and icon id, both defaulting to empty strings, for Moshi and Java
 * serialization.
 */
package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Button(
    val text: String = "",
    @Json(name = "icon_id")
    val iconId: String = ""
) : Serializable
