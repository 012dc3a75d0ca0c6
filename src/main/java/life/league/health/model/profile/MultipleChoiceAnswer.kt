/*
 * A serializable value type with a required id and defaulted text, description and value, which a
 * Moshi-generated adapter reads and writes.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MultipleChoiceAnswer(
        val id: String,
        val text: String = "",
        val description: String = "",
        val value: Int = 0
) : Serializable
