/*
 * Serializable Moshi model of a modal with an id, button and info, each having a default.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Modal(
        val id: String = "",
        val button: Button = Button(),
        val info: Info = Info()
) : Serializable
