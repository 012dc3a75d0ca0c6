/*
 * One configuration entry: a required name plus optional value, description and type strings.
 */
package life.league.livechat.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigApiModel(
    val name: String,
    val value: String?,
    val description: String?,
    val type: String?,
)
