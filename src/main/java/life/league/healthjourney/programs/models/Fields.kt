/*
 * Wraps an optional File, and the fixed serialVersionUID pins its Java serialization identity.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Fields(
    val file: File? = null
): Serializable {
    companion object {
        private const val serialVersionUID: Long = 30002L
    }
}
