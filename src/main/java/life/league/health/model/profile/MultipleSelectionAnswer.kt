package life.league.health.model.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MultipleSelectionAnswer(
    val id: String,
    val text: String = "",
    val description: String = "",
    var value: String = "",
    @Json(name = "is_user_preference") val isUserPreference: Boolean = false,
    @Json(name = "preference_tags") val tags: List<String> = emptyList(),
    val properties: List<String> = emptyList(),
) : Serializable {
    /**
     * Derived from properties on each read. Having no backing field keeps it out of Java
     * serialization, and the adapter never reads or writes it.
     */
    val doesClearOtherOptions: Boolean get() = properties.contains(CLEAR_OTHER_OPTIONS)

    val isInputType: Boolean get() = properties.contains(INPUT_TYPE)

    /**
     * Markers looked for in properties. Any other entries are kept but have no derived flag.
     */
    companion object {
        const val CLEAR_OTHER_OPTIONS = "clear_other_options"
        const val INPUT_TYPE = "input_type"
    }
}
