/*
 * Turns any object into a generic string-keyed map by writing it to JSON with Moshi and reading
 * the JSON back. dataToInputMap chains toJsonString and then stringToInputMap, and null input
 * gives null at each step.
 */
package life.league.healthjourney.activities.activityToolbox.data.mappers

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class BranchingLogicParser(
    private val moshi: Moshi = Moshi.Builder().apply {
        add(KotlinJsonAdapterFactory())
    }.build()
) {

    fun dataToInputMap(data: Any?) =
        toJsonString(data)?.let { stringToInputMap(it) }

    fun stringToInputMap(data: String?): Map<String, Any>? =
        if (data.isNullOrBlank()) {
            null
        } else {
            moshi.adapter<Map<String, Any>>(
                Map::class.java,
            ).fromJson(data) ?: emptyMap()
        }

    fun toJsonString(data: Any?): String? =
        if (data != null) {
            moshi.adapter(Any::class.java).toJson(data)
        } else {
            null
        }
}
