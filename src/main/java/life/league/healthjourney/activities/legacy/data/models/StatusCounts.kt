/*
 * Serializable count of activities for each status, with every count defaulting to zero when
 * absent.
 */
package life.league.healthjourney.activities.legacy.data.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StatusCounts(
    val active: Int = 0,
    val upcoming: Int = 0,
    val completed: Int = 0,
    val removed: Int = 0,
    val expired: Int = 0,
) : Serializable{

    companion object {
        private const val serialVersionUID = 60000L
    }

    /**
     * Computed on each access, so removed 1 and expired 2 read as missed 3.
     */
    val missed: Int
        get() = removed + expired
}
