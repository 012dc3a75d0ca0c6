/*
 * Implements the JSON parser with Moshi and turns conversion exceptions into null results.
 */
package life.league.albertahealth.core.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class MoshiParser : JsonParser {

    /**
     * The Kotlin reflection factory lets Moshi build adapters for Kotlin classes, respecting their
     * constructor defaults and nullability.
     */
    private val moshi = Moshi.Builder().run {
        add(KotlinJsonAdapterFactory())
        build()
    }

    override fun <T> fromJson(json: String, type: Class<T>): T? {
        val jsonAdapter: JsonAdapter<T> = moshi.adapter(type)
        // Only the parse itself is inside the try. Malformed JSON or a type mismatch gives null,
        // and so does JSON whose value is the literal null.
        return try {
            jsonAdapter.fromJson(json)
        } catch (e: Exception) {
            null
        }
    }

    override fun <T> toJson(data: T, type: Class<T>): String? {
        val jsonAdapter: JsonAdapter<T> = moshi.adapter(type)
        // Any exception thrown while writing becomes null instead of a string.
        return try {
            jsonAdapter.toJson(data)
        } catch (e: Exception) {
            null
        }
    }
}
