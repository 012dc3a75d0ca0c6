/*
 * Group membership with an id, a type and a role; any missing JSON key defaults to an empty
 * string.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGroupJson(
    @Json(name = "group_id")
    val groupId: String = "",
    @Json(name = "group_type")
    val groupType: String = "",
    val role: String = ""
)
