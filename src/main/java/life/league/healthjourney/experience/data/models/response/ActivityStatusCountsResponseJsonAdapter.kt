/*
 * Reads and writes the JSON object for ActivityStatusCountsResponse, whose only key is "completed"
 * and whose value goes through Moshi's Int adapter. fromJson records whether that key appeared. If
 * it did, fromJson calls the constructor directly. If it did not, fromJson looks up the Kotlin
 * default-arguments constructor once, caches it and calls it, so the class's own default fills the
 * gap.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityStatusCountsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityStatusCountsResponse>() {
    /**
     * The constructor is looked up on the first call that needs it and reused after that. It is
     * volatile so other threads see the cached reference; two threads racing here only repeat the
     * same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ActivityStatusCountsResponse>? = null

    private val options = JsonReader.Options.of("completed")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "completed")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ActivityStatusCountsResponse {
        var completed: Int? = 0
        // A bit left set in mask0 marks a property missing from the JSON, so its default value is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "completed" and -1 for any other key; for -1 both the name
            // and its value are skipped.
            when (reader.selectName(options)) {
                0 -> {
                    completed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "completed",
                        "completed",
                        reader
                    )
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bit 0 from -1 leaves -2, so this holds only when "completed" was read. A JSON
        // null for that key has already thrown above.
        if (mask0 == -2) {
            return ActivityStatusCountsResponse(completed = completed as Int)
        }
        val localConstructor = this.constructorRef
            ?: ActivityStatusCountsResponse::class.java.getDeclaredConstructor(
                Int::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(completed, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ActivityStatusCountsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("completed")
        intAdapter.toJson(writer, value_.completed)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActivityStatusCountsResponse)"
}
