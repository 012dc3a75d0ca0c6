/*
 * Groups an id with a Button and an Info, each given a default value.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Modal(
    val id: String = "",
    val button: Button = Button(),
    val info: Info = Info()
) : Serializable
