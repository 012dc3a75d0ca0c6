/*
 * Serializable model with two strings, both empty by default, for which Moshi generates an
 * adapter.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FrictionScreen(
        val title: String = "",
        val description: String = ""
): Serializable
